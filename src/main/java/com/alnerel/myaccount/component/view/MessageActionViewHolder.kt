/*
 * Holds a row's message text and action button; the declared types let findViewById infer its
 * generic type instead of casting.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class MessageActionViewHolder(
		itemView: View
) : RecyclerView.ViewHolder(itemView) {
	val message: TextView = itemView.findViewById(R.id.message)
	val action: Button = itemView.findViewById(R.id.action)
}
