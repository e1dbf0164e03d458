package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Statement

/**
 * Unlike PlanChargeSummary, unit is required here and pricePerUnit may be null.
 */
data class ChargeInfoSummary(
    val name: String,
    val pricePerUnit: Double?,
    val unit: Statement.ChargeUnit,
    val cost: Double,
    val dataConsumed: Double,
    val totalPlanPrice: Double,
    val prorated: Boolean
) : ComponentModel
