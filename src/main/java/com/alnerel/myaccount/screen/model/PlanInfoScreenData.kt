/*
 * Immutable state for the plan info screen, in which dataUsage and planInfo may be null.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanInfoCmsSummary

data class PlanInfoScreenData(
    val code: String,
    val dataUsage: Double?,
    val inUse: Boolean,
    val showCarousel: Boolean,
    val planInfo: PlanInfoCmsSummary?
)
