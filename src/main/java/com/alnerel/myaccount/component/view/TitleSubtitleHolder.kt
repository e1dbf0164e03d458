/*
 * Caches three stacked text views: title, subtitle and extra info. Each cast throws if its ID is
 * missing from the layout.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class TitleSubtitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title = itemView.findViewById(R.id.title) as TextView
    val subtitle = itemView.findViewById(R.id.subtitle) as TextView
    val additionalInfo = itemView.findViewById(R.id.additional_info) as TextView
}
