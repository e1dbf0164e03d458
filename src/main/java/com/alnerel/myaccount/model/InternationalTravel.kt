/*
 * Immutable value holding a title, an analytics event name, cards and two string lists.
 */
package com.alnerel.myaccount.model

data class InternationalTravel(
    val gtpStates: List<String>,
    val accountTypes: List<String>,
    val title : String,
    val analyticsEvent : String,
    val cards: List<Card>
)
