/*
 * Caches a badge card's text views, two Tag badges, split layout and caret for an adapter, so each
 * view is looked up and cast once, at construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.Tag

class BadgeCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A layout that lacks one of these ids, or uses another widget class for it, makes the cast
     * fail while the holder is being built.
     */
    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val bulletTitle: TextView = itemView.findViewById<View>(R.id.bullet_title) as TextView
    val subtitle: TextView = itemView.findViewById<View>(R.id.subtitle) as TextView
    val description: TextView = itemView.findViewById<View>(R.id.description) as TextView
    val badge: Tag = itemView.findViewById<View>(R.id.badge) as Tag
    val scheduleBadge: Tag = itemView.findViewById<View>(R.id.schedule_badge) as Tag
    val splitCardLayout: ConstraintLayout = itemView.findViewById<View>(R.id.split_card_layout) as ConstraintLayout
    val caret: ImageView = itemView.findViewById<View>(R.id.caret) as ImageView
}
