/*
 * Binds an ExchangeSummary onto an ActionsComponent: an exchange icon, the amount formatted by
 * formatAmount with the resource provider, and a date line whose wording depends on the amount's
 * sign.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ExchangeSummary
import com.alnerel.myaccount.component.view.ActionsComponent
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.formatAmount

class BalancePresenter(
        private val resourceProvider: AppResourceProviders
) : ComponentPresenter<ActionsComponent, ExchangeSummary> {

    override fun present(view: ActionsComponent, model: ExchangeSummary) {
        with(view) {
            setIconDrawable(resourceProvider.drawables.getExchangeIcon())
            setAmountText(formatAmount(model.amount, resourceProvider))
            // A negative amount picks the past-due wording, and zero or positive picks the
            // upcoming wording; both get the same month-day string converted from model.date.
            setDueDateText(
                    if (model.amount < 0) resourceProvider.strings.pastDueText(model.date.dateStringToMonthDay())
                    else resourceProvider.strings.upcomingText(model.date.dateStringToMonthDay())
            )
        }
    }
}
