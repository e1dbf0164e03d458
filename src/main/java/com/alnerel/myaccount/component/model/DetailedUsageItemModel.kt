/*
 * Component model for one usage entry, with a required title and Type plus optional subtitle,
 * cost, info and direction strings.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DetailedUsageItemModel(
    val title: String,
    val subtitle: String? = null,
    val usageCost: String? = null,
    val usageInfo: String? = null,
    val direction: String? = null,
    val usageType: Type
) : ComponentModel {
    enum class Type {
        CALL,
        MESSAGE,
        DATA
    }

    /**
     * The empty companion gives companion extension functions a receiver.
     */
    companion object
}
