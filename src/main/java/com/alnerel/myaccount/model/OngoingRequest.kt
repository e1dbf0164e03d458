/*
 * Carries amounts, code and identifiers for a request; every field is nullable, so readers must
 * handle missing values.
 */
package com.alnerel.myaccount.model

data class OngoingRequest(
    val requestId: Id?,
    val paidAmount: Float?,
    val pastDueAmount: Float?,
    val code: String?,
    val amount: Float?,
    val dueAmount: Float?,
    val source: RequestSource?,
    val orderKey: String?
) {
    enum class RequestSource {
        XOM
    }
}
