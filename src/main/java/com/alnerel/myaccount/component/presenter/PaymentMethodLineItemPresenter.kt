/*
 * Binds a link row for a transaction's payment method. The row gets a subtitle chosen by refund
 * type, the credit card's infoString as its title, a credit card icon, and an update link that
 * opens the payment method screen.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionPayment
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.infoString
import com.alnerel.myaccount.component.view.LinkItemBinder
import com.alnerel.myaccount.utility.IntentNavigator

class PaymentMethodLineItemPresenter(
    private val resourceProvider: AppResourceProviders,
    val intentLauncher: IntentNavigator
) : ComponentPresenter<LinkItemBinder, TransactionPayment> {

    override fun present(
        view: LinkItemBinder,
        model: TransactionPayment
    ) {
        // Only the REFUND type gets the refund subtitle. Every other type gets the plain payment
        // method subtitle.
        if (model.type == TransactionSummary.Type.REFUND) {
            view.setSubtitle(resourceProvider.strings.getRefundPaymentMethod())
        } else {
            view.setSubtitle(resourceProvider.strings.getPaymentMethod())
        }
        view.setTitle(model.paymentInfoSummary.creditCard.infoString(resourceProvider))
        view.showIcon()
        view.setIcon(resourceProvider.drawables.creditCardIcon)
        view.showLink()
        view.setLink(resourceProvider.strings.getUpdate())
        view.setLinkClickListener { intentLauncher.openPaymentMethod() }

        // Both branches set the indicator, so its visibility depends only on this card's isExpired
        // and not on any earlier bind of the same view.
        if (model.paymentInfoSummary.creditCard.isExpired) {
            view.showExpiredIndicator()
        } else {
            view.hideExpiredIndicator()
        }
    }
}
