package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.AmountInputComponent
import com.alnerel.myaccount.screen.model.MakeAdditionalPaymentModel
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isValidCurrencyAmount
import app.config.RemoteConfig

class MakeAdditionalPaymentDetailsPresenter(
    val intentLauncher: IntentNavigator,
    val resourceProvider: AppResourceProviders,
    val remoteConfig: RemoteConfig,
    val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<AmountInputComponent, MakeAdditionalPaymentModel.PaymentModelData> {

    companion object

    /**
     * Starts with submit disabled and an empty amount; submit is enabled only once the amount
     * listener accepts a value.
     */
    override fun present(view: AmountInputComponent, model: MakeAdditionalPaymentModel.PaymentModelData) {
        view.setAmountText(resourceProvider.strings.getRemainingBalance())

        view.setBalanceText(
            mostRecentBillCost = resourceProvider.strings.getCost(model.remainingBalance),
            usageInfo = resourceProvider.strings.getAccRemainingBalance(
                resourceProvider.strings.getCost(
                    model.remainingBalance
                )
            )
        )

        view.clearAmount()
        view.setActionText(resourceProvider.strings.getSubmit())
        view.disableAction()

        // With no card on file, neither the expired-card banner call nor its hide call runs.
        model.creditCard?.apply {
            if (isExpired) view.showExpiredCard() else view.hideExpiredCard()
        }

        view.setInputClickListener {
            view.enableEditing()
            view.showInput()
            view.hideAmount()
        }

        view.setLabelClickListener {
            analyticsDelegate.trackAction("clickClose")
            view.hideInput()
            view.clearAmount()
            view.hideAmount()
            view.disableAction()
            view.disableEditing()
        }

        // Tapping outside resets the input to its initial state, the same as the label tap but
        // with no analytics event.
        view.setRootClickListener {
            view.hideInput()
            view.clearAmount()
            view.hideAmount()
            view.disableAction()
            view.disableEditing()
        }

        view.addAmountChangeListener {

            // Non-numeric or empty text gives null and falls to the branch that hides the error
            // and disables submit.
            val value = it.toFloatOrNull()
            value?.run {
                // The amount must be at least 9 (unless the balance itself is lower) and no more than the balance
                if ((this >= 9f || model.remainingBalance < 9f) && this <= model.remainingBalance &&
                    this.isValidCurrencyAmount() && model.paymentPlanKey != null
                ) {
                    view.hideAmount()
                    view.enableAction()

                    // Rebound on every accepted change so the lambda captures the latest accepted
                    // amount.
                    view.setSubmitClickListener {
                        view.disableEditing()
                        view.hideInput()
                        analyticsDelegate.trackAction("clickSubmit")
                        model.paymentPlanKey?.let { planKey ->
                            intentLauncher.openAdditionalDevicePayment(
                                paymentKey = planKey,
                                deviceKey = model.deviceKey,
                                lineKey = model.lineKey,
                                brand = model.brand,
                                model = model.model,
                                amount = this,
                                billingInfo = model.billingInfo,
                                paymentInstrumentUpdateRequest = model.paymentInstrumentPostBody
                            )
                        }
                    }
                } else if (this < 9f) {
                    view.setErrorText(resourceProvider.strings.getEnterValidAmount())
                    view.showAmount()
                    view.disableAction()
                } else if (this > model.remainingBalance) {
                    view.setErrorText(resourceProvider.strings.getExceedsRemainingBalance())
                    view.showAmount()
                    view.disableAction()
                } else {
                    view.hideAmount()
                    view.disableAction()
                }
            } ?: run {
                view.hideAmount()
                view.disableAction()
            }
        }

        view.setInfoText(
            resourceProvider.strings.getCardDetails(
                model.creditCard?.type,
                model.creditCard?.lastFour
            )
        )

        // A missing or expired card opens the update-card flow; a valid card opens the payment
        // method screen.
        if (model.creditCard == null || model.creditCard.isExpired) {
            view.setSecondaryActionClickListener {
                analyticsDelegate.trackAction("clickUpdateCard")
                intentLauncher.openWebUrl(remoteConfig.apiKey)
            }
        } else {
            view.setSecondaryActionClickListener {
                analyticsDelegate.trackAction("clickUpdateCard")
                intentLauncher.openPaymentMethod()
            }
        }
    }
}
