/*
 * Models one account line decoded with Moshi: plan, data usage, throttling, devices and paired
 * lines.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.Json

/**
 * The JSON key currentPlan fills the plan property.
 */
data class Line(
    val id: Id,
    val displayName: String?,
    val lineNumber: String?,
    val status: Status,
    @Json(name = "currentPlan")
    val plan: Plan,
    val currentDataUsage: Float?,
    val throttled: Boolean,
    val devices: List<Device>,
    val pairedLines: List<PairedLine>?
) {
    enum class Status {
        PENDING,
        ACTIVE,
        SUSPENDED,
        DEACTIVATED,
        READY_FOR_ACTIVATION
    }
}
