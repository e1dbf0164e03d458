/*
 * Records a device payment plan's term, remaining payments and amounts; only total and hasDpp are
 * required.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.Json

data class DevicePaymentPlan(
    val id: Id?,
    val paymentsRemaining: Int?,
    val paymentTerm: Int?,
    val paymentTermCompletionDate: String?,
    val paymentAmount: Float?,
    val balance: Float?,
    val total: Float,
    val finalPaymentAmount: Float?,
    @Json(name = "hasDPP") val hasDpp: Boolean
)
