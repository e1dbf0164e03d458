/*
 * Caches a payment summary row's views, found once by ID: an icon and four text fields for header,
 * card, account and authorization text. A missing ID or a view of another type makes the matching
 * cast throw.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class PaymentInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon = itemView.findViewById(R.id.icon) as ImageView
    val header = itemView.findViewById(R.id.header) as TextView
    val ccInfo = itemView.findViewById(R.id.cc_info) as TextView
    val accountInfo = itemView.findViewById(R.id.account_info) as TextView
    val paymentAuth = itemView.findViewById(R.id.payment_auth) as TextView
}
