package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/**
 * All five lookups are non-null casts, so the layout must contain every id or constructing the
 * holder throws.
 */
class PaymentViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.icon) as ImageView
    val header: TextView = itemView.findViewById(R.id.header) as TextView
    val ccInfo: TextView = itemView.findViewById(R.id.cc_info) as TextView
    val accountInfo: TextView = itemView.findViewById(R.id.account_info) as TextView
    val paymentAuth: TextView = itemView.findViewById(R.id.payment_auth) as TextView
}
