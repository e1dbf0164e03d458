/*
 * Caches the three text views of a billing row, looked up by id once when the holder is created so
 * binding does not repeat findViewById.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class BillingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val message: TextView = itemView.findViewById(R.id.message)
    val billingCycle: TextView = itemView.findViewById(R.id.billing_cycle)
    val nextAutoPay: TextView = itemView.findViewById(R.id.next_auto_pay)
}
