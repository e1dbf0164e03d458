package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CurrentCycleModel
import com.alnerel.myaccount.component.view.BoldSuffixComponentView
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.formatAmount
import java.util.Locale

class CurrentCycleBillingPresenter(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator
) : ComponentPresenter<BoldSuffixComponentView, CurrentCycleModel> {

    /**
     * With a transaction summary, the amount, cycle and autopay date are shown and the card
     * becomes clickable. Without one, those elements are hidden and the no-data text is shown.
     */
    override fun present(view: BoldSuffixComponentView, model: CurrentCycleModel) {
        val colorProvider = resourceProvider.colors
        // One label color is shared by the billing cycle and the autopay date.
        val dateColor = colorProvider.labelColor()
        model.transactionSummary?.run {
            view.setTitle(
                resourceProvider.strings.getBalanceSoFar()
            )
            view.showAmount()
            view.setAmount(
                formatAmount(amount, resourceProvider)
            )
            view.setDescription(
                resourceProvider.strings.getCurrentCycleDescription()
            )
            view.showBillingCycle()
            view.setBillingCycle(
                resourceProvider.strings.getCurrentBillingCycle(),
                title.uppercase(Locale.getDefault()),
                dateColor
            )
            view.showAutoPayDate()
            view.setAutoPayDate(
                resourceProvider.strings.getPendingAutoPayOccurDate(),
                date.dateStringToMonthDay().uppercase(Locale.getDefault()),
                dateColor
            )
            view.showNavigationIndicator()
            view.setOnCardClick {
                analyticsDelegate.trackAction("clickCurrentCycleCard")
                intentLauncher.openEstimatedStatement()
            }
        } ?: run {
            // Every element shown in the data branch is hidden here, so a reused view keeps no
            // stale values.
            view.hideAmount()
            view.hideNavigationIndicator()
            view.hideBillingCycle()
            view.hideAutoPayDate()
            view.setTitle(
                resourceProvider.strings.getCurrentCycleNoDataTitle()
            )
            view.setDescription(
                resourceProvider.strings.getCurrentCycleNoDataMsg()
            )
        }
    }
}
