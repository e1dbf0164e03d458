/*
 * Configures a ButtonComponent2 for one usage filter taken from a UsageSummaryAndFilter. The
 * filter decides which of the first, second, third and fifth elements are visible and which count,
 * minutes, description or cost fills them. Domestic filters show only a count and a description.
 * International, roaming and MexCan filters also show a cost and set a click listener that tracks
 * an action and opens the international rate search for the model's line key and value. The fourth
 * element always gets the count text for these filters, but its visibility is never changed here.
 * Travel pass filters leave the view untouched.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.component.model.UsageSummaryAndFilter
import com.alnerel.myaccount.component.view.ButtonComponent2
import com.alnerel.myaccount.utility.IntentNavigator
import kotlin.math.ceil

/** Detailed usage summary presenter. Presents information for a single usage filter type. */
class DetailedUsageSummaryPresenter(
    private val resourceProvider: AppResourceProviders,
    val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ButtonComponent2, UsageSummaryAndFilter> {

    override fun present(view: ButtonComponent2, model: UsageSummaryAndFilter) {
        val usageSummary = model.usageSummary

        with(view) {
            // Every branch other than the travel pass one sets the visibility of the first,
            // second, third and fifth elements explicitly, so the outcome does not depend on their
            // earlier state.
            when (model.filter) {
                // Domestic calls and messages set no click listener and no cost text. Only the
                // count and a fixed description are shown.
                UsageFilter.DOMESTIC_CALLS -> {
                    hideThirdElement()
                    hideSecondElement()
                    hideFirstElement()
                    showFifthElement()
                    setFourthText(resourceProvider.strings.callCount(usageSummary.numCalls, usageSummary.numCalls))
                    setFifthText(resourceProvider.strings.domesticCallsDescription)
                }
                UsageFilter.DOMESTIC_MESSAGES -> {
                    hideThirdElement()
                    hideSecondElement()
                    hideFirstElement()
                    showFifthElement()
                    setFourthText(resourceProvider.strings.messageCount(usageSummary.numMessages, usageSummary.numMessages))
                    setFifthText(resourceProvider.strings.domesticMessagesDescription)
                }
                // For international calls, the fifth element carries the minute count and the
                // third carries voiceCost.
                UsageFilter.INTERNATIONAL_CALLS -> {
                    showThirdElement()
                    showSecondElement()
                    showFirstElement()
                    showFifthElement()
                    setFourthText(resourceProvider.strings.callCount(usageSummary.numCalls, usageSummary.numCalls))
                    setFifthText(resourceProvider.strings.getMinuteCount(usageSummary.callMinutes, usageSummary.callMinutes))
                    setThirdText(resourceProvider.strings.getCost(usageSummary.voiceCost))

                    setClickListener {
                        analyticsDelegate.trackAction("clickSearchInternationalRates")

                        // International calls and messages open the rate search with
                        // "internationalCallingRate", while the roaming and MexCan branches use
                        // "internationalTravelRate". All of them log the same
                        // "clickSearchInternationalRates" action.
                        intentLauncher.openInternationalRateSearch(
                            "internationalCallingRate",
                            model.lineKey,
                            model.lineValue
                        )
                    }
                }
                // Messages have no minutes, so the fifth element is hidden and the cost comes from
                // messagesCost instead of voiceCost.
                UsageFilter.INTERNATIONAL_MESSAGES -> {
                    showThirdElement()
                    showSecondElement()
                    showFirstElement()
                    hideFifthElement()
                    setFourthText(resourceProvider.strings.messageCount(usageSummary.numMessages, usageSummary.numMessages))
                    setThirdText(resourceProvider.strings.getCost(usageSummary.messagesCost))

                    setClickListener {
                        analyticsDelegate.trackAction("clickSearchInternationalRates")

                        intentLauncher.openInternationalRateSearch(
                            "internationalCallingRate",
                            model.lineKey,
                            model.lineValue
                        )
                    }
                }
                // Roaming and MexCan calls share one layout with international calls and differ
                // only in the rate search key.
                UsageFilter.ROAMING_CALLS,
                UsageFilter.MEX_CAN_CALLS -> {
                    showThirdElement()
                    showSecondElement()
                    showFirstElement()
                    showFifthElement()
                    setFourthText(resourceProvider.strings.callCount(usageSummary.numCalls, usageSummary.numCalls))
                    setFifthText(resourceProvider.strings.getMinuteCount(usageSummary.callMinutes, usageSummary.callMinutes))
                    setThirdText(resourceProvider.strings.getCost(usageSummary.voiceCost))

                    setClickListener {
                        analyticsDelegate.trackAction("clickSearchInternationalRates")

                        intentLauncher.openInternationalRateSearch(
                            "internationalTravelRate",
                            model.lineKey,
                            model.lineValue
                        )
                    }
                }
                // Roaming and MexCan messages mirror the international messages branch, again with
                // the travel rate key.
                UsageFilter.ROAMING_MESSAGES,
                UsageFilter.MEX_CAN_MESSAGES -> {
                    showThirdElement()
                    showSecondElement()
                    showFirstElement()
                    hideFifthElement()
                    setFourthText(resourceProvider.strings.messageCount(usageSummary.numMessages, usageSummary.numMessages))
                    setThirdText(resourceProvider.strings.getCost(usageSummary.messagesCost))

                    setClickListener {
                        analyticsDelegate.trackAction("clickSearchInternationalRates")

                        intentLauncher.openInternationalRateSearch(
                            "internationalTravelRate",
                            model.lineKey,
                            model.lineValue
                        )
                    }
                }
                UsageFilter.ROAMING_DATA -> {
                    showThirdElement()
                    showSecondElement()
                    showFirstElement()
                    hideFifthElement()
                    setFourthText(
                        resourceProvider.strings.getDataUsageMbRounded(
                            ceil(usageSummary.dataUsageInMb).toInt()
                        )
                    )
                    setThirdText(resourceProvider.strings.getCost(usageSummary.dataCost))

                    setClickListener {
                        analyticsDelegate.trackAction("clickSearchInternationalRates")

                        intentLauncher.openInternationalRateSearch(
                            "internationalTravelRate",
                            model.lineKey,
                            model.lineValue
                        )
                    }
                }
                // This branch is needed for the when to cover every UsageFilter. It changes
                // neither visibility, text nor the listener, so the view keeps whatever state it
                // already had.
                UsageFilter.GLOBAL_TRAVEL_PASS,
                UsageFilter.CANMEX_TRAVEL_PASS -> {}
            }
        }
    }

    companion object
}
