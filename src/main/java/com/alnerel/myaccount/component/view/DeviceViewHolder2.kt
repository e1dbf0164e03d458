/*
 * Holds the views of a device row, looked up once by id from the item view. These are an image, a
 * heading, a subheading and a text view for trade-in information.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class DeviceViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val deviceImage: ImageView = itemView.findViewById(R.id.device_image)
    val deviceHeading: TextView = itemView.findViewById(R.id.device_heading)
    val deviceSubheading: TextView = itemView.findViewById(R.id.device_subheading)
    val tradeInInfo: TextView = itemView.findViewById(R.id.trade_in_info)
}
