/*
 * Component model for a fee with a Type category (damage, restocking or upgrade) and a Float
 * amount.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DetailedFee(
    val category: Type,
    val amount: Float
) : ComponentModel {

    enum class Type {
        DAMAGE,
        RESTOCKING,
        UPGRADE
    }
}
