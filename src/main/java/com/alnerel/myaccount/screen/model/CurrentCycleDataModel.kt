/*
 * Immutable value holder for an end-date string and a count of days left, compared by both fields.
 */
package com.alnerel.myaccount.screen.model

class CurrentCycleDataModel internal constructor(val endDate: String, val daysLeft: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentCycleDataModel) return false

        if (daysLeft != other.daysLeft) return false
        if (endDate != other.endDate) return false

        return true
    }

    /**
     * Mixes endDate's hash with daysLeft using the multiplier 31, so equal objects hash alike. For
     * example, the same endDate with daysLeft 3 and 4 gives hashes that differ by exactly 1.
     */
    override fun hashCode(): Int {
        var result = endDate.hashCode()
        result = 31 * result + daysLeft
        return result
    }

    override fun toString(): String {
        return "CurrentCycleDataModel(endDate=$endDate, daysLeft=$daysLeft)"
    }
}
