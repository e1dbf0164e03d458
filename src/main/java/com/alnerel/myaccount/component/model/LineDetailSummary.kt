/*
 * Holds one line's summary as an immutable data class that implements ComponentModel, with a
 * status enum in which each constant carries an integer priority.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.LineDetailPostSwitch

/**
 * Fourteen of the nineteen constructor parameters are nullable and none has a default, so every
 * caller must pass all of them; the generated equals and copy work across every field.
 */
data class LineDetailSummary(val code: String,
                             val lineKey: String?,
                             val lineValue: String,
                             val displayName: String,
                             val lineNumber: String?,
                             val dataUsage: Double,
                             val status: LineStatus,
                             val numberOfLinesInThePlan: Int?,
                             val pairedLines: List<PairedLineSummary>?,
                             val device: DeviceDetailSummary?,
                             val planType: PlanInfoSummary.PlanType?,
                             val planDataUsage: Double?,
                             val planDataPassSize: Double?,
                             val postSwitch: LineDetailPostSwitch?,
                             val planDataOverage: Double?,
                             val planPrice: Double?,
                             val planId: String?,
                             val planSubgroup: PlanSubgroup?,
                             val scheduledSwitch: ScheduledSwitch2?) : ComponentModel {

    /**
     * Priorities run from 0 to 4 but do not follow declaration order, so ordinal and priority
     * differ: PENDING has ordinal 2 but priority 1. Sorting by ascending priority puts
     * READY_FOR_ACTIVATION first and SUSPENDED last.
     */
    enum class LineStatus(val priority: Int) {
        ACTIVE(2),
        SUSPENDED(4),
        PENDING(1),
        DEACTIVATED(3),
        READY_FOR_ACTIVATION(0)
    }
}
