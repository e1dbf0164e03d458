/*
 * Shows a transaction total on a compact item. The icon is chosen from the payment state, and the
 * amount text is built by TransactionCostFormatter from the transaction type, the amount and the
 * resource provider.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionTotal
import com.alnerel.myaccount.component.view.CompactItem
import com.alnerel.myaccount.screen.model.PaymentState

class PaymentCardPresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<CompactItem, TransactionTotal> {
    override fun present(view: CompactItem, model: TransactionTotal) {
        when (model.paymentState) {
            // Estimated, pending and past-due states get the error icon; any other state gets the
            // credit card icon.
            PaymentState.ESTIMATED, PaymentState.PENDING, PaymentState.PAST_DUE -> view.setIconDrawable(
                resourceProvider.drawables.errorIcon
            )
            else -> view.setIconDrawable(resourceProvider.drawables.creditCardIcon)
        }

        val formattedTransactionTotal =
            TransactionCostFormatter.formatAmount(model.transactionType, model.amount, resourceProvider)
        view.setAmountText(formattedTransactionTotal)
    }
}
