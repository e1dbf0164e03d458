package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PaymentAmountModel
import com.alnerel.myaccount.component.view.GroupComponent
import com.alnerel.myaccount.model.LandingNavigationTag
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatAmount

/**
 * [ComponentPresenter] implementation for "Current Cycle" Card which displays information
 * about your current billing cycle and allows you to navigate to the billing screen.
 * If the days left in the cycle are known, they are displayed as well.
 *
 * @constructor Creates a [CurrentCycleCardPresenter] with the necessary class dependencies.
 *
 * @param resourceProvider Provides application resources, such as strings.
 * @param analyticsDelegate Delegate that handles logging of analytics events.
 * @property intentLauncher: Delegate which create and launches new Intents.
 */
class CurrentCycleCardPresenter(
        private val resourceProvider: AppResourceProviders,
        val intentLauncher: IntentNavigator,
        val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<GroupComponent, PaymentAmountModel> {
    /**
     * Binds the title, the pre-tax amount and a click that opens the billing tab. Group visibility
     * depends on whether the days left are known.
     */
    override fun present(view: GroupComponent, model: PaymentAmountModel) {
        with(view) {
            setSubtitleText(resourceProvider.strings.getCurrentCycleTitle(model.title))
            setTitleText(formatAmount(model.amountPreTax, resourceProvider))
            // The tap is tracked before navigating, so every tap is logged even though navigation
            // follows.
            setOnClick {
                analyticsDelegate.trackAction("clickCurrentCycleCard")
                intentLauncher.openMainWithTag(LandingNavigationTag.BILLING)
            }

            // A known day count shows all groups with the count, which fills both string
            // arguments. A null count hides all groups instead.
            model.daysLeft?.let {
                showAllGroups()
                setLabelText(resourceProvider.strings.getDaysLeftInCycle(it, it))
            } ?: run { hideAllGroups() }
        }
    }
}
