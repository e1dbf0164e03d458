/*
 * Caches the views of a shipment status row for an adapter: text for the placed step, text, rule
 * and icon for the shipped and delivered steps, three buttons, and an additional-info text with
 * its divider.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class ShipmentStatusHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each cast runs in the constructor, so a missing id or a different widget class fails before
     * any binding happens.
     */
    val placedText: TextView = itemView.findViewById<View>(R.id.placed_text) as TextView
    val shippedText: TextView = itemView.findViewById<View>(R.id.shipped_text) as TextView
    /**
     * The View type only fails on a null lookup, so any view class fits this id.
     */
    val shippedRule: View = itemView.findViewById<View>(R.id.shipped_rule)
    val shippedIcon: ImageView = itemView.findViewById<View>(R.id.shipped_icon) as ImageView
    val deliveredText: TextView = itemView.findViewById<View>(R.id.delivered_text) as TextView
    val deliveredRule: View = itemView.findViewById<View>(R.id.delivered_rule)
    val deliveredIcon: ImageView = itemView.findViewById<View>(R.id.delivered_icon) as ImageView
    val mainButton: Button = itemView.findViewById<View>(R.id.main_button) as Button
    val exchangeItemsButton: Button = itemView.findViewById<View>(R.id.exchange_items_button) as Button
    val trackingInfoButton: Button = itemView.findViewById<View>(R.id.tracking_info_button) as Button
    /**
     * Here the type argument is inferred from View, so no cast is needed.
     */
    val additionalInfoDivider: View = itemView.findViewById(R.id.additional_info_divider)
    val additionalInfo: TextView = itemView.findViewById<View>(R.id.additional_info) as TextView
}
