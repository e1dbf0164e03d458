/*
 * Caches a list row's label and info text views, found by id once per holder so binding skips
 * repeated lookups.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

internal class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val label = itemView.findViewById<View>(R.id.item_label) as TextView
    val info = itemView.findViewById<View>(R.id.item_info) as TextView
}
