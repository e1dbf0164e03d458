/*
 * Immutable value holder for a plan type, a data usage amount and an optional pass size, compared
 * by all three.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanInfoSummary

class DataInfoModel (val planType: PlanInfoSummary.PlanType, val dataUsage: Double, val dataPassSize: Double?) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is DataInfoModel) return false
        // dataUsage is compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0,
        // matching the Double.hashCode used below.
        return planType == other.planType &&
                dataUsage.compareTo(other.dataUsage) == 0 &&
                dataPassSize == other.dataPassSize
    }

    override fun hashCode(): Int {
        var result = planType.hashCode()
        result = 31 * result + dataUsage.hashCode()
        // A null pass size adds 0 to the hash.
        result = 31 * result + (dataPassSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataInfoModel(planType=$planType, dataUsage=$dataUsage, dataPassSize=$dataPassSize)"
    }


}
