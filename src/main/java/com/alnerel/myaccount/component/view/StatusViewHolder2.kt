/*
 * Caches a row's status icon, status text and location address text views, each found by id at
 * construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class StatusViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val statusIcon: ImageView = itemView.findViewById(R.id.status_icon)
    val statusText: TextView = itemView.findViewById(R.id.status_text)
    val locationAddress: TextView = itemView.findViewById(R.id.location_address)
}
