/*
 * Describes one billing statement line: its key, cycle dates, plan, optional charges, device type
 * and totals.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class StatementLineSummary(
    val statementLineItemKey: String,
    val displayName: String,
    val lineNumber: String?,
    val cycleStartDate: String,
    val cycleEndDate: String,
    val planSummary: LinePlanSummary,
    val chargeSummaryList: List<ChargeSummary>?,
    val isLegacy: Boolean,
    val lineServiceTotal: Double,
    val deviceType: DeviceType,
    val lineValue: String?,
    val lineTotal: Double
) : ComponentModel {
    /**
     * Kinds of device a statement line can belong to.
     */
    enum class DeviceType {
        PHONE,
        TABLET,
        SMART_WATCH,
        HOTSPOT
    }
}
