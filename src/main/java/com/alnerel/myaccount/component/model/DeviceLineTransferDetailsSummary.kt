/*
 * Holds a list of Card values and nests a State enum with DEVICES_LANDING and DEVICE_DETAIL.
 */
package com.alnerel.myaccount.component.model

data class DeviceLineTransferDetailsSummary(
    val cards: List<Card>
) {
    enum class State {
        DEVICES_LANDING,
        DEVICE_DETAIL
    }
}
