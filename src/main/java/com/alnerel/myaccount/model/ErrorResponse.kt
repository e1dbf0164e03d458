/*
 * Pairs an analytics event string with a list of Card entries.
 */
package com.alnerel.myaccount.model

data class ErrorResponse(
    val analyticsEvent: String,
    val cards: List<Card>,
)
