/*
 * Binds payment data to an amount-entry component for an extra payment toward a plan, then
 * validates each typed amount before enabling submission. present() first shows the remaining
 * balance and resets the entry to a cleared, non-editable state with the action disabled. The
 * click listeners open editing and close it again. The amount listener enables the action only for
 * a qualifying value, and the action then hands that value and the model's plan, device, billing
 * and instrument fields to IntentNavigator. The secondary action picks its destination from the
 * card's state.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.AmountInputComponent
import com.alnerel.myaccount.screen.model.MakeAdditionalPaymentModel
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isValidCurrencyAmount
import config.RemoteConfig

class MakeAdditionalPaymentDetailsPresenter(
    val intentLauncher: IntentNavigator,
    val resourceProvider: AppResourceProviders,
    val remoteConfig: RemoteConfig,
    val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<AmountInputComponent, MakeAdditionalPaymentModel.PaymentModelData> {

    companion object {}

    /**
     * The same formatted balance string is reused inside the accessibility description so spoken
     * and visible amounts match.
     */
    override fun present(view: AmountInputComponent, model: MakeAdditionalPaymentModel.PaymentModelData) {
        view.setDueText(resourceProvider.strings.getRemainingBalance())

        view.setBalanceText(
            balance = resourceProvider.strings.getCost(model.remainingBalance),
            contentDescription = resourceProvider.strings.getAccRemainingBalance(
                resourceProvider.strings.getCost(
                    model.remainingBalance
                )
            )
        )

        view.clearAmount()
        view.setNoteText(resourceProvider.strings.getSubmit())
        // Submission starts disabled and is only enabled by the amount listener below, so no
        // payment can be sent before a qualifying value is typed.
        view.disableAction()

        // With no card on the model this block is skipped and the button's visibility is left as
        // the view already has it.
        model.creditCard?.apply {
            if (isExpired) view.showButton() else view.hideButton()
        }

        view.setInputClickListener {
            view.enableEditing()
            view.showBanner()
            view.hideAmount()
        }

        // Closing via the label and tapping the root both undo the input click's changes; only the
        // label close is tracked.
        view.setLabelClickListener {
            analyticsDelegate.trackAction("clickClose")
            view.hideBanner()
            view.clearAmount()
            view.hideAmount()
            view.disableAction()
            view.disableEditing()
        }

        view.setRootClickListener {
            view.hideBanner()
            view.clearAmount()
            view.hideAmount()
            view.disableAction()
            view.disableEditing()
        }

        view.addAmountChangeListener {

            // Empty or non-numeric text yields null and falls to the trailing run block, which
            // clears the message and keeps submission disabled.
            val value = it.toFloatOrNull()
            value?.run {
                // The amount must be at least 9 (unless the balance itself is lower) and no more than the balance
                if ((this >= 9f || model.remainingBalance < 9f) && this <= model.remainingBalance &&
                    this.isValidCurrencyAmount() && model.paymentPlanKey != null
                ) {
                    // Example with a balance of 50: typing 20 enables submit, 5 shows the
                    // invalid-amount text, 60 shows the exceeds-balance text; with a balance of 6,
                    // typing 5 passes because the minimum of 9 is waived.
                    view.hideAmount()
                    view.enableAction()

                    // The listener is set again on each qualifying change and captures that
                    // change's value as paymentAmount.
                    view.setActionClickListener {
                        view.disableEditing()
                        view.hideBanner()
                        analyticsDelegate.trackAction("clickSubmit")
                        model.paymentPlanKey?.let { planKey ->
                            intentLauncher.openAdditionalDevicePayment(
                                dppKey = planKey,
                                deviceKey = model.deviceKey,
                                lineKey = model.lineKey,
                                deviceMake = model.brand,
                                deviceModel = model.model,
                                paymentAmount = this,
                                billingInfo = model.billingInfo,
                                paymentInstrumentDetails = model.paymentInstrumentPostBody
                            )
                        }
                    }
                } else if (this < 9f) {
                    view.setAmountText(resourceProvider.strings.getEnterValidAmount())
                    view.showAmount()
                    view.disableAction()
                } else if (this > model.remainingBalance) {
                    view.setAmountText(resourceProvider.strings.getExceedsRemainingBalance())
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

        // No card or an expired card opens the replacement URL from remote config; a usable card
        // opens the in-app payment method screen instead.
        if (model.creditCard == null || model.creditCard.isExpired) {
            view.setSecondaryActionClickListener {
                analyticsDelegate.trackAction("clickUpdateCard")
                intentLauncher.openWebUrl(remoteConfig.replaceCardUrl)
            }
        } else {
            view.setSecondaryActionClickListener {
                analyticsDelegate.trackAction("clickUpdateCard")
                intentLauncher.openPaymentMethod()
            }
        }
    }
}
