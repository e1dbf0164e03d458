/*
 * Fills the current billing cycle card from the model's transaction summary, or switches it to a
 * no-data message when there is no summary. With a summary it shows the four detail texts and sets
 * the balance amount. It also sets a title and subtitle whose bold suffixes share the label color,
 * and a click that opens the estimated statement.
 */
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

    override fun present(view: BoldSuffixComponentView, model: CurrentCycleModel) {
        val colorProvider = resourceProvider.colors
        val dateColor = colorProvider.labelColor()
        // run makes the summary the receiver, so amount, title and date in this block are the
        // summary's properties.
        model.transactionSummary?.run {
            view.setSixthText(
                resourceProvider.strings.getBalanceSoFar()
            )
            view.showFirstText()
            view.setFirstText(
                formatAmount(amount, resourceProvider)
            )
            view.setFifthText(
                resourceProvider.strings.getCurrentCycleDescription()
            )
            view.showFourthText()
            // The cycle title is uppercased with the device's default locale before it is drawn as
            // the bold suffix.
            view.setTitleWithBoldSuffix(
                resourceProvider.strings.getCurrentBillingCycle(),
                title.uppercase(Locale.getDefault()),
                dateColor
            )
            view.showSecondText()
            // dateStringToMonthDay reduces the date string to a month and day, which is uppercased
            // and drawn as the bold suffix of the pending autopay text.
            view.setSubtitleWithBoldSuffix(
                resourceProvider.strings.getPendingAutoPayOccurDate(),
                date.dateStringToMonthDay().uppercase(Locale.getDefault()),
                dateColor
            )
            view.showThirdText()
            view.setOnClickBehavior {
                analyticsDelegate.trackAction("clickCurrentCycleCard")
                intentLauncher.openEstimatedStatement()
            }
        } ?: run {
            // With no summary, the four detail texts are hidden. The sixth and fifth texts, which
            // held the balance heading and cycle description, carry the no-data title and message
            // instead.
            view.hideFirstText()
            view.hideThirdText()
            view.hideFourthText()
            view.hideSecondText()
            view.setSixthText(
                resourceProvider.strings.getCurrentCycleNoDataTitle()
            )
            view.setFifthText(
                resourceProvider.strings.getCurrentCycleNoDataMsg()
            )
            // An empty handler makes taps do nothing. Setting it, rather than skipping the call,
            // matters when the same view was bound earlier with a summary.
            view.setOnClickBehavior { }
        }
    }
}
