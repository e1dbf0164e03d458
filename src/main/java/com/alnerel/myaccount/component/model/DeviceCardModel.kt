/*
 * Combines a line summary, a device summary and an optional paired line number for one card.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DeviceCardModel(
    val lineSummary: LineSummary,
    val deviceSummary: DeviceSummary,
    val pairedLineNumber: String?
) : ComponentModel
