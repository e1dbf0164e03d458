/*
 * Authorization result: code, card last four and type may be null; amount may not.
 */
package com.alnerel.myaccount.model

data class PaymentAuth(
    val authCode: String?,
    val ccLastFour: String?,
    val ccType: CreditCardType?,
    val amount: Float
)
