package com.alnerel.myaccount.model

/**
 * Projected figures for the plan family once a switch completes; every field is nullable, so any
 * figure may be absent.
 */
data class LinePlanPostSwitchInfo(
    /** The cost for the group of lines after the plan switch is complete. */
    val planGroupCost: Double?,
    /** The cost to the specific line after the plan switch is complete. */
    val lineCost: Double?,
    /** The number of lines in the plan family once the plan switch is complete. */
    val numberOfLines: Int?,
    /** The number of lines that will be eligible for "unlimited" plan service once the plan switch is complete. */
    val remainingUnlimitedLines: Int?,
    /** The cost of lines that are eligible for "unlimited" plan service. */
    val remainingUnlimitedLinesCost: Double?
)
