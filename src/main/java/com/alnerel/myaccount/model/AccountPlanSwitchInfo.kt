/*
 * Links one plan code to its switch eligibility status.
 */
package com.alnerel.myaccount.model

data class AccountPlanSwitchInfo(
    val planCode: String,
    val eligibilityStatus: EligibilityStatus
)
