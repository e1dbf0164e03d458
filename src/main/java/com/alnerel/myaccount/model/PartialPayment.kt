/*
 * Amount to pay, with an optional card to use and token code; saving the card defaults to off.
 */
package com.alnerel.myaccount.model

data class PartialPayment(
    val amount: Float,
    val paymentInstrument: PaymentInstrumentPostBody? = null,
    val saveInstrument: Boolean = false,
    val tokenResponseCode: String? = null
)
