/*
 * Holds the status icon, status text and additional info text of one row, each found by id once
 * when the holder is constructed.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	val statusIcon = itemView.findViewById(R.id.status_icon) as ImageView
	val statusText = itemView.findViewById(R.id.status_text) as TextView
	val additionalInfo = itemView.findViewById(R.id.additional_info) as TextView
}
