/*
 * Holder that caches a row's title, subtitle and cost text views, found by id once so that every
 * bind reuses them without repeated lookups.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class PriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById<View>(R.id.title) as TextView
    val subtitle: TextView = itemView.findViewById<View>(R.id.subtitle) as TextView
    val cost: TextView = itemView.findViewById<View>(R.id.cost) as TextView

}
