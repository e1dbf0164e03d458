/*
 * Plan option with seven properties readable from outside, and equals, hashCode and toString
 * written by hand over that same set.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class PlanOption : ComponentModel {
    /**
     * Every property has a private setter, so only code inside this class can change it.
     */
    var planType: PlanInfoSummary.PlanType? = null
        private set
    var inUsePlanType: PlanInfoSummary.PlanType? = null
        private set
    var code: String? = null
        private set
    var price: Double? = null
        private set
    var isLegacy: Boolean = false
        private set
    var lineKey: String? = null
        private set
    var lineStatus: LineStatus? = null
        private set

    /**
     * The same reference returns early; otherwise all seven properties must match by ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanOption) return false

        return planType == other.planType &&
                inUsePlanType == other.inUsePlanType &&
                code == other.code &&
                price == other.price &&
                isLegacy == other.isLegacy &&
                lineKey == other.lineKey &&
                lineStatus == other.lineStatus
    }

    /**
     * Folds the seven fields that equals compares with the usual multiply-by-31 scheme, nulls
     * counting as 0 and isLegacy as 1 or 0. Equal options therefore hash alike, which keeps
     * hash-based collections consistent.
     */
    override fun hashCode(): Int {
        var result = planType?.hashCode() ?: 0
        result = 31 * result + (inUsePlanType?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (if (isLegacy) 1 else 0)
        result = 31 * result + (lineKey?.hashCode() ?: 0)
        result = 31 * result + (lineStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, in the format a data class would print.
     */
    override fun toString(): String {
        return "PlanOption(planType=$planType, inUsePlanType=$inUsePlanType, code=$code, price=$price, isLegacy=$isLegacy, lineKey=$lineKey, lineStatus=$lineStatus)"
    }
}
