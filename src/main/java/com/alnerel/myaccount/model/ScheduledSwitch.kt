package com.alnerel.myaccount.model

/**
 * Model information about a scheduled switch.
 *
 * @param planCode new plan code
 * @param planSubgroup new plan subgroup
 * @param scheduleDate the effective date the switch will occur at
 */
data class ScheduledSwitch(
    val planCode: String?,
    val planSubgroup: PlanSubgroup?,
    val scheduleDate: String?
)
