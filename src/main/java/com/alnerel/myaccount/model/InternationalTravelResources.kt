/*
 * Immutable value pairing one of two State constants with an analytics event name and cards.
 */
package com.alnerel.myaccount.model

data class InternationalTravelResources(
    val state: State,
    val analyticsEvent: String,
    val cards: List<Card>
) {
    enum class State {
        INTERNATIONAL_TRAVEL,
        CALLS_FROM_US
    }
}
