/*
 * Fills a payment details view with the current billing cycle, the next auto-pay date and a
 * message built from both. The date string is converted to month and day once and reused for the
 * auto-pay row and the message.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.NextPaymentModel
import com.alnerel.myaccount.component.view.PaymentDetailsBinder
import com.alnerel.myaccount.utility.dateStringToMonthDay

class AutoPayInfoPresenter(private val resourceProvider: AppResourceProviders) : ComponentPresenter<PaymentDetailsBinder, NextPaymentModel> {
    override fun present(view: PaymentDetailsBinder, model: NextPaymentModel) {
        val colorResources = resourceProvider.colors
        val labelColor = colorResources.labelColor
        // Both rows are made visible before their text is set, whatever state the view had before.
        view.showBillingCycle()
        view.showNextAutoPay()
        view.setBillingCycle(resourceProvider.strings.getCurrentBillingCycle(), model.transactionSummary.title, labelColor)
        val nextAutoPayDate = model.transactionSummary.date.dateStringToMonthDay()
        view.setNextAutoPay(resourceProvider.strings.getNextAutoPayWillOccurOn(), nextAutoPayDate, labelColor)
        // substringBefore keeps the text before the first hyphen, or the whole title if it has
        // none; for example "Jan 5 - Feb 4" gives "Jan 5 " with its trailing space.
        view.setMessage(model.transactionSummary.title.let { resourceProvider.strings.autoPayMessage(it.substringBefore("-"), nextAutoPayDate) })
    }
}
