/*
 * Groups a State, an analytics event name and an ordered list of cards.
 */
package com.alnerel.myaccount.model

data class DeviceLineTransferDetails(
    val state: State,
    val analyticsEvent: String,
    val cards: List<Card>,
) {
    enum class State {
        DEVICES_LANDING,
        DEVICE_DETAIL,
    }
}
