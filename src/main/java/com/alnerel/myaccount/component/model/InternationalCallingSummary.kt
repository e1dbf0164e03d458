/*
 * Groups a title, an analytics event name and a list of cards.
 */
package com.alnerel.myaccount.component.model

data class InternationalCallingSummary(
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
