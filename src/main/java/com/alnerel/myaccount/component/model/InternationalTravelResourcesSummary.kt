/*
 * Holds a travel resources state, an analytics event and cards; unlike most models here, it does
 * not implement ComponentModel.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.model.InternationalTravelResources

data class InternationalTravelResourcesSummary(
	val state: InternationalTravelResources.State,
	val analyticsEvent: String,
	val cards: List<Card>
)
