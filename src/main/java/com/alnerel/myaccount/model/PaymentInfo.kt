/*
 * Payment record in which card last four and type are the only fields that cannot be null.
 */
package com.alnerel.myaccount.model

data class PaymentInfo(
    val id: Id?,
    val createdDate: String?,
    val authCode: String?,
    val paymentTransactionId: String?,
    val ccLastFour: String,
    val ccType: CreditCardType,
    val amount: Float?,
    val isExpired: Boolean?
)
