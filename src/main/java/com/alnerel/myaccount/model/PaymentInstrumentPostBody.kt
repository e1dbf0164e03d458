/*
 * Card details that PartialPayment can carry; ccType is a plain String rather than CreditCardType,
 * and tokenResponseCode defaults to null.
 */
package com.alnerel.myaccount.model

import java.io.Serializable

data class PaymentInstrumentPostBody(
    val name: String,
    val expiresIn: String,
    val ccType: String,
    val ccLastFour: String,
    val token: String,
    val billingAddress: BillingAddress,
    val tokenResponseCode: String? = null
) : Serializable
