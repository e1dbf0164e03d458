/*
 * Caches the views of a grouped item row: its own icon, title, subtitle and description text, and
 * three sections. Each section reuses the same title, subtitle and description ids.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class GroupedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: AppCompatImageView = view.findViewById<View>(R.id.icon) as AppCompatImageView
    /**
     * findViewById returns the first match in a depth-first walk, so the row's own title and
     * subtitle must come before the sections in the layout tree. Otherwise these fields would
     * point into a section.
     */
    val titleView: TextView = view.findViewById<View>(R.id.title) as TextView
    val subtitleView: TextView = view.findViewById<View>(R.id.subtitle) as TextView

    /**
     * Section children are looked up inside each section view, so the shared ids resolve to that
     * section's own views.
     */
    val talkSection: View = view.findViewById<View>(R.id.gtp_talk)
    val talkTitle: TextView = talkSection.findViewById<View>(R.id.title) as TextView
    val talkSubtitle: TextView = talkSection.findViewById<View>(R.id.subtitle) as TextView
    val talkDescription: TextView = talkSection.findViewById<View>(R.id.description) as TextView

    val textSection: View = view.findViewById<View>(R.id.gtp_text)
    val textTitle: TextView = textSection.findViewById<View>(R.id.title) as TextView
    val textSubtitle: TextView = textSection.findViewById<View>(R.id.subtitle) as TextView
    val textDescription: TextView = textSection.findViewById<View>(R.id.description) as TextView

    val dataSection: View = view.findViewById<View>(R.id.gtp_data)
    val dataTitle: TextView = dataSection.findViewById<View>(R.id.title) as TextView
    val dataSubtitle: TextView = dataSection.findViewById<View>(R.id.subtitle) as TextView
    val dataDescription: TextView = dataSection.findViewById<View>(R.id.description) as TextView

    val descriptionText: TextView = view.findViewById<View>(R.id.description_text) as TextView
    val divider: View = view.findViewById<View>(R.id.divider)
    private val caret: View = view.findViewById<View>(R.id.caret)
}
