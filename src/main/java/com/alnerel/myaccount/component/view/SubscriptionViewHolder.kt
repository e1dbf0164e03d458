/*
 * Caches the icon, title, bulleted title, subtitle and caret views of a subscription row, each
 * looked up once.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class SubscriptionViewHolder(item: View) : RecyclerView.ViewHolder(item) {

    val icon: AppCompatImageView = item.findViewById<View>(R.id.icon) as AppCompatImageView
    val title: TextView = item.findViewById<View>(R.id.title) as TextView
    val titleWithBullet: TextView = item.findViewById<View>(R.id.title_with_bullet) as TextView
    val subtitle: TextView = item.findViewById<View>(R.id.subtitle) as TextView
    /**
     * This reads from itemView, which RecyclerView.ViewHolder sets to the same view passed in as
     * item.
     */
    private val caret: View = itemView.findViewById<View>(R.id.caret)
}
