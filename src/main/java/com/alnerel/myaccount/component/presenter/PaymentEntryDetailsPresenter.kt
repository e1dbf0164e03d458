/*
 * Binds a payment-amount entry component to a balance-due model. It fills the due and balance
 * texts, sets up the edit, label, secondary and action listeners, and only lets the user continue
 * to payment when the typed amount passes its checks. All listeners share one captured
 * userInputAmount: the amount change listener writes it, the label listener clears it, and the
 * action listener reads it before opening the review payment method screen. Validation compares
 * the amount against MINIMUM_PAYMENT and the balance due. When the balance itself is below the
 * minimum, any amount up to the balance is accepted.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.AmountInputComponent
import com.alnerel.myaccount.model.PaymentType.DEVICE
import com.alnerel.myaccount.model.PaymentType.PAST_DUE_BILL
import com.alnerel.myaccount.model.PaymentType.PENDING_BILL
import com.alnerel.myaccount.screen.model.BalanceDueModel
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.isValidCurrencyAmount

class PaymentEntryDetailsPresenter(
    val intentLauncher: IntentNavigator,
    val resourceProvider: AppResourceProviders,
    val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<AmountInputComponent, BalanceDueModel> {

    override fun present(view: AmountInputComponent, model: BalanceDueModel) {
        resourceProvider.run {
            // The listeners below capture this variable and keep updating it after present
            // returns. Null means no parseable amount has been entered.
            var userInputAmount: Float? = null
            val balanceDue = model.balanceAmount
            val paymentType = model.paymentType
            // As an expression this when must be exhaustive over PaymentType, so a new type fails
            // to compile here and in the action listener's when.
            val paymentSubtitle: String = when (paymentType) {
                PAST_DUE_BILL -> strings.getPastDueBillSubtitle()
                PENDING_BILL -> strings.getPendingBillSubtitle()
                DEVICE -> strings.getDeviceBalance()
            }

            // Title and subtitle are changed only for pending bills. For the other types they keep
            // whatever state the view already had.
            if (model.paymentType == PENDING_BILL) {
                model.billingCycle?.let {
                    view.showSubtitle()
                    view.setSubtitleText(strings.getBillingCycleText(it))
                } ?: view.hideSubtitle()

                model.autoPayDate?.let {
                    view.showTitle()
                    view.setTitleText(strings.getAutoPayDateText(it.dateStringToMonthDay()))
                } ?: view.hideTitle()
            }
            view.setDueText(paymentSubtitle)
            // The same getCost result is used as the content description and, wrapped by
            // getCostText, as the visible balance.
            view.setBalanceText(
                contentDescription = strings.getCost(balanceDue),
                balance = strings.getCostText(strings.getCost(balanceDue))
            )

            // Starts from a clean state with no amount text and the hint and amount message
            // hidden. The action is disabled near the end of present.
            view.clearAmount()
            view.setEditAmountTitle(strings.getEditAmountTitle())
            view.setHint(strings.getDefaultEditAmount())
            view.hideNote()
            view.hideHint()
            view.hideAmount()

            view.setOnEditClickListener {
                view.showHint()
                view.hideEditButton()
                view.hideAmount()
            }

            // Resets the shared amount to null. Until a new value is typed, a later action click
            // shows the minimum amount error.
            view.setLabelClickListener {
                analyticsDelegate.trackAction("clickClose")
                view.hideHint()
                view.clearAmount()
                userInputAmount = null
                view.hideAmount()
                view.showError()
            }

            view.setSecondaryActionClickListener {
                view.hideHint()
                view.showError()
            }

            // Rechecks the amount at click time. With a balance of 50, an input of 60 shows the
            // exceeds-balance text, 5 shows the minimum error and 20 continues. With a balance of
            // 5, an input of 3 passes both checks, because the minimum rule applies only when the
            // balance is at least 9.
            view.setActionClickListener {
                userInputAmount?.let {
                    if (it > balanceDue) {
                        view.setAmountText(strings.getExceedsBalance())
                        view.showAmount()
                        return@let
                    }

                    if (it < MINIMUM_PAYMENT && balanceDue >= MINIMUM_PAYMENT) {
                        view.setAmountText(strings.getMinimumAmountError())
                        view.showAmount()
                        return@let
                    }

                    val enteredAmount = it
                    view.showError()
                    view.hideHint()
                    view.hideAmount()
                    analyticsDelegate.trackAction("clickContinueToPaymentMethod")

                    when (paymentType) {
                        PAST_DUE_BILL -> intentLauncher.openReviewPaymentMethod(enteredAmount, balanceDue, PAST_DUE_BILL)
                        PENDING_BILL -> intentLauncher.openReviewPaymentMethod(enteredAmount, balanceDue, PENDING_BILL)
                        // Only the device case passes model.deviceKey.
                        DEVICE -> intentLauncher.openReviewPaymentMethod(enteredAmount, balanceDue, DEVICE, model.deviceKey)
                    }
                    return@let
                } ?: run {
                    view.setAmountText(strings.getMinimumAmountError())
                    view.showAmount()
                    return@setActionClickListener
                }
            }

            // Runs on every edit. toFloatOrNull turns empty or non-numeric text into null, which
            // hides the message and disables the action.
            view.addAmountChangeListener { editedAmount ->
                userInputAmount = editedAmount.toFloatOrNull()

                userInputAmount?.let {
                    // Enables the action when the amount is between 9 and the balance, or when the
                    // balance is under 9, provided the balance passes isValidCurrencyAmount. The
                    // final else is reached when the amount is in range but that balance check
                    // fails, which leaves the action disabled with no message.
                    if ((it in MINIMUM_PAYMENT..balanceDue || balanceDue < MINIMUM_PAYMENT) && balanceDue.isValidCurrencyAmount()) {
                        view.enableAction()
                        view.hideAmount()
                    } else if (it < MINIMUM_PAYMENT) {
                        view.disableAction()
                        view.setAmountText(strings.getMinimumAmountError())
                        view.showAmount()
                    } else if (it > balanceDue) {
                        view.disableAction()
                        view.setAmountText(strings.getExceedsBalance())
                        view.showAmount()
                    } else {
                        view.hideAmount()
                        view.disableAction()
                    }
                } ?: run {
                    view.hideAmount()
                    view.disableAction()
                }
            }

            view.showLabel()
            view.setLabelText(strings.getLinkText())

            view.setOnLinkClickListener {
                intentLauncher.openMakeAPaymentWeb()
            }

            view.hideIcon()
            view.hideFooter()
            view.hideButton()
            // Stays disabled until the amount change listener finds an acceptable value.
            view.disableAction()
            view.hideDivider()
        }
    }

    companion object {
        private const val MINIMUM_PAYMENT = 9.0f
    }
}
