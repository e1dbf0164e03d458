/*
 * Bundles display and flow data with a LinePlanSwitchInfo; it does not implement ComponentModel.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.model.LinePlanSwitchInfo

data class PlanSwitchModelData(
    val displayName: String,
    val numOfUnlLines: Int,
    val planSwitchFlowUriKey: String,
    val hasHDPass: Boolean,
    val switchEligiblePlan: LinePlanSwitchInfo
)
