package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.Tag

/**
 * All views are found once, when the holder is built. Each cast is to a non-null type, so a layout
 * missing any of these ids throws here.
 */
class DeviceInsuranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val deviceImage: ImageView = itemView.findViewById(R.id.device_image) as ImageView
    val deviceHeading: TextView = itemView.findViewById(R.id.device_heading) as TextView
    val deviceSubheading: TextView = itemView.findViewById(R.id.device_subheading) as TextView
    val paymentInfo: TextView = itemView.findViewById(R.id.payment_info) as TextView
    val tradeinDetailsLink: TextView = itemView.findViewById(R.id.tradein_details_link) as TextView

    val insuranceIcon: ImageView = itemView.findViewById(R.id.insurance_plan_icon) as ImageView
    /**
     * The view under tag_5g must be a Tag, or this cast throws.
     */
    val tag5g: Tag = itemView.findViewById(R.id.tag_5g) as Tag
}
