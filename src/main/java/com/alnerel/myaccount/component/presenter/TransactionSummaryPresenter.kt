/*
 * Binds a transaction payment to a toggle item. Refunds show a refund label in the tertiary slot,
 * and the card icon and card info string fill the quaternary and secondary slots. An optional
 * payment type fills the quinary slot. The primary account number label depends on whether the
 * user settings mark the user as commercial.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionPayment
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.infoString
import com.alnerel.myaccount.component.view.PlaceholderToggleItem
import com.alnerel.myaccount.user.UserSettingsManager

class TransactionSummaryPresenter(
    private val resourceProvider: AppResourceProviders,
    private val userSettingsManager: UserSettingsManager
) : ComponentPresenter<PlaceholderToggleItem, TransactionPayment> {
    override fun present(view: PlaceholderToggleItem, model: TransactionPayment) {
        val typeInfo = model.type

        // Only REFUND shows the tertiary slot. Every other type hides it, so a refund label set by
        // an earlier bind of the same view does not stay visible.
        when (typeInfo) {
            TransactionSummary.Type.REFUND -> {
                view.showTertiary()
                view.setTertiaryText(resourceProvider.strings.getRefund())
            }
            else -> view.hideTertiary()
        }

        resourceProvider.drawables.creditCardIcon.let {
            view.setQuaternaryImage(it)
        }

        // The secondary text is built from the credit card through the infoString extension, which
        // uses the resource provider.
        view.setSecondaryText(
            model.paymentInfoSummary.creditCard.infoString(
                resourceProvider
            )
        )

        // The quinary slot is shown only when a payment type exists. A null type hides the slot
        // rather than showing an empty label.
        if (model.paymentInfoSummary.paymentType != null) {
            view.setQuinaryText(
                resourceProvider.strings.getPaymentTypeLabel(model.paymentInfoSummary.paymentType)
            )
            view.showQuinary()
        } else {
            view.hideQuinary()
        }

        // Commercial accounts use their own account number label
        if (userSettingsManager.isCommercialUser()) {
            view.setPrimaryText(
                resourceProvider.strings.getBusinessAccountNumber(model.accountNumber)
            )
        } else {
            view.setPrimaryText(
                resourceProvider.strings.getAccountNumber(model.accountNumber)
            )
        }
    }
}
