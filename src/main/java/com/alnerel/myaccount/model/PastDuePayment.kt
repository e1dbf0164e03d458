/*
 * Groups three figures: total past due, order balance and payment balance.
 */
package com.alnerel.myaccount.model

data class PastDuePayment(
    val totalPastDue: Float,
    val orderBalance: Float,
    val paymentBalance: Float
)
