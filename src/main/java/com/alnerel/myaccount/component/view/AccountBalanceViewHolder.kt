/*
 * Holds the views of one account-balance row for a RecyclerView, each looked up once by id when
 * the holder is built, so binding code can fill text and attach button listeners directly.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class AccountBalanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.title)
    val messageView: TextView = itemView.findViewById(R.id.message)
    val amountView: TextView = itemView.findViewById(R.id.amount)
    /**
     * Looked up like the others but kept private, so code outside this holder cannot reach the
     * caret.
     */
    private val caretView: View = itemView.findViewById(R.id.caret)
    val viewBalanceButton: Button = itemView.findViewById(R.id.view_balance)
    val makePaymentButton: Button = itemView.findViewById(R.id.make_payment)
}
