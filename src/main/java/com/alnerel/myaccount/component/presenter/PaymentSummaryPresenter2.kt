/*
 * Binds a statement summary to a compact item. The balance label is always set, and the payment
 * state chooses both the amount text and its style.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.StatementSummary
import com.alnerel.myaccount.component.view.CompactItem
import com.alnerel.myaccount.screen.model.PaymentState
import com.alnerel.myaccount.utility.formatCurrency

class PaymentSummaryPresenter2(private val resourceProvider: AppResourceProviders) :
    ComponentPresenter<CompactItem, StatementSummary> {

    override fun present(view: CompactItem, model: StatementSummary) {
        view.setLabelText(resourceProvider.strings.getBalanceTitle())

        // PENDING and PAST_DUE get the highlighted style, and ESTIMATED and PAID get the normal
        // one. Any other state sets neither amount nor style, so the view keeps what it showed
        // before.
        when (model.state) {
            PaymentState.PENDING -> {
                view.setAmountText(model.cost.formatCurrency(resourceProvider))
                view.setHighlightedStyle()
            }

            PaymentState.ESTIMATED -> {
                view.setAmountText(model.cost.formatCurrency(resourceProvider))
                view.setNormalStyle()
            }

            PaymentState.PAST_DUE -> {
                // Past due hands the raw cost to a string resource instead of formatting it with
                // formatCurrency as the other states do.
                view.setAmountText(resourceProvider.strings.getPastDueAmount(model.cost))
                view.setHighlightedStyle()
            }

            PaymentState.PAID -> {
                view.setAmountText(model.cost.formatCurrency(resourceProvider))
                view.setNormalStyle()
            }

            else -> {
            }
        }
    }
}
