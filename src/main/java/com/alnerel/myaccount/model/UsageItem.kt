/*
 * Holds a statement line id, cycle dates as strings and LineUsage values; domestic, international
 * and roaming are required, the other three nullable.
 */
package com.alnerel.myaccount.model

data class UsageItem(
    val statementLineId: Id,
    val cycleStartDate: String,
    val cycleEndDate: String,
    val domesticUsage: LineUsage,
    val internationalUsage: LineUsage,
    val roamingUsage: LineUsage,
    val mexCanUsage: LineUsage?,
    val globalTravelPassUsage: LineUsage?,
    val canMexTravelPassUsage: LineUsage?
)
