/*
 * Pairs a device about item type with optional info text.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DeviceAboutItemModel(
    val type: DeviceAboutItemType,
    val itemInfo: String?
) : ComponentModel
