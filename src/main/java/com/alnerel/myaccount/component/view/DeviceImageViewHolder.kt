/*
 * Holds the device image view of one list row, found by id once when the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class DeviceImageViewHolder(
		itemView: View
) : RecyclerView.ViewHolder(itemView) {
	val deviceImage = itemView.findViewById(R.id.device_image) as ImageView
}
