/*
 * Holds a row's single heading text view, found by id once when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class HeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val heading = itemView.findViewById<View>(R.id.heading) as TextView
}
