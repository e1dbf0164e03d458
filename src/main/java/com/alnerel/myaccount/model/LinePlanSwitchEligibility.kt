package com.alnerel.myaccount.model

/**
 * Account-level eligibility plus candidate plans, each carrying its own eligibility status.
 */
data class LinePlanSwitchEligibility(
    /** A list of available Line Plans that may be switched to */
    val plans: List<LinePlanSwitchInfo>,
    /** Status indicating whether an account is eligible to perform a Line Plan switch */
    val accountEligibilityStatus: AccountEligibilityStatus
)
