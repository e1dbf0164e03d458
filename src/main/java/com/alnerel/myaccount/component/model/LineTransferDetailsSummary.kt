/*
 * Describes one side of a line transfer: which side it is, a title, an analytics event name and
 * the cards to show.
 */
package com.alnerel.myaccount.component.model

data class LineTransferDetailsSummary(
    val state: State,
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
) {
    enum class State {
        SOURCE,
        TARGET
    }
}
