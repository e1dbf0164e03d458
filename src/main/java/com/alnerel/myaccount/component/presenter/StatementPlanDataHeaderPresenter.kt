/*
 * Fills an expandable header for a statement's data plan. The plan type decides the title and
 * which cost is shown. Every cost goes through applyProration, so a prorated plan shows its
 * formatted cost wrapped in the proration string. After that, the secondary text is hidden for
 * every plan type, and a click records an analytics action and toggles expansion through an
 * ExpandableToggle on the shared event manager.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.StatementPlanData
import com.alnerel.myaccount.component.view.ExpandableHeader
import com.alnerel.myaccount.component.view.ExpandableToggle
import com.alnerel.myaccount.model.Statement
import com.alnerel.myaccount.utility.formatCost
import com.alnerel.myaccount.utility.mbToGb
import com.alnerel.myaccount.utility.nearestHundred

class StatementPlanDataHeaderPresenter(
        private val resourceProvider: AppResourceProviders,
        private val analyticsDelegate: AnalyticsTracker,
        override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<ExpandableHeader, StatementPlanData> {

    private val expander = ExpandableToggle(componentEventManager)

    /**
     * Returns costString unchanged when isProrated is false. Otherwise it passes costString into
     * the proration resource string.
     */
    private fun applyProration(isProrated: Boolean, costString: String): String {
        return if (isProrated) resourceProvider.strings.getBillingStatementProrationCost(costString) else costString
    }


    override fun present(view: ExpandableHeader, model: StatementPlanData) {
        with(model) {
            when (planType) {
                Statement.PlanType.BY_THE_GIG, Statement.PlanType.BY_THE_GIG_SHARED -> {
                    // Both by-the-gig variants pass lines.size twice, along with the plan name and
                    // the usage converted by mbToGb and then nearestHundred. The cost is the plan
                    // charge.
                    view.setTitle(resourceProvider.strings.getDataPlanLineAndDataUsageTitle(lines.size, planCharge.name, lines.size, dataUsage.mbToGb().nearestHundred()))
                    view.setTertiaryText(applyProration(isProrated, planCharge.cost.formatCost(resourceProvider)))
                }

                Statement.PlanType.UNLIMITED -> {
                    // When unlimitedLineCount is null, the first count falls back to lines.size,
                    // but the third argument still receives the raw nullable value. For example,
                    // with a null count and 3 lines, the arguments are 3, name, null. The cost
                    // comes from totalUnlimitedDataCost, not from planCharge.
                    view.setTitle(resourceProvider.strings.getDataPlanMultiLineTitle(unlimitedLineCount ?: lines.size, planCharge.name, unlimitedLineCount))
                    view.setTertiaryText(applyProration(isProrated, totalUnlimitedDataCost.formatCost(resourceProvider)))
                }

                else -> {
                    // Any other plan type uses lines.size for both counts and the plan charge as
                    // its cost.
                    view.setTitle(resourceProvider.strings.getDataPlanMultiLineTitle(lines.size, planCharge.name, lines.size))
                    view.setTertiaryText(applyProration(isProrated, planCharge.cost.formatCost(resourceProvider)))
                }
            }
            view.hideSecondary()
            view.setClickBehavior {
                analyticsDelegate.trackAction("clickDataCost")
                expander.toggleAndNotify(view, model)
            }
        }
    }

}
