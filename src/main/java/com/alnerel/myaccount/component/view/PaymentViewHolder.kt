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
 * Every view except divider is typed as its class. A missing id or a view of another type fails when
 * the holder is created.
 */
class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Payment Summary Section
     */
    val remainingBalanceLabel: TextView = itemView.findViewById(R.id.remaining_balance_label)

    val remainingBalance: TextView = itemView.findViewById(R.id.remaining_balance)

    val billingCycle: TextView = itemView.findViewById(R.id.billing_cycle)

    val autoPay: TextView = itemView.findViewById(R.id.auto_pay)

    /**
     * Payment Amount Section
     */
    val editAmount: CostInputText = itemView.findViewById(R.id.edit_amount)

    val paymentAmountLabel: TextView = itemView.findViewById(R.id.payment_amount_label)

    /**
     * The non-null type only guards against null. Any view type is accepted.
     */
    val divider: View = itemView.findViewById(R.id.divider)

    val closeButton: ImageButton = itemView.findViewById(R.id.ic_close)

    val inputFrame: View = itemView.findViewById(R.id.input_frame)

    val errorFrame: View = itemView.findViewById(R.id.error_frame)

    val errorMessage: TextView = itemView.findViewById(R.id.error_message)

    val submitButton: Button = itemView.findViewById(R.id.submit_button)

    /**
     * Payment Method Section
     */
    val paymentMethodLabel: TextView = itemView.findViewById(R.id.payment_method_label)

    val paymentInfo: TextView = itemView.findViewById(R.id.payment_info)

    val cardIcon: ImageView = itemView.findViewById(R.id.card_icon)

    /**
     * These two are paired with the card shown in paymentInfo.
     */
    val updateCardText: TextView = itemView.findViewById(R.id.update_card)

    val expiredLabel: TextView = itemView.findViewById(R.id.expired_label)

    private val useNewCardButton: Button = itemView.findViewById(R.id.use_new_card_button)

    /**
     * Payment Description Section
     */
    private val description: TextView = itemView.findViewById(R.id.description)

    /**
     * Cancel Button
     */
    val cancelButton: Button = itemView.findViewById(R.id.action_cancel)
}
