/*
 * Payment summary in which only the credit card is required; every other field may be null, and
 * the payment type defaults to null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PaymentInfoSummary(
        val date: String?,
        val creditCard: CreditCard,
        val authCode: String?,
        val amount: Float?,
        val accountNumber: String?,
        val paymentType: String? = null): ComponentModel
