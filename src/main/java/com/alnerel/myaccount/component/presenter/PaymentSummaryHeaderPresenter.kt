/*
 * Fills the payment summary header from a PaymentSummaryData. The icon comes from the first
 * transaction's type. The badge, due date, headline, action line, title, subtitle and click
 * listeners are chosen by model.state (PAST_DUE, PAID or PENDING) together with the transaction
 * type. Each state branch sets only the parts it needs and hides or leaves the rest, so the show
 * calls made before the when act as defaults. Payment actions go through IntentNavigator, and all
 * text comes from the resource provider's string provider.
 */
package com.alnerel.myaccount.component.presenter

import android.graphics.drawable.Drawable
import config.RemoteConfig
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionSummary.Type
import com.alnerel.myaccount.component.view.ActionsComponent
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.screen.model.PaymentState
import com.alnerel.myaccount.screen.model.PaymentSummaryModel.PaymentSummaryData
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.formatAbsoluteAmountFloat
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat

class PaymentSummaryHeaderPresenter(
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val remoteConfig: RemoteConfig,
) : ComponentPresenter<ActionsComponent, PaymentSummaryData> {

    override fun present(view: ActionsComponent, model: PaymentSummaryData) {
        val colors = resourceProvider.colorProvider
        val labelColor = colors.labelColor

        // Only the first transaction picks the icon, while the statement check below scans the
        // whole list. For example, transactions [ONETIME_PAYMENT, STATEMENT] with transactionType
        // BALANCE_PAYMENT give the heart icon and hasBalancePaymentTransaction = true. An empty
        // list leaves transactionSummary null.
        val transactionSummary = model.transactions.firstOrNull()
        val hasStatement = model.transactions.firstOrNull { it.type == Type.STATEMENT } != null
        // A balance payment only counts as such when a statement is among the transactions
        val hasBalancePaymentTransaction = hasStatement && model.transactionType == Type.BALANCE_PAYMENT
        // Unlike the balance payment flag, the one-time flag needs no statement in the list.
        val hasOneTimePaymentTransaction = model.transactionType == Type.ONETIME_PAYMENT

        var icon: Drawable? = null
        // A first transaction of any other type, or none at all, leaves icon null. The PAST_DUE,
        // PAID and PENDING branches then substitute their own default icon (error, success or
        // clock).
        when (transactionSummary?.type) {
            Type.ONETIME_PAYMENT -> {
                icon = resourceProvider.drawables.heartIcon
            }
            Type.STATEMENT -> {
                // mutate() gives this drawable its own state, so the grey tint does not carry over
                // to other users of the same drawable resource.
                icon = resourceProvider.drawables.billingTabGreyIcon.mutate()
                icon.setTint(resourceProvider.colorProvider.iconGreyColor)
            }
            else -> {
            }
        }

        // Null when there is no paymentInfo, no date, or dateStringToMonthDay returns null.
        // Several branches skip their headline or due date text in that case.
        val paymentDate = model.paymentInfo?.date?.let {
            it.dateStringToMonthDay()
        }

        // Badge and due date start visible for every state. Branches call hideBadge or hideDueDate
        // where these should disappear, and states outside the three handled below keep both
        // visible without setting their text here.
        view.showBadge()
        view.showDueDate()
        when (model.state) {
            PaymentState.PAST_DUE -> {
                view.setBadgeText(model.amount.formatAbsoluteCostFloat(resourceProvider))
                // The type-based icon from above wins; the error icon is only a fallback.
                if (icon == null) {
                    icon = resourceProvider.drawables.errorIcon
                }
                view.setIconDrawable(icon)
                // Past-due headers without a balance payment get only the badge amount and icon
                // from this branch.
                if (hasBalancePaymentTransaction) {
                    view.hideDueDate()

                    view.hideAmount()
                    view.showActions()
                    view.setAmountText(
                        resourceProvider.stringProvider.pastDueAmountText()
                    )

                    // Shows the payment action title; the primary listener set below starts the
                    // payment.
                    view.showTitle()
                    view.setTitleText(resourceProvider.stringProvider.paymentActionTitle())
                    view.hideSubtitle()

                    // The isRetryPaymentEnabled flag picks between the in-app past-due payment
                    // flow and the web payment page.
                    view.setPrimaryClickListener {
                        if (remoteConfig.isRetryPaymentEnabled) {
                            intentLauncher.openPaymentEntry(
                                paymentType = PaymentType.PAST_DUE_BILL
                            )
                        } else {
                            intentLauncher.openMakeAPaymentWeb()
                        }
                    }
                }
            }
            PaymentState.PAID -> {
                if (icon == null) {
                    icon = resourceProvider.drawables.successIcon
                }
                view.setIconDrawable(icon)
                // Refund is checked on the first transaction before any model-level transaction
                // type check, so it takes precedence over them.
                if (transactionSummary?.type == Type.REFUND) {
                    view.setBadgeText(model.amount.formatAbsoluteAmountFloat(resourceProvider))
                    // The refund date comes from model.date, not paymentInfo.date. If it cannot be
                    // formatted, the due date text is left unset.
                    model.date.dateStringToMonthDay()?.let {
                        view.setDueDateText(resourceProvider.stringProvider.refundDateText(it))
                    }

                    view.hideAmount()
                    view.hideActions()
                    view.hideTitle()
                    view.hideSubtitle()
                } else if (hasBalancePaymentTransaction) {
                    // The badge shows paymentInfo.amount rather than model.amount, converted to
                    // Float for the formatter. Without an amount the badge is hidden.
                    val balanceAmount = model.paymentInfo?.amount

                    if (balanceAmount != null) {
                        view.setBadgeText(balanceAmount.toFloat().formatAbsoluteCostFloat(resourceProvider))
                    } else {
                        view.hideBadge()
                    }

                    val statementTitle = model.transactions.firstOrNull { it.type == Type.STATEMENT }?.title ?: ""
                    val subtitleText = resourceProvider.stringProvider.getPaymentSummarySubtitle()
                    view.setSubtitleText(subtitleText, statementTitle, labelColor)

                    // The headline and action text need the payment date. Without it, amount and
                    // actions keep whatever visibility they already had.
                    if (paymentDate != null) {
                        view.showAmount()

                        val amountTitle = resourceProvider.stringProvider.getPaidAutopaySummaryDate()
                        view.setHeadlineText(amountTitle, paymentDate, labelColor)

                        view.showActions()
                        view.setAmountText(
                            resourceProvider.stringProvider.paidAutopayDueText(paymentDate)
                        )
                    }
                    view.hideTitle()
                    view.hideSubtitle()
                } else if (hasOneTimePaymentTransaction) {
                    // Same badge handling as the balance payment branch, but amount and actions
                    // are always shown here; only the headline needs paymentDate.
                    val balanceAmount = model.paymentInfo?.amount

                    if (balanceAmount != null) {
                        view.setBadgeText(balanceAmount.toFloat().formatAbsoluteCostFloat(resourceProvider))
                    } else {
                        view.hideBadge()
                    }

                    view.showAmount()

                    if (paymentDate != null) {
                        val amountTitle = resourceProvider.stringProvider.getPaidPaymentDate()
                        view.setHeadlineText(amountTitle, paymentDate, labelColor)
                    }

                    view.showActions()
                    view.setAmountText(
                        resourceProvider.stringProvider.paidOneTimePaymentText(model.amount)
                    )
                    view.hideTitle()
                    view.hideSubtitle()
                } else {
                    // QUICK_PAYMENT repeats the one-time layout with its own action text. Any
                    // other paid type falls through to the plain badge and due date.
                    if (model.transactionType == Type.QUICK_PAYMENT) {
                        val balanceAmount = model.paymentInfo?.amount

                        if (balanceAmount != null) {
                            view.setBadgeText(balanceAmount.toFloat().formatAbsoluteCostFloat(resourceProvider))
                        } else {
                            view.hideBadge()
                        }

                        view.showAmount()

                        if (paymentDate != null) {
                            val amountTitle = resourceProvider.stringProvider.getPaidPaymentDate()
                            view.setHeadlineText(amountTitle, paymentDate, labelColor)
                        }

                        view.showActions()
                        view.setAmountText(
                            resourceProvider.stringProvider.paidQuickPaymentText(model.amount)
                        )
                        view.hideTitle()
                        view.hideSubtitle()
                    } else {
                        view.setBadgeText(model.amount.formatAbsoluteCostFloat(resourceProvider))
                        if (paymentDate != null) {
                            // Falls back to the date-less due text when paymentDate is null.
                            view.setDueDateText(resourceProvider.stringProvider.dueDateWithDate(paymentDate))
                        } else {
                            view.setDueDateText(resourceProvider.stringProvider.dueDateText())
                        }
                    }
                }
            }
            PaymentState.PENDING -> {
                if (icon == null) {
                    icon = resourceProvider.drawables.clockIcon
                }
                view.setIconDrawable(icon)
                // Both credit checks use the first transaction. A reversal formats the badge with
                // formatAbsoluteAmountFloat, as the refund branch does, and a plain credit uses
                // formatAbsoluteCostFloat.
                if (transactionSummary?.type == Type.CREDIT || transactionSummary?.type == Type.CREDIT_REVERSAL) {
                    val creditAmount = if (transactionSummary?.type == Type.CREDIT_REVERSAL) {
                        model.amount.formatAbsoluteAmountFloat(resourceProvider)
                    } else {
                        model.amount.formatAbsoluteCostFloat(resourceProvider)
                    }
                    view.showBadge()
                    view.setBadgeText(creditAmount)
                    model.date.dateStringToMonthDay()?.let {
                        view.setDueDateText(resourceProvider.stringProvider.creditDateText(it))
                    }

                    view.hideAmount()
                    view.hideActions()
                    view.hideTitle()
                    view.hideSubtitle()
                } else if (hasBalancePaymentTransaction && model.unpaidCount <= 0) {
                    // With an unpaidCount of zero or less, the pending autopay header offers a
                    // payment action through the primary listener.
                    val statementTitle = model.transactions.find { it.type == Type.STATEMENT }?.title

                    view.setBadgeText(model.amount.formatAbsoluteCostFloat(resourceProvider))

                    if (statementTitle != null) {
                        view.setSubtitleText(resourceProvider.stringProvider.getPaymentSummarySubtitle(), statementTitle, labelColor)
                    }
                    view.showAmount()

                    val pendingLabel = resourceProvider.stringProvider.getPendingAutoPayOccurDate()
                    // The formatted date is passed straight through, so a null result reaches both
                    // setHeadlineText and pendingAutoPayDueText.
                    view.setHeadlineText(pendingLabel, model.date.dateStringToMonthDay(), labelColor)

                    view.showActions()
                    view.setAmountText(
                        resourceProvider.stringProvider.pendingAutoPayDueText(
                            model.date.dateStringToMonthDay()
                        )
                    )

                    view.showTitle()
                    view.setTitleText(resourceProvider.stringProvider.paymentActionTitle())

                    // Uses the same retry flag as the past-due listener, but the in-app entry
                    // opens with PENDING_BILL.
                    view.setPrimaryClickListener {
                        if (remoteConfig.isRetryPaymentEnabled) {
                            intentLauncher.openPaymentEntry(
                                paymentType = PaymentType.PENDING_BILL
                            )
                        } else {
                            intentLauncher.openMakeAPaymentWeb()
                        }
                    }
                    view.hideSubtitle()
                } else if (hasBalancePaymentTransaction && model.unpaidCount > 0) {
                    // With unpaid items left, the header shows the pending autopay text and a
                    // secondary link instead of the payment action title.
                    val statementTitle = model.transactions.find { it.type == Type.STATEMENT }?.title

                    view.setBadgeText(model.amount.formatAbsoluteCostFloat(resourceProvider))

                    if (statementTitle != null) {
                        view.setSubtitleText(
                            resourceProvider.stringProvider.getPaymentSummarySubtitle(),
                            statementTitle,
                            labelColor
                        )
                    }
                    view.showAmount()

                    val pendingLabel = resourceProvider.stringProvider.getPendingAutoPayOccurDate()
                    view.setHeadlineText(pendingLabel, model.date.dateStringToMonthDay(), labelColor)

                    view.showActions()
                    view.setAmountText(
                        resourceProvider.stringProvider.pendingAutoPayText()
                    )

                    view.hideTitle()
                    // Replaces the statement subtitle set above with the pending autopay subtitle
                    // and makes it visible.
                    view.setSubtitleText(resourceProvider.stringProvider.pendingAutoPaySubtitle())
                    view.showSubtitle()
                    view.setSecondaryClickListener {
                        // Opens the model's payment URL when present, otherwise the generic web
                        // payment page.
                        model.paymentUrl?.let {
                            intentLauncher.openWebUrl(it)
                        } ?: intentLauncher.openMakeAPaymentWeb()
                    }
                }
            }
            else -> {
            }
        }
    }
}
