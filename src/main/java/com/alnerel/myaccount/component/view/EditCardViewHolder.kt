/*
 * Caches the icon, title, subtitle and edit-card views of one card row, each found by id once when
 * the RecyclerView creates the holder.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class EditCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iconView: AppCompatImageView = itemView.findViewById(R.id.icon)
    val titleView: TextView = itemView.findViewById(R.id.title)
    val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    val editCardView: TextView = itemView.findViewById(R.id.edit_card)
}
