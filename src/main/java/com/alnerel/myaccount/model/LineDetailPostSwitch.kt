/*
 * Holds plan-group cost, per-line cost and line count, each nullable.
 */
package com.alnerel.myaccount.model

data class LineDetailPostSwitch(
    val planGroupCost: Double?,
    val lineCost: Double?,
    val numberOfLines: Int?
)
