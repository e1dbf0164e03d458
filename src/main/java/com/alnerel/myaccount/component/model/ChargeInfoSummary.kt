/*
 * Immutable charge breakdown for a plan; only unitPrice may be null, every other field is required
 * at construction.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Statement

data class ChargeInfoSummary(
    val title: String,
    val unitPrice: Double?,
    val chargeUnit: Statement.ChargeUnit,
    val chargeAmount: Double,
    val dataUsage: Double,
    val totalPlanPrice: Double,
    val prorated: Boolean
) : ComponentModel
