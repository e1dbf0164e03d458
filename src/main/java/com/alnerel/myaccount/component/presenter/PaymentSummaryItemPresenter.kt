/*
 * Binds one payment-history transaction to an ExpandableHeader row. present styles the row, then
 * picks a title and secondary text from the transaction type. Only when the transaction has a key
 * does it attach a click handler that records an analytics action and navigates. Title, subtitle
 * and click target are chosen by three separate when blocks over the same type, so a new type has
 * to be handled in all three. CREDIT and CREDIT_REVERSAL rows show a paid label instead of an
 * amount when the parent payment state is PAID.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.PaymentTransactionSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.view.ExpandableHeader
import com.alnerel.myaccount.screen.model.PaymentState
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.formatAbsoluteAmountFloat
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat
import analytics.AnalyticsTracker

/**
 * ComponentPresenter for PaymentSummaryItemPresenter
 */
class PaymentSummaryItemPresenter(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator
) : ComponentPresenter<ExpandableHeader, PaymentTransactionSummary> {

    override fun present(view: ExpandableHeader, model: PaymentTransactionSummary) {
        with(view) {
            rotateIndicator()
            applyItemStyle()
            // Only vertical padding is set: top and bottom use the small spacer height, and left
            // and right are zero.
            setTitlePadding(
                0,
                resourceProvider.dimens.spacerHeightSmall,
                0,
                resourceProvider.dimens.spacerHeightSmall
            )
            // Only STATEMENT passes the transaction's own title into its string; every other
            // listed type uses a fixed string, and any unlisted type gets an empty title.
            val title = when (model.transactionSummary.type) {
                TransactionSummary.Type.STATEMENT -> resourceProvider.strings.getStatementTitle(model.transactionSummary.title)
                TransactionSummary.Type.CREDIT -> resourceProvider.strings.getOneTimeCreditTitle()
                TransactionSummary.Type.CREDIT_REVERSAL -> resourceProvider.strings.getReversedCreditTitle()
                TransactionSummary.Type.ONETIME_PAYMENT -> resourceProvider.strings.getOneTimePaymentTitle()
                TransactionSummary.Type.QUICK_PAYMENT -> resourceProvider.strings.getQuickPayment()
                else -> ""
            }

            // ONETIME_PAYMENT and a non-paid CREDIT_REVERSAL use the amount formatter, while a
            // non-paid CREDIT and every unlisted type, QUICK_PAYMENT included, fall to the cost
            // formatter.
            val subTitle = when (model.transactionSummary.type) {
                TransactionSummary.Type.STATEMENT -> resourceProvider.strings.getStatementAmount(model.transactionSummary.amount)
                // For example, a CREDIT whose parentPaymentState is PAID shows getPaid(); any
                // other state formats the amount as a cost.
                TransactionSummary.Type.CREDIT ->
                    if (model.parentPaymentState == PaymentState.PAID) {
                        resourceProvider.strings.getPaid()
                    } else {
                        model.transactionSummary.amount.formatAbsoluteCostFloat(resourceProvider)
                    }
                TransactionSummary.Type.CREDIT_REVERSAL ->
                    if (model.parentPaymentState == PaymentState.PAID) {
                        resourceProvider.strings.getPaid()
                    } else {
                        model.transactionSummary.amount.formatAbsoluteAmountFloat(resourceProvider)
                    }
                TransactionSummary.Type.ONETIME_PAYMENT -> model.transactionSummary.amount.formatAbsoluteAmountFloat(resourceProvider)
                else -> model.transactionSummary.amount.formatAbsoluteCostFloat(resourceProvider)
            }

            setTitle(title)
            setSecondaryText(subTitle)
            // A null key means this call sets no click behavior on the row.
            model.transactionSummary.key?.let {
                setClickBehavior {
                    // STATEMENT opens the statement screen and the other four listed types open
                    // the payment summary, each under its own analytics action name, which is
                    // tracked before navigating; unlisted types do nothing on click.
                    when (model.transactionSummary.type) {
                        TransactionSummary.Type.STATEMENT -> {
                            analyticsDelegate.trackAction("clickStatementItem")
                            intentLauncher.openStatement(model.transactionSummary.key)
                        }
                        TransactionSummary.Type.CREDIT -> {
                            analyticsDelegate.trackAction("clickCreditItem")
                            intentLauncher.openPaymentSummary(model.transactionSummary.key)
                        }
                        TransactionSummary.Type.CREDIT_REVERSAL -> {
                            analyticsDelegate.trackAction("clickReverseCreditItem")
                            intentLauncher.openPaymentSummary(model.transactionSummary.key)
                        }
                        TransactionSummary.Type.ONETIME_PAYMENT -> {
                            analyticsDelegate.trackAction("clickOneTimePaymentItem")
                            intentLauncher.openPaymentSummary(model.transactionSummary.key)
                        }
                        TransactionSummary.Type.QUICK_PAYMENT -> {
                            analyticsDelegate.trackAction("clickQuickPaymentItem")
                            intentLauncher.openPaymentSummary(model.transactionSummary.key)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
