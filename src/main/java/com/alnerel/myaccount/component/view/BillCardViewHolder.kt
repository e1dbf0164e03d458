/*
 * Holds direct references to a bill card's text fields and its three buttons. Each is looked up
 * once by id when the holder is created, so binding need not search the layout again. A missing or
 * wrongly typed view makes construction fail.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

internal class BillCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val smallTitle = itemView.findViewById<View>(R.id.small_title) as TextView
    val subHeading = itemView.findViewById<View>(R.id.sub_heading) as TextView
    val amount: TextView = itemView.findViewById(R.id.amount)
    val billingCycle: TextView = itemView.findViewById(R.id.billing_cycle)
    val nextAutoPay: TextView = itemView.findViewById(R.id.next_auto_pay)
    val viewBillPrimary: Button = itemView.findViewById(R.id.view_bill_primary)
    val viewBillSecondary: Button = itemView.findViewById(R.id.view_bill_secondary)
    val payFullBalance: Button = itemView.findViewById(R.id.pay_full_balance)
}
