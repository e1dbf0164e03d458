/*
 * Immutable holder that pairs a device key and an analytics event name with a list of cards.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card

data class ADPWarningData(
    val deviceKey: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
