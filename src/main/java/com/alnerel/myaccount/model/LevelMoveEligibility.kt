/*
 * Immutable eligibility result with a flag, a nullable ToLevel target among four levels and a
 * nullable list of denial reasons.
 */
package com.alnerel.myaccount.model

data class LevelMoveEligibility(
    val isEligible: Boolean,
    val toLevel: ToLevel?,
    val denialReason: List<DenialReason>?
) {
    enum class ToLevel {
        LEVEL_1,
        LEVEL_2,
        LEVEL_3,
        LEVEL_4
    }
}
