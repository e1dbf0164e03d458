/*
 * Holds a line transfer's device payment plan, with every field nullable so any value may be
 * absent.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.Json

/**
 * Counts are Int and money values Float; Moshi's Json annotation maps the JSON key hasDPP onto
 * hasDpp.
 */
data class LineTransferDevicePaymentPlan(val id: Id?,
                                         val paymentsRemaining: Int?,
                                         val paymentTerm: Int?,
                                         val paymentTermCompletionDate: String?,
                                         val paymentAmount: Float?,
                                         val balance: Float?,
                                         val total: Float?,
                                         val finalPaymentAmount: Float?,
                                         @Json(name = "hasDPP") val hasDpp: Boolean?) {
}
