/*
 * Fills a rate card for one international rate model, choosing the title and which voice, text and
 * data rows are visible from whether the card is for roaming or ILD. Each shown cost is formatted
 * with formatAbsoluteCostFloat, and a missing cost falls back to the rate-unavailable string. Each
 * handled branch sets the visibility of all three cost groups and the subheading, so a reused view
 * does not keep rows from an earlier binding.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.InternationalServiceRate
import com.alnerel.myaccount.component.model.InternationalServiceRates
import com.alnerel.myaccount.component.view.EmptyItemBinder
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat

class InternationalServiceRatesPresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<EmptyItemBinder, InternationalServiceRates> {
    /**
     * The rate is required: a null rate makes the not-null assertion throw before anything is
     * drawn.
     */
    override fun present(view: EmptyItemBinder, model: InternationalServiceRates) {
        // Both rate types share one rate model; the type decides which of its fields are shown.
        val international = model.rate!!

        when (model.type) {
            InternationalServiceRates.Type.ROAMING -> {
                view.setHeadingText(resourceProvider.stringProvider.roamingRatesTitle(international.displayName))

                when (international.status) {

                    // A blacklisted roaming rate replaces all three cost rows with a single
                    // subheading message and returns early.
                    InternationalServiceRate.Status.BLACKLISTED -> {
                        view.showSubheading()
                        view.setSubheadingText(resourceProvider.stringProvider.blacklistedRateText())
                        view.hideVoiceGroup()
                        view.hideTextGroup()
                        view.hideDataGroup()
                        return
                    }

                    else -> {

                        view.showVoiceGroup()
                        view.showTextGroup()
                        view.showDataGroup()
                        view.hideSubheading()

                        // For example, a null roamingMinutes skips the formatter and the voice row
                        // reads the rate-unavailable text.
                        view.setVoiceCostText(international.roamingMinutes?.let { it.formatAbsoluteCostFloat(resourceProvider) }
                                ?: resourceProvider.stringProvider.rateUnavailable())
                        view.setTextCostText(international.roamingMessages?.let { it.formatAbsoluteCostFloat(resourceProvider) }
                                ?: resourceProvider.stringProvider.rateUnavailable())
                        view.setDataCostText(international.roamingData?.let { it.formatAbsoluteCostFloat(resourceProvider) }
                                ?: resourceProvider.stringProvider.rateUnavailable())
                        return
                    }
                }


            }

            // ILD cards price only voice; the text row holds a fixed secondary string instead of a
            // cost, and the data row is hidden.
            InternationalServiceRates.Type.ILD -> {
                view.setHeadingText(resourceProvider.stringProvider.ildRatesTitle(international.displayName))
                view.showVoiceGroup()
                view.setVoiceCostText(international.ildMinutes?.let { it.formatAbsoluteCostFloat(resourceProvider) }
                        ?: resourceProvider.stringProvider.rateUnavailable())
                view.showTextGroup()
                view.setTextCostText(resourceProvider.stringProvider.ildSecondaryText())
                view.hideDataGroup()
                view.hideSubheading()
            }

            else -> {}
        }
    }
}
