/*
 * Describes a plan's price, data usage and per-line details as an immutable ComponentModel;
 * several cost, overage and pass-size figures are nullable, so readers must handle their absence.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class PlanInfoSummary(
    val bucketId: String?,
    val planType: PlanType,
    val planPrice: Double,
    val dataUsage: Double,
    val dataCost: Double?,
    val dataOverage: Double?,
    val isLegacy: Boolean,
    val dataPassSize: Double?,
    val overagePrice: Double?,
    val overageCost: Double?,
    val lines: List<LineDetailSummary>

) : ComponentModel {

    enum class PlanType {
        UNLIMITED,
        BY_THE_GIG,
        BY_THE_GIG_SHARED,
        SMART_WATCH
    }
}
