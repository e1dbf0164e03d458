/*
 * Looks up every child view of a card row once, when the RecyclerView creates the holder, so
 * binding code can reuse the references instead of searching the layout again. It exposes a title
 * group, three numbered groups of six text views (bucket, price, description) and two vertical
 * lines.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	/**
	 * Each lookup casts with as, so construction throws if the inflated layout lacks the id or
	 * holds another view type there.
	 */
	val cardTitle = itemView.findViewById(R.id.card_title) as TextView
	val title = itemView.findViewById(R.id.title) as TextView
	val icon = itemView.findViewById(R.id.icon) as AppCompatImageView
	val subtitle = itemView.findViewById(R.id.subtitle) as TextView
	val description = itemView.findViewById(R.id.description) as TextView

	/**
	 * Bucket, price and description views each run from 1 to 6; adding a slot means a new id in
	 * the layout and a field here.
	 */
	val dataBucket1 = itemView.findViewById(R.id.data_bucket1) as TextView
	val dataBucket2 = itemView.findViewById(R.id.data_bucket2) as TextView
	val dataBucket3 = itemView.findViewById(R.id.data_bucket3) as TextView
	val dataBucket4 = itemView.findViewById(R.id.data_bucket4) as TextView
	val dataBucket5 = itemView.findViewById(R.id.data_bucket5) as TextView
	val dataBucket6 = itemView.findViewById(R.id.data_bucket6) as TextView

	val dataPrice1 = itemView.findViewById(R.id.data_price1) as TextView
	val dataPrice2 = itemView.findViewById(R.id.data_price2) as TextView
	val dataPrice3 = itemView.findViewById(R.id.data_price3) as TextView
	val dataPrice4 = itemView.findViewById(R.id.data_price4) as TextView
	val dataPrice5 = itemView.findViewById(R.id.data_price5) as TextView
	val dataPrice6 = itemView.findViewById(R.id.data_price6) as TextView

	val description1 = itemView.findViewById(R.id.description1) as TextView
	val description2 = itemView.findViewById(R.id.description2) as TextView
	val description3 = itemView.findViewById(R.id.description3) as TextView
	val description4 = itemView.findViewById(R.id.description4) as TextView
	val description5 = itemView.findViewById(R.id.description5) as TextView
	val description6 = itemView.findViewById(R.id.description6) as TextView

	/**
	 * Typed as plain View, so any widget in the layout passes the cast.
	 */
	val verticalLine3 = itemView.findViewById(R.id.vertical_line3) as View
	val verticalLine4 = itemView.findViewById(R.id.vertical_line4) as View
}
