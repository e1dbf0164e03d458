/*
 * Finds a row's title text and caret view once at construction; only title is exposed, and caret
 * stays private.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CollapsibleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title = itemView.findViewById<View>(R.id.title) as TextView
    private val caret = itemView.findViewById<View>(R.id.caret) as View
}
