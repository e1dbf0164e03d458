/*
 * Holds one line's plan, usage, status, device, paired lines and switch details.
 */
package com.alnerel.myaccount.model

/**
 * Unlike Line, displayName is non-null and dataUsage is a non-null Double.
 */
data class LineDetail(
    val planCode: String,
    val id: Id,
    val displayName: String,
    val lineNumber: String?,
    val dataUsage: Double,
    val status: LineStatus,
    val pairedLines: List<PairedLine>?,
    val numberOfLinesInThePlan: Int?,
    val device: DeviceDetail?,
    val postSwitch: LineDetailPostSwitch?,
    val planPrice: Double?,
    val planId: String?,
    val planSubgroup: PlanSubgroup?,
    val scheduledSwitch: ScheduledSwitch?
)
