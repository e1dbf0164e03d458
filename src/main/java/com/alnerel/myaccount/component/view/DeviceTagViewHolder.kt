package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.Tag

/**
 * This uses the same device_image and tag_5g ids as DeviceInsuranceViewHolder. The tag view must
 * be a Tag or the lookup throws.
 */
class DeviceTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal val deviceImage: ImageView = itemView.findViewById(R.id.device_image)
    internal val heading: TextView = itemView.findViewById(R.id.heading)
    val subheading: TextView = itemView.findViewById(R.id.subheading)
    val tag5g: Tag = itemView.findViewById(R.id.tag_5g)
}
