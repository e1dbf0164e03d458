/*
 * Bundles state, title and analytics event strings with a list of cards.
 */
package com.alnerel.myaccount.model

data class ChangeRequestCms(
    val state: String,
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
