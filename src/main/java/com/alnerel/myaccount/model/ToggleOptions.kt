/*
 * Holds one toggle choice: its id, a selector Card, its list of Cards and an analytics event name.
 */
package com.alnerel.myaccount.model

data class ToggleOptions(
    val id: String,
    val selectedAnalyticsEvent: String,
    val selector: Card,
    val cards: List<Card>
)
