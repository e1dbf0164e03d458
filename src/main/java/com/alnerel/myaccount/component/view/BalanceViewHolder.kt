/*
 * Holds the views of a balance row: amount, title, remainder label and days left, plus an uncast
 * divider, all looked up once when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class BalanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val balanceAmount: TextView = view.findViewById<View>(R.id.balance_amount) as TextView
    val divider: View = view.findViewById<View>(R.id.divider)
    val remainderLabel: TextView = view.findViewById<View>(R.id.remainder_label) as TextView
    val daysLeft: TextView = view.findViewById<View>(R.id.days_left) as TextView
    val title: TextView = view.findViewById<View>(R.id.title) as TextView
}
