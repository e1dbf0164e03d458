/*
 * Holds plan-info content as an immutable data class that is also a ComponentModel, pairing codes,
 * an analytics event name, a title and cards with one eligibility status.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PlanInfoCmsSummary(
    val codes: List<String>,
    val eligibilityStatus: EligibilityStatus,
    val analyticsEvent: String,
    val title: String,
    val cards: List<Card>
) : ComponentModel {

    /**
     * The suppression only silences the named warning for this enum; the constants carry no data
     * or behaviour, so their meaning comes from the code that reads them.
     */
    @Suppress("CascadeIf")
    enum class EligibilityStatus {

        ACTIVE,
        INACTIVE,
        PENDING_REMOVAL,

        INELIGIBLE_IN_USE,
        INELIGIBLE_SCHEDULED,
        INELIGIBLE_OVERAGE,

        ELIGIBLE,
        REQUIRES_UPGRADE,
        ELIGIBLE_WITH_HD_PASS,
        REQUIRES_UPGRADE_WITH_HD_PASS,
        ELIGIBLE_WARNING,
        ELIGIBLE_WARNING_WITH_HD_PASS,
        INELIGIBLE,
        ELIGIBLE_IN_USE,
        INELIGIBLE_OVERAGE_IN_USE,

        INELIGIBLE_BUCKET,
        INELIGIBLE_BUCKET_IN_USE,

        INELIGIBLE_CHANGE_PENDING,
        INELIGIBLE_CHANGE_PENDING_IN_USE,

        MAXED_OUT,

    }
}
