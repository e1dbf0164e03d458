/*
 * Fills a DividerItem row from a TransactionPayment with a fixed payment-method label and
 * credit-card icon, the card summary string, an optional auth-code line, and an account-number
 * line. The account-number wording depends on whether the user settings report a commercial user.
 * The fifth slot is shown or hidden on each call, so a reused row never displays an auth-code line
 * from an earlier model.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionPayment
import com.alnerel.myaccount.component.model.infoString
import com.alnerel.myaccount.component.view.DividerItem
import com.alnerel.myaccount.user.UserSettingsManager

internal class AccountHeaderPresenter(
    private val resourceProvider: AppResourceProviders,
    private val userSettingsManager: UserSettingsManager
) : ComponentPresenter<DividerItem, TransactionPayment> {

    override fun present(view: DividerItem, model: TransactionPayment) {
        view.setThirdText(resourceProvider.strings.getPaymentMethod())
        view.setFourthImage(resourceProvider.drawables.getCreditCardIcon())
        view.setSecondText(model.paymentInfoSummary.creditCard.infoString(resourceProvider))
        if (model.paymentInfoSummary.authCode != null) {
            view.setFifthText(resourceProvider.strings.getPaymentAuthCode(model.paymentInfoSummary.authCode))
            view.showFifthView()
        } else {
            view.hideFifthView()
        }
        // The same account number goes into either a business or a mobile label, chosen on each
        // call from the settings manager rather than stored in the presenter.
        if (userSettingsManager.isCommercialUser()) {
            view.setFirstText(resourceProvider.strings.getBusinessAccountNumber(model.accountNumber))
        } else {
            view.setFirstText(resourceProvider.strings.getMobileAccountNumber(model.accountNumber))
        }
    }
}
