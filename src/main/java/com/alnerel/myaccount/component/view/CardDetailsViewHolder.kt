/*
 * Caches the card details text and its update and expired texts for one row, looked up once when
 * the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class CardDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cardDetails: TextView = itemView.findViewById(R.id.card_details)
    val updateText: TextView = itemView.findViewById(R.id.update)
    val expiredText: TextView = itemView.findViewById(R.id.expired)
}
