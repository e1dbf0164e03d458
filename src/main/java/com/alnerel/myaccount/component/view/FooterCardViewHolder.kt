/*
 * Caches the footer, images, title, subtitle, description and divider of a footer card row, looked
 * up once per holder. Each as cast throws during construction if an id is missing from the
 * inflated layout.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class FooterCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	val footer = itemView.findViewById(R.id.footer) as TextView
	val footerImage = itemView.findViewById(R.id.footer_image) as ImageView
	val insurancePlanIcon = itemView.findViewById(R.id.insurance_plan_icon) as ImageView
	val image = itemView.findViewById(R.id.image) as ImageView
	val title = itemView.findViewById(R.id.title) as TextView
	val subtitle = itemView.findViewById(R.id.subtitle) as TextView
	val description = itemView.findViewById(R.id.description) as TextView
	/**
	 * A plain View, so any widget type passes the cast.
	 */
	val divider = itemView.findViewById(R.id.divider) as View
}
