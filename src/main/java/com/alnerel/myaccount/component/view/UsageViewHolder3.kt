/*
 * Caches a usage row's heading and usage text views at construction and exposes them read-only.
 * Construction throws if either id is missing from the layout.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class UsageViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val headingView: TextView = itemView.findViewById<View>(R.id.heading) as TextView
    private val usageView: TextView = itemView.findViewById<View>(R.id.usage) as TextView

    val heading: TextView
        get() = headingView

    val usage: TextView
        get() = usageView
}
