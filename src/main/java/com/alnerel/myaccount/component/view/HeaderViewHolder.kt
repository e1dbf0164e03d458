/*
 * Holds the single header text view of a RecyclerView row, found once by id when the holder is
 * built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class HeaderViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    val headerView: TextView = item.findViewById<View>(R.id.header) as TextView
}
