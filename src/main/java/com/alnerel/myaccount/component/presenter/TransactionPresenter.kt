/*
 * Binds a TransactionSummary to a TextActionComponent row and sends taps on that row to analytics
 * and navigation. present starts from defaults: the formatted date as secondary text, the model
 * title, the absolute cost as amount, and an active row. The transaction type can then override
 * the title, icon, amount and error state. Everything is written to the view in one pass after the
 * type switch. setStateDrawable picks balance-payment icons from the state, and
 * onTransactionClicked, set as the row's click handler, tracks an action and opens a payment,
 * return or order screen using the transaction's key.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ReturnSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.view.TextActionComponent
import com.alnerel.myaccount.utility.MonthDayYearFormat
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatAbsoluteAmountFloat
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat
import com.alnerel.myaccount.utility.formatCostOrCredited
import com.alnerel.myaccount.utility.formatDateString
import analytics.AnalyticsTracker

/**
 * Holds no per-row state; every value present computes is a local, so one instance can bind any
 * number of rows in turn.
 */
class TransactionPresenter(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator
) : ComponentPresenter<TextActionComponent, TransactionSummary> {

    override fun present(view: TextActionComponent, model: TransactionSummary) {
        // These are vars because the type branches below overwrite them, and nothing reaches the
        // view until after the when.
        var primaryMessage = MonthDayYearFormat().formatDateString(model.date)
        var title = model.title
        // A null amount means no primary text: the RETURN, EXCHANGE and RETURN_ORDER branches set
        // it to null, and the final let hides the primary text in that case.
        var amount: String? = model.amount.formatAbsoluteCostFloat(resourceProvider)
        var active = true

        // These put the row into its default visibility before any branch runs; the return
        // branches may turn the error text back on below.
        view.showSecondaryText()
        view.hideErrorText()
        view.showIcon()

        // Types with no branch here, such as STATEMENT and AUTO_PAYMENT, fall into the empty else
        // and keep the date, model title and cost defaults.
        when (model.type) {
            TransactionSummary.Type.BALANCE_PAYMENT -> {
                // Sets the icon only for SCHEDULED, AUTO_PAYMENT and PAST_DUE; a null or other
                // state leaves the icon the view already had.
                setStateDrawable(model.state, view)
                // A missing or unhandled state clears the date text
                var hasBeenHandled = model.state != null
                // For example, SCHEDULED wraps the formatted date with scheduledDate, AUTO_PAYMENT
                // keeps the date but swaps the title, and PAST_DUE replaces the date with the
                // pastDue string. Any other state falls to else, which marks the row unhandled so
                // its date is blanked below.
                model.state?.let { transactionState ->
                    primaryMessage = when (transactionState) {
                        TransactionSummary.State.SCHEDULED -> {
                            resourceProvider.strings.scheduledDate(primaryMessage)
                        }
                        TransactionSummary.State.AUTO_PAYMENT -> {
                            title = resourceProvider.strings.autoPayment
                            primaryMessage
                        }
                        TransactionSummary.State.PAST_DUE -> {
                            resourceProvider.strings.pastDue
                        }
                        else -> {
                            hasBeenHandled = false
                            primaryMessage
                        }
                    }
                }

                if (!hasBeenHandled) {
                    primaryMessage = ""
                }
            }
            // ONETIME_PAYMENT and QUICK_PAYMENT change only the title and icon, keeping the date
            // and the cost-formatted amount.
            TransactionSummary.Type.ONETIME_PAYMENT -> {
                title = resourceProvider.strings.oneTimePayment
                view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
            }
            TransactionSummary.Type.QUICK_PAYMENT -> {
                title = resourceProvider.strings.quickPayment
                view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
            }
            TransactionSummary.Type.REFUND -> {
                title = resourceProvider.strings.refund
                view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                // REFUND and CREDIT format with formatAbsoluteAmountFloat in place of the default
                // formatAbsoluteCostFloat.
                amount = model.amount.formatAbsoluteAmountFloat(resourceProvider)
            }
            TransactionSummary.Type.CREDIT -> {
                title = resourceProvider.strings.chargeCredit
                view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                amount = model.amount.formatAbsoluteAmountFloat(resourceProvider)
            }
            TransactionSummary.Type.DELIVERED,
            TransactionSummary.Type.CANCELED -> {
                // Only COMPLETED or CANCELLED get the success icon; any other state, including
                // null, gets the pending icon. The order, upgrade, NDEL and return branches below
                // repeat the same test.
                if (model.state == TransactionSummary.State.COMPLETED || model.state == TransactionSummary.State.CANCELLED) {
                    view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                } else {
                    view.setIcon(resourceProvider.drawables.pendingIcon)
                }

                // Each order group passes orderNumber to its own title string: orderTitle here,
                // orderRefundTitle for ORDER, orderDeliveredTitle for the upgrade types and
                // orderCancelledTitle for the NDEL types.
                title = resourceProvider.strings.orderTitle(model.orderNumber)
            }
            TransactionSummary.Type.ORDER -> {
                if (model.state == TransactionSummary.State.COMPLETED ||
                    model.state == TransactionSummary.State.CANCELLED
                ) {
                    view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                } else {
                    view.setIcon(resourceProvider.drawables.pendingIcon)
                }
                title =
                    resourceProvider.strings.orderRefundTitle(model.orderNumber)
            }
            TransactionSummary.Type.UPGRADE,
            TransactionSummary.Type.UPGRADE_BACKORDER,
            TransactionSummary.Type.UPGRADE_PREORDER -> {
                if (model.state == TransactionSummary.State.COMPLETED || model.state == TransactionSummary.State.CANCELLED) {
                    view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                } else {
                    view.setIcon(resourceProvider.drawables.pendingIcon)
                }
                title = resourceProvider.strings.orderDeliveredTitle(model.orderNumber)
            }
            TransactionSummary.Type.NDEL,
            TransactionSummary.Type.NDEL_BACKORDER,
            TransactionSummary.Type.NDEL_PREORDER -> {
                if (model.state == TransactionSummary.State.COMPLETED || model.state == TransactionSummary.State.CANCELLED) {
                    view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                } else {
                    view.setIcon(resourceProvider.drawables.pendingIcon)
                }
                title = resourceProvider.strings.orderCancelledTitle(model.orderNumber)
            }
            TransactionSummary.Type.ADDITIONAL_DEVICE_PAYMENT -> {
                title = resourceProvider.strings.getAddlDevicePayment()
                view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
            }
            TransactionSummary.Type.RETURN -> {
                if (model.state == TransactionSummary.State.COMPLETED ||
                    model.state == TransactionSummary.State.CANCELLED
                ) {
                    view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                } else {
                    view.setIcon(resourceProvider.drawables.pendingIcon)
                }
                title = resourceProvider.strings.returnTitle(model.orderNumber)
                // An amount appears only for CHARGED (isCredited false) or REFUNDED (isCredited
                // true). Any other status, including null, leaves no amount, makes the row
                // inactive and shows returnError.
                if (model.returnStatus == ReturnSummary.Status.CHARGED || model.returnStatus == ReturnSummary.Status.REFUNDED) {
                    amount = model.amount.formatCostOrCredited(
                        resourceProvider,
                        isCredited = model.returnStatus == ReturnSummary.Status.REFUNDED
                    )
                } else {
                    amount = null
                    active = false
                    view.setErrorText(resourceProvider.strings.returnError)
                    view.showErrorText()
                }
            }
            TransactionSummary.Type.EXCHANGE,
            TransactionSummary.Type.RETURN_ORDER -> {
                if (model.state == TransactionSummary.State.COMPLETED || model.state == TransactionSummary.State.CANCELLED) {
                    view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                } else {
                    view.setIcon(resourceProvider.drawables.pendingIcon)
                }
                title = resourceProvider.strings.returnChangeTitle(model.orderNumber)
                // Same status rule as RETURN, differing only in the returnChangeTitle title.
                if (model.returnStatus == ReturnSummary.Status.CHARGED || model.returnStatus == ReturnSummary.Status.REFUNDED) {
                    amount = model.amount.formatCostOrCredited(
                        resourceProvider,
                        isCredited = model.returnStatus == ReturnSummary.Status.REFUNDED
                    )
                } else {
                    amount = null
                    active = false
                    view.setErrorText(resourceProvider.strings.returnError)
                    view.showErrorText()
                }
            }
            else -> { }
        }

        // This runs after the when, so for the three upgrade types the legacy flag alone decides
        // whether the row is active.
        if (model.type == TransactionSummary.Type.UPGRADE ||
            model.type == TransactionSummary.Type.UPGRADE_BACKORDER ||
            model.type == TransactionSummary.Type.UPGRADE_PREORDER
        ) {
            active = !model.isLegacy
        }

        // The title goes to the amount text slot and primaryMessage to the secondary slot; the
        // formatted amount goes to the primary slot below.
        view.setAmountText(title)
        view.setSecondaryText(primaryMessage)

        amount?.let {
            view.setPrimaryText(it)
            view.showPrimaryText()
        } ?: view.hidePrimaryText()

        // The handler is attached whatever active is; onTransactionClicked itself does nothing for
        // rows without a key or with an unlisted type.
        view.setOnClick {
            onTransactionClicked(model)
        }
        view.setActive(active)
    }

    /**
     * Icons differ by state: SCHEDULED gets the success icon, AUTO_PAYMENT pending, PAST_DUE
     * error. A null or other state leaves the view's icon untouched.
     */
    private fun setStateDrawable(
        state: TransactionSummary.State?,
        view: TextActionComponent
    ) {
        state?.let {
            when (it) {
                TransactionSummary.State.SCHEDULED -> {
                    view.setIcon(resourceProvider.drawables.transactionSuccessIcon)
                }
                TransactionSummary.State.AUTO_PAYMENT -> {
                    view.setIcon(resourceProvider.drawables.pendingIcon)
                }
                TransactionSummary.State.PAST_DUE -> {
                    view.setIcon(resourceProvider.drawables.errorIcon)
                }
                else -> { }
            }
        }
    }

    /**
     * Does nothing when key is null; otherwise the key is passed to whichever navigator screen the
     * type selects. Types not listed, such as CREDIT, are neither tracked nor opened.
     */
    fun onTransactionClicked(transaction: TransactionSummary) {
        transaction.key?.let {
            when (transaction.type) {
                TransactionSummary.Type.STATEMENT -> {
                    analyticsDelegate.trackAction("clickStatementItem")
                    intentLauncher.openPaymentSummary(it)
                }
                TransactionSummary.Type.ONETIME_PAYMENT -> {
                    analyticsDelegate.trackAction("clickOneTimePaymentItem")
                    intentLauncher.openPaymentSummary(it)
                }
                TransactionSummary.Type.AUTO_PAYMENT -> {
                    analyticsDelegate.trackAction("clickAutoPaymentItem")
                    intentLauncher.openPaymentSummary(it)
                }
                TransactionSummary.Type.REFUND -> {
                    analyticsDelegate.trackAction("clickRefundItem")
                    intentLauncher.openPaymentSummary(it)
                }
                TransactionSummary.Type.QUICK_PAYMENT -> {
                    analyticsDelegate.trackAction("clickQuickPaymentItem")
                    intentLauncher.openPaymentSummary(it)
                }
                // RETURN opens return details, while EXCHANGE and RETURN_ORDER go to the order
                // summary with the other order types.
                TransactionSummary.Type.RETURN -> {
                    analyticsDelegate.trackAction("clickReturnItem")
                    intentLauncher.openReturnDetails(it)
                }
                TransactionSummary.Type.ADDITIONAL_DEVICE_PAYMENT -> {
                    analyticsDelegate.trackAction("clickAdditionalDevicePaymentItem")
                    intentLauncher.openPaymentSummary(it)
                }
                TransactionSummary.Type.DELIVERED,
                TransactionSummary.Type.CANCELED,
                TransactionSummary.Type.ORDER,
                TransactionSummary.Type.UPGRADE,
                TransactionSummary.Type.UPGRADE_BACKORDER,
                TransactionSummary.Type.UPGRADE_PREORDER,
                TransactionSummary.Type.NDEL,
                TransactionSummary.Type.NDEL_BACKORDER,
                TransactionSummary.Type.NDEL_PREORDER,
                TransactionSummary.Type.EXCHANGE,
                TransactionSummary.Type.RETURN_ORDER -> {
                    // The enum name is sent as orderType, so for example an UPGRADE_PREORDER tap
                    // is tracked as clickOrderItem with orderType "UPGRADE_PREORDER".
                    analyticsDelegate.trackAction("clickOrderItem", hashMapOf("orderType" to transaction.type.name))
                    intentLauncher.openOrderSummary(it)
                }
                else -> { }
            }
        }
    }
}
