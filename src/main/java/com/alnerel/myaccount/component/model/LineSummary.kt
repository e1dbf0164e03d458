/*
 * Per-line component data with plan, usage, devices and paired lines; usage is counted in
 * megabytes but the included allowance in gigabytes.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class LineSummary(
    val lineIndex: Int,
    val lineKey: String,
    val lineValue: String,
    val status: LineStatus,
    val displayName: String,
    val lineNumber: String?,
    val planName: String,
    val isUnlimited: Boolean,
    val pricePerData: Double?,
    val pricePerCycle: Double?,
    val dataUsageInMB: Double?,
    val dataIncludedInGB: Double?,
    val isThrottled: Boolean,
    val devices: List<DeviceSummary>?,
    val pairedLines: List<PairedLineSummary>?,
    val activeDevice: DeviceSummary?
): ComponentModel {
    /** A line counts as a smart-watch line when its active device is a smart watch. */
    val isSmartWatchLine: Boolean get() = activeDevice?.deviceType == DeviceSummary.DeviceType.SMART_WATCH

    /**
     * Maps the status by constant name with valueOf, so each LineStatus name must also exist in
     * LineDetailSummary.LineStatus or this throws IllegalArgumentException.
     */
    fun toPairedLineSummary() = PairedLineSummary(lineKey, lineValue, LineDetailSummary.LineStatus.valueOf(status.name))
}
