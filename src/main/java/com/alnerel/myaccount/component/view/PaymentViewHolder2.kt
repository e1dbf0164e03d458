package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/**
 * All five lookups are non-null, so the layout must contain every id or constructing the
 * holder throws.
 */
class PaymentViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val header: TextView = itemView.findViewById(R.id.header)
    val ccInfo: TextView = itemView.findViewById(R.id.cc_info)
    val accountInfo: TextView = itemView.findViewById(R.id.account_info)
    val paymentAuth: TextView = itemView.findViewById(R.id.payment_auth)
}
