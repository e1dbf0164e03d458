/*
 * Describes one session item by country code, start and end times, and an optional country code
 * list.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.CountryCode

data class DetailedGtpSessionItemModel(
    val countryCode: String,
    val startTime: String,
    val endTime: String,
    val countryCodes: List<CountryCode>?
) : ComponentModel
