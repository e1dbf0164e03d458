/*
 * Caches the text views of a card with text-us and call-us options, each looked up once by id when
 * the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/**
 * ViewHolder for a card with text-us and call-us options.
 */
class CallUsCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textUsView: TextView = itemView.findViewById(R.id.text_us)
    val callUsView: TextView = itemView.findViewById(R.id.call_us)
    val titleView: TextView = itemView.findViewById(R.id.title)
    val headingView: TextView = itemView.findViewById(R.id.heading)
    val subtitleView: TextView = itemView.findViewById(R.id.subtitle)

    init {
        // LinkMovementMethod lets clickable link spans in the subtitle respond to taps.
        subtitleView.movementMethod = LinkMovementMethod.getInstance()
    }
}
