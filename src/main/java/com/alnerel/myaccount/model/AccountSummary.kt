/*
 * Holds the cycle end date and days left, both nullable, with a list of plan groups.
 */
package com.alnerel.myaccount.model

data class AccountSummary(
        val cycleEndDate: String?,
        val cycleDaysLeft: Int?,
        val planGroups: List<PlanInfo>
)
