/*
 * Has the same title, analytics event and card fields as the reject-reason content, plus a State
 * tag.
 */
package com.alnerel.myaccount.model

data class TradeInWhatsNextCms(
        val state: State,
        val title: String,
        val analyticsEvent: String,
        val cards: List<Card>
) {
    /**
     * Five stages; the State value is required for every instance.
     */
    enum class State {
        PLACED_INACTIVE_TIP,
        INITIATED,
        FMIP_ON,
        IN_TRANSIT,
        GRACE_PERIOD
    }
}
