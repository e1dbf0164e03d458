package com.alnerel.myaccount.model

/**
 * One candidate plan. Only planCode and eligibilityStatus are required; postSwitch projections may
 * be null.
 */
data class LinePlanSwitchInfo(
    /** The plan code the account will be switched to. */
    val planCode: String,
    /** Status indicating whether the plan code is eligible as a switch */
    val eligibilityStatus: EligibilityStatus,
    /** Does the plan offer unlimited connectivity */
    val isUnlimited: Boolean?,
    /** Whether the plan is currently in use on the account */
    val inUseOnAccount: Boolean?,
    /** The amount of data that is shared between members of the line plan family. */
    val sharedData: Double?,
    val postSwitch: LinePlanPostSwitchInfo?
)
