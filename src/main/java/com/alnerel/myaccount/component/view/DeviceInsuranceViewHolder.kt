package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.Tag

/**
 * All views are found once, when the holder is built. Each field has a non-null type, so a layout
 * missing any of these ids throws here.
 */
class DeviceInsuranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val deviceImage: ImageView = itemView.findViewById(R.id.device_image)
    val deviceHeading: TextView = itemView.findViewById(R.id.device_heading)
    val deviceSubheading: TextView = itemView.findViewById(R.id.device_subheading)
    val paymentInfo: TextView = itemView.findViewById(R.id.payment_info)
    val tradeinDetailsLink: TextView = itemView.findViewById(R.id.tradein_details_link)

    val insuranceIcon: ImageView = itemView.findViewById(R.id.insurance_plan_icon)
    /**
     * The view under tag_5g must be a Tag, or this lookup throws.
     */
    val tag5g: Tag = itemView.findViewById(R.id.tag_5g)
}
