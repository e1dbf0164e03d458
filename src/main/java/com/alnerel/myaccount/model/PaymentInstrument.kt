/*
 * Saved card with name, expiry, type, last four, token, expired flag and billing address, all
 * non-null; Java-serializable.
 */
package com.alnerel.myaccount.model

import java.io.Serializable

data class PaymentInstrument(
    val name: String,
    val expiresIn: String,
    val ccType: CreditCardType,
    val ccLastFour: String,
    val token: String,
    val isExpired: Boolean,
    val billingAddress: BillingAddress
) : Serializable
