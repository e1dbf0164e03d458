/*
 * Fills a spacer component with a session's country and its cycle date range, plus separate start
 * and end times, all phrased through the app's string resources. The country name is looked up
 * from the model's country list by code, with the raw code used when no entry matches.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DetailedGtpSessionItemModel
import com.alnerel.myaccount.component.view.SpacerComponent
import com.alnerel.myaccount.utility.TimeWithTimezoneFormat
import com.alnerel.myaccount.utility.buildGtpSessionCycleDateRange
import com.alnerel.myaccount.utility.toCalendar

internal class CountryTimePresenter(
        private val resourceProvider: AppResourceProviders
) : ComponentPresenter<SpacerComponent, DetailedGtpSessionItemModel> {

    override fun present(view: SpacerComponent, model: DetailedGtpSessionItemModel) {
        // If countryCodes is null or has no entry whose code equals countryCode, or the match has
        // no country, the code itself is shown.
        val country =
                model.countryCodes?.firstOrNull { it.code == model.countryCode } ?.country
                        ?: model.countryCode

        // Lowercased, then only the first letter raised, so "UNITED STATES" becomes "United
        // states".
        view.setLimitText(resourceProvider.strings.getUsageTimestamp(
                country.toLowerCase().capitalize(),
                resourceProvider.buildGtpSessionCycleDateRange(model.startTime, model.endTime)
        ))
        // The start time goes to the usage text and the end time to the title text below; each
        // gets its own formatter instance.
        view.setUsageText(resourceProvider.strings.getGtpSessionStartTime(
                TimeWithTimezoneFormat().format(model.startTime.toCalendar().time)
        ))
        view.setTitleText(resourceProvider.strings.getGtpSessionEndTime(
                TimeWithTimezoneFormat().format(model.endTime.toCalendar().time)
        ))
    }
}
