/*
 * Caches a trade-in row's title, subtitle, details and sub-message texts, its icon and two
 * guidelines, so binding code reaches them without repeated lookups.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class TradeInViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title = itemView.findViewById<View>(R.id.title) as TextView
    val subtitle = itemView.findViewById<View>(R.id.subtitle) as TextView
    val tradeinDetails = itemView.findViewById<View>(R.id.tradein_details) as TextView
    val icon = itemView.findViewById<View>(R.id.icon) as AppCompatImageView
    /**
     * guideEnd and guideStart are ConstraintLayout Guidelines, which position the views
     * constrained to them; a missing id or another widget type makes the cast throw.
     */
    val guideEnd = itemView.findViewById<View>(R.id.guide_end) as Guideline
    val guideStart = itemView.findViewById<View>(R.id.guide_start) as Guideline
    val subMessage = itemView.findViewById<View>(R.id.sub_message) as TextView
}
