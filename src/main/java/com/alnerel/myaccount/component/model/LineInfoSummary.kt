/*
 * Immutable component model for one line: plan code, price and subgroup, display name, data used
 * and its cost, number, device type and key.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Statement

data class LineInfoSummary(
    val planCode: String?,
    val displayName: String,
    val dataConsumed: Double,
    val dataCost: Double?,
    val lineNumber: String?,
    val deviceType: Statement.DeviceType,
    val lineKey: String,
    val planPrice: Double?,
    val planSubgroup: Statement.PlanSubGroup?
) : ComponentModel
