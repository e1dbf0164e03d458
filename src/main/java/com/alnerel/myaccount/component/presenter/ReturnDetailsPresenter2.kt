/*
 * Binds a return order to a PlaceholderToggleItem. Date, card and payment auth code each fill
 * their own slot. The card and auth code slots are shown when their data is present and hidden
 * when it is absent. The primary text is the account id, labelled commercial or residential
 * according to UserSettingsManager.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.PlaceholderToggleItem
import com.alnerel.myaccount.screen.model.ReturnDetailsModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.dateStringToMonthDay

class ReturnDetailsPresenter2(
        private val resourceProvider: AppResourceProviders,
        private val userSettingsManager: UserSettingsManager
) : ComponentPresenter<PlaceholderToggleItem, ReturnDetailsModel.NextGenModel> {

    override fun present(view: PlaceholderToggleItem, model: ReturnDetailsModel.NextGenModel) {
        // Inside apply, the bare names below read properties of returnOrderSummary.
        model.returnOrderSummary.apply {
            // With no date, the tertiary slot is neither set, shown nor hidden.
            date?.let { date ->
                val formattedDate = if (isCredited) {
                    resourceProvider.stringProvider.getReturnDateCredited(date.dateStringToMonthDay())
                } else {
                    resourceProvider.stringProvider.formatPaidDate(date.dateStringToMonthDay())
                }
                view.setTertiaryText(formattedDate)
                view.showTertiary()
            }

            // The card slot and its icon need both the card type and the last four digits. If
            // either is null, both slots are hidden together.
            if (ccType != null && ccLastFour != null) {
                view.setSecondaryText(resourceProvider.stringProvider.cardLabel(ccType!!.name, ccLastFour))
                view.setQuaternaryImage(resourceProvider.drawables.creditCardIcon)
                view.showSecondary()
                view.showQuaternary()
            } else {
                view.hideQuaternary()
                view.hideSecondary()
            }

            paymentAuthCode?.let {
                view.setQuinaryText(
                        resourceProvider.stringProvider.getPaymentAuthCode(it)
                )
                view.showQuinary()
            } ?: view.hideQuinary()
        }

        // The account id is the same in both cases; only the label format changes with the
        // commercial flag.
        if (userSettingsManager.isCommercialUser()) {
            view.setPrimaryText(resourceProvider.stringProvider.commercialAccountLabel(model.accountId))
        } else {
            view.setPrimaryText(resourceProvider.stringProvider.residentialAccountLabel(model.accountId))
        }
    }
}
