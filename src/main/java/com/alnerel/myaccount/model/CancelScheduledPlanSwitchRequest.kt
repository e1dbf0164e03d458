/*
 * Carries a single non-null reason string, with data class equality.
 */
package com.alnerel.myaccount.model

data class CancelScheduledPlanSwitchRequest(
    val reason: String
)
