/*
 * Holder that caches a summary row's image, image-text container, icon image, title, cost text and
 * detail text at construction for reuse on every bind.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val summaryImage: ImageView = view.findViewById<View>(R.id.summary_image) as ImageView
    /**
     * Kept as a plain View, so callers can change its visibility or layout but not its content
     * without a cast.
     */
    val imageTextView: View = view.findViewById<View>(R.id.image_text_view)
    val image: ImageView = view.findViewById<View>(R.id.image) as ImageView
    val title: TextView = view.findViewById<View>(R.id.title) as TextView
    val costText: TextView = view.findViewById<View>(R.id.cost_text) as TextView
    val detailText: TextView = view.findViewById<View>(R.id.detail_text) as TextView
}
