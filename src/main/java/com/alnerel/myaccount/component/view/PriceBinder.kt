/*
 * Fills the inherited holder's title, message and amount text and attaches three independent click
 * callbacks: one for the whole row, one for the make-payment button and one for the view-balance
 * button.
 */
package com.alnerel.myaccount.component.view

class PriceBinder : BillingPastDueView() {

    fun setAmount(amount: String) {
        viewHolder.amountView.text = amount
    }

    fun setAmountClick(behavior: () -> Unit) {
        // setAmountClick targets makePaymentButton and setMessageClick targets viewBalanceButton,
        // so choose a setter by the button it wires.
        viewHolder.makePaymentButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setMessage(msg: String) {
        viewHolder.messageView.text = msg
    }

    fun setRowClick(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setTitle(title: String) {
        viewHolder.titleView.text = title
    }

    fun setMessageClick(behavior: () -> Unit) {
        viewHolder.viewBalanceButton.setOnClickListener {
            behavior.invoke()
        }
    }
}
