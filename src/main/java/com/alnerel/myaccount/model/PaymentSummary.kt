/*
 * Summarises one payment by id, type, state, amount and date; subtitle, transactions and payment
 * info may be null.
 */
package com.alnerel.myaccount.model

data class PaymentSummary(
    val id: Id,
    val type: Transaction.Type,
    val state: PaymentState,
    val amount: Float,
    val transactionDate: String,
    val title: String,
    val subtitle: String?,
    val transactions: List<Transaction>?,
    val paymentInfo: PaymentInfo?
)
