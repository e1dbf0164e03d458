/*
 * Pairs per-plan switch eligibility entries with an optional account-wide eligibility status.
 */
package com.alnerel.myaccount.model

data class AccountPlanSwitchEligibility(
    val plans: List<AccountPlanSwitchInfo>,
    val accountEligibilityStatus: AccountEligibilityStatus?
)
