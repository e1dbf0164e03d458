/*
 * One plan's charge line; unlike ChargeInfoSummary, the charge unit here is nullable and the price
 * is not.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Statement

data class PlanChargeSummary(
    val name: String,
    val pricePerUnit: Double,
    val unit: Statement.ChargeUnit?,
    val cost: Double
) : ComponentModel
