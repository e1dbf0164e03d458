/*
 * Holds the title, subtitle and chevron image of one list row, found by id once when the holder is
 * created; internal keeps it inside this module.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

internal class ChevronItemViewHolder(
		itemView: View
) : RecyclerView.ViewHolder(itemView) {
	val title = itemView.findViewById(R.id.title) as TextView
	val subtitle = itemView.findViewById(R.id.subtitle) as TextView
	val chevron = itemView.findViewById(R.id.chevron) as ImageView
}
