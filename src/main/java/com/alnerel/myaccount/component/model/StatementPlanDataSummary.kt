/*
 * Summarizes plan data: prices are nullable Doubles, while usage in megabytes and cost are
 * non-null Floats.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class StatementPlanDataSummary(
    val isUnlimited: Boolean,
    val pricePerCycle: Double?,
    val pricePerData: Double?,
    val dataUsageInMb: Float,
    val dataCost: Float
) : ComponentModel
