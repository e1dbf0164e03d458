/*
 * Fills the header of a data details screen from its state. It sets a subtitle chosen by plan type
 * and a dollar-formatted usage note. When hasUsageData() is true, called on the state as receiver,
 * it shows the header and sets a cycle date range title; otherwise it hides the header.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.view.BlankComponent
import com.alnerel.myaccount.screen.model.DataDetailsModel
import com.alnerel.myaccount.screen.presenter.hasUsageData
import com.alnerel.myaccount.utility.buildCycleDateRange
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.toMegabytes

class DataDetailsPresenter2(private val resourceProvider: AppResourceProviders) : ComponentPresenter<BlankComponent, DataDetailsModel.DataDetailsState> {
    override fun present(view: BlankComponent, model: DataDetailsModel.DataDetailsState) {
        with(model) {
            // Only the four listed plan types set a subtitle, and both by-the-gig variants share
            // one label. Any other type leaves the current subtitle unchanged.
            when(planType) {
                PlanInfoSummary.PlanType.UNLIMITED -> {
                    view.setHeaderSubtitle(resourceProvider.strings.unlimitedPlanLabel())
                }
                PlanInfoSummary.PlanType.BY_THE_GIG_SHARED, PlanInfoSummary.PlanType.BY_THE_GIG -> {
                    view.setHeaderSubtitle(resourceProvider.strings.byTheGigPlanLabel())
                }
                PlanInfoSummary.PlanType.SMART_WATCH -> {
                    view.setHeaderSubtitle(resourceProvider.strings.smartWatchPlanLabel())
                }
                else -> {}
            }
            // The note is set whether or not usage data exists. A null planUsage skips toMegabytes
            // through the safe call and reaches ceilToCents as null.
            view.setHeaderNote(resourceProvider.strings.formatDollarAmount(planUsage?.toMegabytes().ceilToCents()))
            if (hasUsageData()) {
                view.showHeader()
                // If there is usage data but the start or end date is missing, the header is still
                // shown and its title is left unchanged.
                if (cycleStartDate != null && cycleEndDate != null) {
                    view.setHeaderTitle(
                        resourceProvider.buildCycleDateRange(
                            cycleStartDate!!,
                            cycleEndDate!!
                        )
                    )
                }
            } else {
                view.hideHeader()
            }
        }
    }
}
