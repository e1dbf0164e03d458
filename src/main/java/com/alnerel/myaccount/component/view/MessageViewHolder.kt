/*
 * Holds one message text view, found when the holder is built; a layout without that id throws.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class MessageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val message: TextView = itemView.findViewById(R.id.message)
}
