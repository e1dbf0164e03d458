/*
 * Groups a title, an analytics event string and a list of cards.
 */
package com.alnerel.myaccount.component.model

data class InternationalTravelSummary(
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
