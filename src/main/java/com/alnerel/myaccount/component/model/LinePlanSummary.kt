/*
 * Plan pricing and data figures for a component; only dataUsageInMb is non-null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class LinePlanSummary(
    val isUnlimited: Boolean?,
    val pricePerCycle: Double?,
    val pricePerData: Double?,
    val dataUsageInMb: Double,
    val dataIncluded: Double?
) : ComponentModel
