/*
 * Carries what a balance component shows: a payment type, the amount as a Float, and a nullable
 * billing cycle, autopay date and device key.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.PaymentType

data class BalanceDueModel(val paymentType: PaymentType,
                           val balanceAmount: Float,
                           val billingCycle: String?,
                           val autoPayDate: String?,
                           val deviceKey: String?) : ComponentModel
