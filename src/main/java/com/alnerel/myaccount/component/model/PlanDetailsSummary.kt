/*
 * Describes a plan by group, optional subgroup, data pass size and price as a ComponentModel, with
 * hand-written equals, hashCode and toString over those four properties.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class PlanDetailsSummary(
        val planGroup: PlanGroup,
        val planSubgroup: PlanSubgroup?,
        val dataPassSize: Int,
        val planPrice: Double
) : ComponentModel {

    enum class PlanGroup {
        BY_THE_GIG, BY_THE_GIG_SHARED, UNLIMITED, SMART_WATCH, ACCESSORY
    }

    enum class PlanSubgroup {
        BASIC, PLUS, PREMIUM
    }

    override fun equals(other: Any?): Boolean {
        // planPrice is compared with Double.compare, so NaN matches NaN and 0.0 does not match
        // -0.0, in line with the Double hash used below.
        return if (this === other) true
        else other is PlanDetailsSummary &&
                planGroup == other.planGroup &&
                planSubgroup == other.planSubgroup &&
                dataPassSize == other.dataPassSize &&
                java.lang.Double.compare(planPrice, other.planPrice) == 0
    }

    override fun hashCode(): Int {
        var result = planGroup.hashCode()
        // A null planSubgroup hashes to 0, and the chain still multiplies by 31 at this step.
        result = 31 * result + planSubgroup.hashCode()
        result = 31 * result + dataPassSize.hashCode()
        result = 31 * result + planPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlanDetailsSummary(" +
                "planGroup=$planGroup, " +
                "planSubgroup=$planSubgroup, " +
                "dataPassSize=$dataPassSize, " +
                "planPrice=$planPrice)"
    }
}
