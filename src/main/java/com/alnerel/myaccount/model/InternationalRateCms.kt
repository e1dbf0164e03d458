/*
 * Pairs titled cards and an analytics event with add-on states, rate statuses and optional country
 * lists.
 */
package com.alnerel.myaccount.model

data class InternationalRateCms(
    val addOnState: List<AddOns.State>,
    val countryStatus: List<InternationalRoamingRate.Status>,
    val gtpAvailable: List<String>?,
    val countryName: List<String>?,
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
