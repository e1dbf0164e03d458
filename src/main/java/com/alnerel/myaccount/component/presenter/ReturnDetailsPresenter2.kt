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
        model.returnOrderSummary.apply {
            // The date row is shown only when a date exists and is never hidden here. isCredited
            // picks credited or paid wording.
            date?.let { date ->
                val formattedDate = if (isCredited) {
                    resourceProvider.drawableProvider.getReturnDateCredited(date.dateStringToMonthDay())
                } else {
                    resourceProvider.drawableProvider.formatPaidDate(date.dateStringToMonthDay())
                }
                view.setDateText(formattedDate)
                view.showDateRow()
            }

            // Both card type and last four are needed. If either is null, both payment rows are
            // hidden.
            if (ccType != null && ccLastFour != null) {
                view.setPaymentMethodText(resourceProvider.drawableProvider.cardLabel(ccType!!.name, ccLastFour))
                view.setIconDrawable(resourceProvider.drawables.creditCardIcon)
                view.showPaymentMethod()
                view.showPaymentDetails()
            } else {
                view.hidePaymentDetails()
                view.hidePaymentMethod()
            }

            // The auth code row is shown when the code is present and hidden otherwise.
            paymentAuthCode?.let {
                view.setAuthCodeText(
                        resourceProvider.drawableProvider.getPaymentAuthCode(it)
                )
                view.showAuthCode()
            } ?: view.hideAuthCode()
        }

        // The commercial setting picks the header wording; accountId fills it either way.
        if (userSettingsManager.isCommercialUser()) {
            view.setHeaderText(resourceProvider.drawableProvider.commercialAccountLabel(model.accountId))
        } else {
            view.setHeaderText(resourceProvider.drawableProvider.residentialAccountLabel(model.accountId))
        }
    }
}
