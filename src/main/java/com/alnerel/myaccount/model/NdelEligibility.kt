/*
 * Describes one line's upgrade eligibility: two flags, optional device identifiers and amounts,
 * and lists of denial and conditional reasons.
 */
package com.alnerel.myaccount.model

data class NdelEligibility(
        val lineId: Id,
        val ndelEligible: Boolean,
        val upgradeEligible: Boolean,
        val imei: String?,
        val sku: String?,
        val upgradeFee: Float?,
        val upgradeEligibleDppAmountDue: Float?,
        val currentDevicePurchasePrice: Float?,
        val currentDeviceRemainingBalance: Float?,
        val eligibilityDenialReason: List<Reason>,
        val eligibilityConditionalReason: List<Reason>
) {

    /**
     * Each entry pairs a code with its reason text and is used by both reason lists.
     */
    data class Reason(
            val code: String,
            val reason: String
    )
}
