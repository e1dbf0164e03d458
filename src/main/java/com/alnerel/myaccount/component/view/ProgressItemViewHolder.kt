/*
 * Caches the views of a progress row once, when the holder is built. Every field except divider
 * has a non-null declared type, so a layout that lacks any of those ids throws at construction,
 * while divider tolerates its absence.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnenex.progresswheel.ProgressWheelView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.Tag

class ProgressItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ProgressWheelView = itemView.findViewById(R.id.icon)
    val heading: TextView = itemView.findViewById(R.id.heading)
    val title1: TextView = itemView.findViewById(R.id.title1)
    val title2: TextView = itemView.findViewById(R.id.title2)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    val badge: Tag = itemView.findViewById(R.id.badge)
    // Not every layout has a divider, so this may be null
    val divider = itemView.findViewById<View>(R.id.divider)
    private val caret: View = itemView.findViewById(R.id.caret)
}
