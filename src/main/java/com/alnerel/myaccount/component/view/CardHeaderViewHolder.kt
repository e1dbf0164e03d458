/*
 * RecyclerView holder that looks up every view of a card header layout once, at construction, so
 * binding code can fill in or hide parts without repeated searches. Each field has a non-null
 * type, so every id must be present in the inflated layout or construction fails. The primary and
 * secondary buttons and their containers are looked up by separate ids, so callers can work on
 * either.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CardHeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val title: TextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    val heading: TextView = itemView.findViewById(R.id.heading)
    val divider: View = itemView.findViewById(R.id.divider)
    val disclaimer: TextView = itemView.findViewById(R.id.disclaimer)
    val primaryButton: Button = itemView.findViewById(R.id.action_primary)
    val secondaryButton: Button = itemView.findViewById(R.id.action_secondary)
    val primaryButtonContainer: View = itemView.findViewById(R.id.primary_button_container)
    val secondaryButtonContainer: View = itemView.findViewById(R.id.secondary_button_container)
}
