/*
 * Caches the views of a device trade-in row, which show an icon and the model, IMEI, carrier,
 * estimated trade-in and monthly credit texts. Each view is looked up once and cast to its type,
 * so the holder throws on construction if an id is missing or has another type.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class DeviceTradeInViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
    val deviceModel: TextView = itemView.findViewById<View>(R.id.device_model) as TextView
    val imei: TextView = itemView.findViewById<View>(R.id.imei) as TextView
    val carrier: TextView = itemView.findViewById<View>(R.id.carrier) as TextView
    val estimatedTradeIn: TextView = itemView.findViewById<View>(R.id.estimated_trade_in) as TextView
    val monthlyCreditInfo: TextView = itemView.findViewById<View>(R.id.monthly_credit_info) as TextView
}
