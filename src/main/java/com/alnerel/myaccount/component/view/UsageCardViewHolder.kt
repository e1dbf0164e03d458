/*
 * Holds the heading and usage text views of a usage card, found by id once when the holder is
 * created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/**
 * ViewHolder for displaying the Usage card.
 */
class UsageCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headingView: TextView = itemView.findViewById(R.id.heading)
    val usageView: TextView = itemView.findViewById(R.id.usage)
}
