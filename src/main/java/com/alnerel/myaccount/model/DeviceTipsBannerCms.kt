/*
 * Immutable banner data: one of two states, an analytics event, and its cards.
 */
package com.alnerel.myaccount.model

data class DeviceTipsBannerCms(
    val state: State,
    val analyticsEvent: String,
    val cards: List<Card>
) {
    enum class State {
        SEND_IN_DEVICE,
        FIND_MY_IPHONE_ON
    }
}
