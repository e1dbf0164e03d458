/*
 * Caches a row's title, cost and tip-offer text views, found once by ID when the holder is
 * created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class TitleCostHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title = itemView.findViewById(R.id.title) as TextView
    val cost = itemView.findViewById(R.id.cost) as TextView
    val tipOffer = itemView.findViewById(R.id.tip_offer) as TextView
}
