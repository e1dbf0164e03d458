/*
 * Pairs one of five trade-in states with a title, an analytics event name and the cards to show.
 */
package com.alnerel.myaccount.component.model

data class TradeInWhatsNextCmsSummary(
    val state: State,
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
) {
    enum class State {
        PLACED_INACTIVE_TIP,
        INITIATED,
        FMIP_ON,
        IN_TRANSIT,
        GRACE_PERIOD
    }
}
