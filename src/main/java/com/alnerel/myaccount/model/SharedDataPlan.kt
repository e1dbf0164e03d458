/*
 * Describes a shared data plan offer: its codes, an analytics event name, display cards and an
 * eligibility status drawn from a fixed set of eligible, ineligible, upgrade-required and
 * maxed-out states.
 */
package com.alnerel.myaccount.model

data class SharedDataPlan (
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
        INELIGIBLE_OVERAGE_HAS_SHARED_DATA,
        INELIGIBLE_BUCKET,
        INELIGIBLE_BUCKET_IN_USE,
        INELIGIBLE_CHANGE_PENDING,
        INELIGIBLE_CHANGE_PENDING_IN_USE;
    }
}
