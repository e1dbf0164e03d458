/*
 * Groups a list of status entries, an analytics event string and a list of cards.
 */
package com.alnerel.myaccount.model

data class ByodExchangeCms(
    val status: List<ActivationStatus.Status>,
    val analyticsEvent: String,
    val cards: List<Card>
)
