/*
 * Describes one device item: type and device are required, while account, line and trade-in
 * details default to null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.AccountInfo

/**
 * pairedDevicesList nests items of this same type.
 */
data class DeviceDetailsItemModel(
    val type: DeviceDetailsItemType,
    val device: DeviceSummary,
    val accountState: AccountInfo.State? = null,
    val lineStatus: LineStatus? = null,
    val lineKey: String? = null,
    val lineValue: String? = null,
    val tradeInOfferId: String? = null,
    val lineNumber: String? = null,
    val pairedDevicesList: List<DeviceDetailsItemModel>? = null
) : ComponentModel
