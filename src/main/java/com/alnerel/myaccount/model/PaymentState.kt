/*
 * Lists the four states a payment can be in, from paid to past due.
 */
package com.alnerel.myaccount.model

enum class PaymentState {
    PAID,
    PENDING,
    ESTIMATED,
    PAST_DUE
}
