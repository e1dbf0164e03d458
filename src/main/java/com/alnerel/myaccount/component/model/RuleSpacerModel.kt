/*
 * Describes a rule or spacer by pixel height and type; left and right margins default to zero and
 * colour to null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class RuleSpacerModel(
    val heightInPx: Int,
    val type: RuleType,
    val marginLeftInPx: Int = 0,
    val marginRightInPx: Int = 0,
    val color: Int? = null,
    val marginTopInPx: Int? = 0
) : ComponentModel {
    enum class RuleType {
        VERTICAL,
        VERTICAL_DEEMPHASIZED,
        HORIZONTAL,
        DIVIDER,
        RULED_DIVIDER;
    }
}
