/*
 * Fills the detailed usage header on a SpinnerItem. It shows a billing cycle date label and a
 * spinner whose entries come from the usage summaries in the state that have nonzero counts.
 * Choosing an entry records an analytics action and posts a UsageFilterEvent through
 * componentEventManager. The filters list built in present is captured by the selection listener,
 * so spinner position i maps to filters[i]. The labels passed to setItems must therefore keep the
 * same order as that list.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.component.view.SpinnerItem
import com.alnerel.myaccount.screen.model.DetailedUsageModel
import com.alnerel.myaccount.utility.buildCycleDateRange

/** Detailed Usage header presenter. Presents the billing cycle date range and a spinner of the usage filters that have usage. */
class DetailedUsageHeaderPresenter(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,

    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<SpinnerItem, DetailedUsageModel.DetailedUsageState> {

    /**
     * Maps each UsageFilter to its display label. present uses it both to fill the spinner and to
     * pick the selected entry, so two filters with equal labels could not be told apart there.
     */
    private fun usageFilterLabel(usageFilter: UsageFilter): String =
        when (usageFilter) {
            UsageFilter.DOMESTIC_CALLS ->
                resourceProvider.strings.calls
            UsageFilter.DOMESTIC_MESSAGES ->
                resourceProvider.strings.messages
            UsageFilter.INTERNATIONAL_CALLS ->
                resourceProvider.strings.internationalCalls
            UsageFilter.INTERNATIONAL_MESSAGES ->
                resourceProvider.strings.internationalMessages
            UsageFilter.ROAMING_CALLS ->
                resourceProvider.strings.roamingCalls
            UsageFilter.ROAMING_MESSAGES ->
                resourceProvider.strings.roamingMessages
            UsageFilter.ROAMING_DATA ->
                resourceProvider.strings.roamingData
            UsageFilter.MEX_CAN_CALLS ->
                resourceProvider.strings.mexCanCalls
            UsageFilter.MEX_CAN_MESSAGES ->
                resourceProvider.strings.mexCanMessages
            UsageFilter.GLOBAL_TRAVEL_PASS ->
                resourceProvider.strings.globalTravelPass
            UsageFilter.CANMEX_TRAVEL_PASS ->
                resourceProvider.strings.canmexTravelPassUsage
        }

    override fun present(view: SpinnerItem, model: DetailedUsageModel.DetailedUsageState) {
        with(view) {
            // The label appears only when both dates are non-null and non-empty; a start date with
            // a null or empty end date hides it. The later !! calls rely on this check.
            if (!model.cycleStartDate.isNullOrEmpty() && !model.cycleEndDate.isNullOrEmpty()) {
                setLabelText(
                    resourceProvider.buildCycleDateRange(
                        model.cycleStartDate!!,
                        model.cycleEndDate!!
                    )
                )
            } else {
                hideLabel()
            }

            // The order of the add calls fixes the spinner order: domestic, international,
            // roaming, MexCan, then the two travel passes. A null summary adds nothing. For
            // example, domestic numCalls 3 and numMessages 0 plus roaming dataUsageInMb 1.5 gives
            // [DOMESTIC_CALLS, ROAMING_DATA].
            val filters = mutableListOf<UsageFilter>()
            model.domesticSummary?.run {
                if (numCalls > 0) filters.add(UsageFilter.DOMESTIC_CALLS)
                if (numMessages > 0) filters.add(UsageFilter.DOMESTIC_MESSAGES)
            }
            model.internationalSummary?.run {
                if (numCalls > 0) filters.add(UsageFilter.INTERNATIONAL_CALLS)
                if (numMessages > 0) filters.add(UsageFilter.INTERNATIONAL_MESSAGES)
            }
            model.roamingSummary?.run {
                if (numCalls > 0) filters.add(UsageFilter.ROAMING_CALLS)
                if (numMessages > 0) filters.add(UsageFilter.ROAMING_MESSAGES)
                if (dataUsageInMb > 0) filters.add(UsageFilter.ROAMING_DATA)
            }
            model.mexCanSummary?.run {
                if (numCalls > 0) filters.add(UsageFilter.MEX_CAN_CALLS)
                if (numMessages > 0) filters.add(UsageFilter.MEX_CAN_MESSAGES)
            }
            // Each travel pass gets a single entry when any one of its calls, messages or data
            // values is positive, rather than one entry per usage kind.
            model.globalTravelPassSummary?.run {
                if (numCalls > 0 || numMessages > 0 || dataUsageInMb > 0)
                    filters.add(UsageFilter.GLOBAL_TRAVEL_PASS)
            }
            model.canMexTravelSummary?.run {
                if (numCalls > 0 || numMessages > 0 || dataUsageInMb > 0)
                    filters.add(UsageFilter.CANMEX_TRAVEL_PASS)
            }

            // Reached when every summary is null or all their counts are zero.
            if (filters.isEmpty())
                // Don't show an empty spinner; default to domestic calls
                filters.add(UsageFilter.DOMESTIC_CALLS)

            setItems(filters.map { filter -> usageFilterLabel(filter) })

            // The selection is matched by label text, not by position. model.filter is passed even
            // when that filter was not added to the list above.
            selectMatchingItems(usageFilterLabel(model.filter))

            setOnItemSelectedListener { index: Int ->
                val selectedOption = filters[index]
                analyticsDelegate.trackAction(
                    when (selectedOption) {
                        UsageFilter.DOMESTIC_CALLS -> "dropDownSelectCalls"
                        UsageFilter.DOMESTIC_MESSAGES -> "dropDownSelectMessages"
                        UsageFilter.INTERNATIONAL_CALLS -> "dropDownSelectCallsToNonUsNum"
                        UsageFilter.INTERNATIONAL_MESSAGES -> "dropDownSelectMsgsToNonUsNum"
                        UsageFilter.ROAMING_CALLS -> "dropDownSelectCallsOutsideUs"
                        UsageFilter.ROAMING_MESSAGES -> "dropDownSelectMgsOutsideUs"
                        UsageFilter.ROAMING_DATA -> "dropDownSelectDataOutsideUs"
                        UsageFilter.MEX_CAN_CALLS -> "dropDownSelectCallsToMexCanNum"
                        UsageFilter.MEX_CAN_MESSAGES -> "dropDownSelectMsgsToMexCanNum"
                        UsageFilter.GLOBAL_TRAVEL_PASS -> "dropDownSelectGlobalTravelPass"
                        UsageFilter.CANMEX_TRAVEL_PASS -> "dropDownSelectCanMexTravelPass"
                    }
                )
                // Posted after the analytics action, carrying the UsageFilter itself rather than
                // its label.
                componentEventManager.postEvent(UsageFilterEvent(selectedOption))
            }
        }
    }
}
