/*
 * One transaction with a required type, a string date and a Float amount; id, state and subtitle
 * may be null.
 */
package com.alnerel.myaccount.model

data class Transaction(
        val id: Id?,
        val type: Type,
        val state: PaymentState?,
        val transactionDate: String,
        val title: String,
        val subtitle: String?,
        val amount: Float,
        val isLegacy: Boolean = false
) {

    /**
     * Eight kinds of transaction.
     */
    enum class Type {
        BALANCE_PAYMENT,
        STATEMENT,
        ADDITIONAL_DEVICE_PAYMENT,
        REFUND,
        CREDIT,
        CREDIT_REVERSAL,
        ONETIME_PAYMENT,
        QUICK_PAYMENT
    }
}
