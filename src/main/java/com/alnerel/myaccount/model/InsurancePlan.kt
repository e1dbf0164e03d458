/*
 * Describes an insurance plan with a required id, plan name and ACTIVE-or-CANCELLED status.
 */
package com.alnerel.myaccount.model

data class InsurancePlan(
    val id: Id,
    val productCode: String?,
    val planName: String,
    val pricePerCycle: Float?,
    val status: Status,
    val coverageStartDate: String?
) {
    enum class Status { ACTIVE, CANCELLED }
}
