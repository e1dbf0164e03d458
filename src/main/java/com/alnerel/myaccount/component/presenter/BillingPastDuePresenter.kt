/*
 * Fills a past-due billing view with a fixed title, the formatted amount and a message chosen by
 * account status. It also wires clicks that open payment screens: row and message clicks are wired
 * only when the model has a payment key, while the amount click is always wired.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PastDueModel
import com.alnerel.myaccount.component.view.PriceBinder
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat
import config.RemoteConfig

class BillingPastDuePresenter(
        private val resourceProvider: AppResourceProviders,
        private val intentLauncher: IntentNavigator,
        private val remoteConfig: RemoteConfig
) : ComponentPresenter<PriceBinder, PastDueModel> {

    override fun present(view: PriceBinder, model: PastDueModel) {
        val pastDueString = resourceProvider.strings.getPastDue()
        view.setTitle(pastDueString)
        model.paymentKey?.let { paymentKey ->
            view.setRowClick { intentLauncher.openPaymentSummary(paymentKey, paymentKey) }
            view.setMessageClick { intentLauncher.openPaymentSummary(paymentKey, paymentKey) }
        }
        // The retry payment flag decides whether the amount opens the in-app past-due payment or
        // the web payment page.
        view.setAmountClick {
            // The flag is read at click time rather than at bind time, so a config change after
            // binding applies on the next tap.
            if(remoteConfig.isRetryPaymentEnabled){
                intentLauncher.openPaymentEntry(PaymentType.PAST_DUE_BILL)
            }else{
                intentLauncher.openMakeAPaymentWeb()
            }
        }
        // With a null amount setAmount is skipped, leaving whatever the view already showed.
        model.amount?.let { amount ->
            view.setAmount(amount.toFloat().formatAbsoluteCostFloat(resourceProvider))
        }
        val pastDueMessage: String
        // The suspended message is used if either flag is set, and only when both are false does
        // the regular past-due message appear.
        if (!model.isNonPaySuspended && !model.isHotlined)
            pastDueMessage = resourceProvider.strings.getBillingPastDueMessage()
        else
            pastDueMessage = resourceProvider.strings.getPastDueSuspendedMessage()
        view.setMessage(pastDueMessage)
    }
}
