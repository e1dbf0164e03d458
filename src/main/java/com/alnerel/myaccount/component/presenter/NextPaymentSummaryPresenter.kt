/*
 * Binds a next-payment model onto a billing info view. It first sets the formatted amount, the
 * closed-billing-cycle title, the auto-pay date as month/day and the amount label. It then uses
 * the hotlined flag, and after that the full-balance flag, to choose which of the three detail
 * rows show and where footer and billing taps navigate. Every string and color comes from the
 * shared resource provider, and the remote config is only consulted when the billing row is
 * tapped.
 */
package com.alnerel.myaccount.component.presenter

import config.RemoteConfig
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.NextPaymentModel
import com.alnerel.myaccount.component.view.BillingInfoComponent
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat

class NextPaymentSummaryPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val remoteConfig: RemoteConfig
) : ComponentPresenter<BillingInfoComponent, NextPaymentModel> {
    override fun present(view: BillingInfoComponent, model: NextPaymentModel) {

        val colorProvider = resourceProvider.colors
        val styledTextColor = colorProvider.getLabelColor()
        val amountFormatted = model.transactionSummary.amount.formatAbsoluteCostFloat(resourceProvider)
        view.setAmount(amountFormatted)
        view.setBillingCycleAndTitle(resourceProvider.strings.getClosedBillingCycle(), model.transactionSummary.title, styledTextColor)
        val autoPaysOnText = resourceProvider.strings.getAutoPayWillOccurOn()
        val dueDateStringFormatted = model.transactionSummary.date.dateStringToMonthDay()
        view.setNextAutoPay(autoPaysOnText, dueDateStringFormatted, styledTextColor)
        view.setAmountText(resourceProvider.strings.getNextPaymentAmountLabel())
        // Hotlined accounts hide the first and second rows up front. The second row comes back
        // only when the summary has a key, and its footer then opens the summary along with the
        // past-due key. With no key, the third row is hidden instead and no footer action is set.
        if (model.isHotlined) {
            view.hideFirstDetail()
            view.hideSecondDetail()
            model.transactionSummary.key?.let { paymentSummaryKey ->
                view.showSecondDetail()
                view.setFooterClickBehaviors {
                    intentLauncher.openPaymentSummary(paymentSummaryKey, model.pastDueKey)
                }
            } ?: view.hideThirdDetail()
        } else {
            // The full-balance case shows the first and third rows. Its footer opens the summary
            // without the past-due key, so that key is passed only on the other two paths.
            if (model.canPayFullBalance) {
                view.hideSecondDetail()
                view.showThirdDetail()
                view.showFirstDetail()
                model.transactionSummary.key?.let { paymentSummaryKey ->
                    view.setFooterClickBehaviors {
                        intentLauncher.openPaymentSummary(paymentSummaryKey)
                    }
                }
                view.setBillingClickBehavior {
                    // The flag is read inside the click lambda, so it is checked on each tap
                    // rather than when the view is bound. When it is on, the tap opens in-app
                    // pending-bill entry; when it is off, it opens the web payment page.
                    if (remoteConfig.isRetryPaymentEnabled) {
                        intentLauncher.openPaymentEntry(PaymentType.PENDING_BILL)
                    } else {
                        intentLauncher.openMakeAPaymentWeb()
                    }
                }
            } else {
                // Otherwise only the second row shows, and its footer passes the past-due key, the
                // same as the hotlined path with a key.
                view.showSecondDetail()
                view.hideThirdDetail()
                view.hideFirstDetail()
                model.transactionSummary.key?.let { paymentSummaryKey ->
                    view.setFooterClickBehaviors {
                        intentLauncher.openPaymentSummary(paymentSummaryKey, model.pastDueKey)
                    }
                }
            }
        }
    }
}
