/*
 * Caches the single text view of a copy row, looked up by id once when the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

internal class CopyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val copyText: TextView = itemView.findViewById(R.id.copy)
}
