/*
 * Component model that carries only a type, chosen from two fixed entries.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ExternalItemModel(
    val type: Type
) : ComponentModel {

    enum class Type {
        ADD_A_LINE,
        DEVICE_SUPPORT
    }
}
