/*
 * Switch model holding a Type, title and description text, checked state, and an analytics action
 * name.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ToggleSwitch(
    val type: Type,
    val title: String,
    val description: String,
    val isChecked: Boolean,
    val analyticsAction: String
) : ComponentModel {

    enum class Type {
        BILLING, ORDER_STATUS, PROMOTION, USE
    }

    companion object {
        /**
         * Maps every Type to false in declaration order, giving four entries, BILLING through USE,
         * all unchecked.
         */
        fun createDefaultStates() = Type.values().asSequence().associateBy({ it }, { false })
    }
}
