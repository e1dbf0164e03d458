/*
 * Describes one toggle option: its id, the analytics event sent on selection, a selector card and
 * content cards.
 */
package com.alnerel.myaccount.component.model

data class ToggleOptionsSummary(
    val id: String,
    val selectedAnalyticsEvent: String,
    val selector: Card,
    val cards: List<Card>
)
