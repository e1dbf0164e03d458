/*
 * Gathers add-on states, country statuses and optional available and country name lists, alongside
 * a title, analytics event name and cards.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.InternationalRoamingRate

data class InternationalRateCmsSummary(
    val addOnState: List<AddOns.State>,
    val countryStatus: List<InternationalRoamingRate.Status>,
    val gtpAvailable: List<String>?,
    val countryName: List<String>?,
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
