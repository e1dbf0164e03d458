/*
 * Groups a title, analytics event and cards with status strings.
 */
package com.alnerel.myaccount.model

data class InternationalCalling(
    val canMexStatus: List<String>,
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
