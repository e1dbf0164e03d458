package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.CostInputText

/**
 * Every view except divider is cast to its type. A missing id or a view of another type fails when
 * the holder is created.
 */
class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Payment Summary Section
     */
    val remainingBalanceLabel: TextView = itemView.findViewById(R.id.remaining_balance_label) as TextView

    val remainingBalance: TextView = itemView.findViewById(R.id.remaining_balance) as TextView

    val billingCycle: TextView = itemView.findViewById(R.id.billing_cycle) as TextView

    val autoPay: TextView = itemView.findViewById(R.id.auto_pay) as TextView

    /**
     * Payment Amount Section
     */
    val editAmount: CostInputText = itemView.findViewById(R.id.edit_amount) as CostInputText

    val paymentAmountLabel: TextView = itemView.findViewById(R.id.payment_amount_label) as TextView

    /**
     * The cast only guards against null. Any view type is accepted.
     */
    val divider: View = itemView.findViewById(R.id.divider) as View

    val closeButton: ImageButton = itemView.findViewById(R.id.ic_close) as ImageButton

    val inputFrame: View = itemView.findViewById(R.id.input_frame) as View

    val errorFrame: View = itemView.findViewById(R.id.error_frame) as View

    val errorMessage: TextView = itemView.findViewById(R.id.error_message) as TextView

    val submitButton: Button = itemView.findViewById(R.id.submit_button) as Button

    /**
     * Payment Method Section
     */
    val paymentMethodLabel: TextView = itemView.findViewById(R.id.payment_method_label) as TextView

    val paymentInfo: TextView = itemView.findViewById(R.id.payment_info) as TextView

    val cardIcon: ImageView = itemView.findViewById(R.id.card_icon) as ImageView

    /**
     * These two are paired with the card shown in paymentInfo.
     */
    val updateCardText: TextView = itemView.findViewById(R.id.update_card) as TextView

    val expiredLabel: TextView = itemView.findViewById(R.id.expired_label) as TextView

    private val useNewCardButton: Button = itemView.findViewById(R.id.use_new_card_button) as Button

    /**
     * Payment Description Section
     */
    private val description: TextView = itemView.findViewById(R.id.description) as TextView

    /**
     * Cancel Button
     */
    val cancelButton: Button = itemView.findViewById(R.id.action_cancel) as Button
}
