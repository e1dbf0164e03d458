/*
 * Holder that caches a usage row's title, subtitle, cost and info text views, plus an ImageView,
 * once at construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class UsageViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val subtitle: TextView = itemView.findViewById<View>(R.id.subtitle) as TextView
    val usageCost: TextView = itemView.findViewById<View>(R.id.usage_cost) as TextView
    val usageInfo: TextView = itemView.findViewById<View>(R.id.usage_info) as TextView
    /**
     * Looked up under the direction_ic id, and cast to ImageView.
     */
    val directionIcon: ImageView = itemView.findViewById<View>(R.id.direction_ic) as ImageView
}
