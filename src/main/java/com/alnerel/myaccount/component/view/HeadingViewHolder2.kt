/*
 * Caches a row's heading text view for binding; the caret view is also looked up but kept private,
 * so nothing outside the holder can change it.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class HeadingViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headingView: TextView = itemView.findViewById<View>(R.id.heading) as TextView
    private val caretView: View = itemView.findViewById<View>(R.id.caret)
}
