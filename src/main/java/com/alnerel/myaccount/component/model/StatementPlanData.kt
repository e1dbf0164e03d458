package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Statement

/**
 * isProrated is the only var; changing it also changes this instance's equals and hashCode.
 */
data class StatementPlanData(
    val planType: Statement.PlanType,
    val dataIncluded: Double,
    val dataUsage: Double,
    val planCharge: PlanChargeSummary,
    val charges: List<ChargeInfoSummary>,
    val lines: List<LineInfoSummary>,
    val totalUnlimitedDataCost: Double,
    var isProrated: Boolean,
    val unlimitedLineCount: Int? = null
) : ComponentModel
