/*
 * Holds the views of the banner card, looked up once when the holder is created, so binding code
 * reads fields instead of calling findViewById again. The item layout must hold every id with the
 * matching view type, or construction throws.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/**
 * Views of the banner card. The chevron is the expand button; its indicator rotates it.
 */
class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val primaryIconContainer: View = itemView.findViewById<View>(R.id.primary_icon_container)
    val primaryIcon: ImageView = itemView.findViewById<View>(R.id.primary_icon) as ImageView
    val secondaryIcon: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
    val dismissButton: ImageButton = itemView.findViewById<View>(R.id.close) as ImageButton
    val chevron: ImageView = itemView.findViewById<View>(R.id.chevron) as ImageView
    /**
     * It is declared after chevron because Kotlin runs property initializers in order, so chevron
     * is already found when the indicator is built on it.
     */
    val expandIndicatorView: ExpandIndicator = ExpandIndicator(chevron)
    val heading: TextView = itemView.findViewById<View>(R.id.heading) as TextView
    val subheading: TextView = itemView.findViewById<View>(R.id.subheading) as TextView
    val actionLayout: View = itemView.findViewById<View>(R.id.action_layout)
    val actionButton: Button = itemView.findViewById<View>(R.id.action) as Button
    val actionSubtext: TextView = itemView.findViewById<View>(R.id.action_subtext) as TextView
}
