/*
 * Pairs a title and analytics event name with a list of cards.
 */
package com.alnerel.myaccount.model

data class UnlTiersSwitchDetailsCms(
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
