/*
 * Holds an optional plan code, subgroup and schedule date for a scheduled switch.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ScheduledSwitch2(
    val planCode: String?,
    val planSubgroup: PlanSubgroup?,
    val scheduleDate: String?
) : ComponentModel {
    /**
     * Labels the output ScheduledSwitch rather than the class name ScheduledSwitch2 that the data
     * class would otherwise print.
     */
    override fun toString(): String =
        "ScheduledSwitch(planCode=$planCode, planSubgroup=$planSubgroup, scheduleDate=$scheduleDate)"
}
