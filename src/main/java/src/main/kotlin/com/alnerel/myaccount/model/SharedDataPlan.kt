/*
 * Describes a shared data plan offer with its codes, analytics event name, cards and an
 * eligibility status covering in-use, overage and maxed-out cases.
 */
package com.alnerel.myaccount.model

data class SharedDataPlan(
    val codes: List<String>,
    val eligibilityStatus: EligibilityStatus,
    val analyticsEvent: String,
    val cards: List<Card>
) {
    enum class EligibilityStatus {
        ELIGIBLE,
        ELIGIBLE_IN_USE,
        REQUIRES_UPGRADE,
        INELIGIBLE_IN_USE,
        INELIGIBLE_OVERAGE,
        INELIGIBLE_OVERAGE_IN_USE,
        MAXED_OUT,
        ELIGIBLE_HAS_SHARED_DATA,
        INELIGIBLE_OVERAGE_HAS_SHARED_DATA
    }
}
