/*
 * Fills a PlaceholderToggleItem from an order footer model. The tertiary slot is always shown. The
 * card text and icon appear only when both card type and last four digits exist. The account
 * number is formatted according to whether the user is commercial, and the fifth slot follows the
 * payment auth code.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.OrderDetailFooterModel
import com.alnerel.myaccount.component.model.infoString
import com.alnerel.myaccount.component.view.PlaceholderToggleItem
import com.alnerel.myaccount.user.UserSettingsManager

class CreditCardPresenter2(private val resourceProvider: AppResourceProviders, private val userSettingsManager: UserSettingsManager) : ComponentPresenter<PlaceholderToggleItem, OrderDetailFooterModel> {
    override fun present(view: PlaceholderToggleItem, model: OrderDetailFooterModel) {

        with(view) {
            showTertiary()

            if(model.ccType != null && model.ccLastFour != null) {

                // A CreditCard is built from the two footer fields so that infoString can format
                // them with the app's resources.
                setSecondaryText(CreditCard(null, model.ccType, model.ccLastFour, "", false).infoString(resourceProvider))
                showQuaternary()
                setQuaternaryImage(resourceProvider.drawables.creditCardIcon)
                showSecondary()
            } else {
                hideQuaternary()
                hideSecondary()
            }

            // With no account number the primary text is not set, so it keeps whatever an earlier
            // bind put there.
            model.accountNumber?.let {
                setPrimaryText(if (userSettingsManager.isCommercialUser()) {
                    resourceProvider.stringProvider.formatCommercialAccount(it)
                }
                else {
                    resourceProvider.stringProvider.formatAccount(it)
                })
            }

            model.paymentAuthCode?.let {
                setQuinaryText(resourceProvider.stringProvider.getPaymentAuthCode(it))
                showQuinary()
            } ?: kotlin.run {
                hideQuinary()
            }
        }
    }
}
