/*
 * Component model for a device tips banner: one of two states, an analytics event string and a
 * list of cards.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DeviceTipsBannerCmsSummary(
    val state: State,
    val analyticsEvent: String,
    val cards: List<Card>
) : ComponentModel {

    enum class State {
        SEND_IN_DEVICE,
        FIND_MY_IPHONE_ON
    }
}
