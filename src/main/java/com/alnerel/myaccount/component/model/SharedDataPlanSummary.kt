/*
 * Holds one shared data plan's usage figures, eligibility status and cards, and presents them
 * through CardListModel.
 */
package com.alnerel.myaccount.component.model

import java.io.Serializable

data class SharedDataPlanSummary(
    val code: String,
    val eligibilityStatus: EligibilityStatus,
    val analyticsEvent: String,
    val dataUsage: Double,
    val sharedDataUsage: Double,
    val displayName: String?,
    override val cards: List<Card>
) : Serializable, CardListModel {

    /**
     * Returns analyticsEvent, so changing that string also changes the title that CardListModel
     * reports.
     */
    override val title: String
        get() = analyticsEvent

    /**
     * Always false, whatever the cards or eligibility status hold.
     */
    override val isVisible: Boolean
        get() = false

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
        INELIGIBLE_CHANGE_PENDING_IN_USE
    }
}
