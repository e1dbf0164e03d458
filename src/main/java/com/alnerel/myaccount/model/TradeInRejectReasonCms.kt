/*
 * Carries a title, an analytics event name and a list of Card items.
 */
package com.alnerel.myaccount.model

data class TradeInRejectReasonCms(
        val title: String,
        val analyticsEvent: String,
        val cards: List<Card>
)
