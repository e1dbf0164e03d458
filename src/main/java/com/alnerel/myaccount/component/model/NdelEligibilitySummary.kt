/*
 * Summarizes upgrade eligibility, the denial and conditional reason codes, and an optional upgrade
 * fee.
 */
package com.alnerel.myaccount.component.model

data class NdelEligibilitySummary(
    val upgradeEligible: Boolean,
    val denialReasonCodes: List<NdelEligibilityReasonCode>,
    val conditionalReasonCodes: List<NdelEligibilityReasonCode>,
    val upgradeFee: Float?
)
