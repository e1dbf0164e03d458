/*
 * Turns a transaction's type and amount into display text by choosing one of two absolute-value
 * formatters from the utility package. The summary overload just unpacks the type and amount.
 */
package com.alnerel.myaccount.component.presenter

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.utility.formatAbsoluteAmountFloat
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat

object TransactionCostFormatter {

fun getCostString(transactionSummary: TransactionSummary, resourceProvider: AppResourceProviders): String {
    return formatAmount(transactionSummary.type, transactionSummary.amount, resourceProvider)
}

fun formatAmount(type: TransactionSummary.Type, amount: Float, resourceProvider: AppResourceProviders): String {
    return when (type) {
        // Credits and refunds use the amount formatter, and every other type falls to the cost
        // formatter.
        TransactionSummary.Type.CREDIT, TransactionSummary.Type.REFUND -> amount.formatAbsoluteAmountFloat(resourceProvider)
        else -> amount.formatAbsoluteCostFloat(resourceProvider)
    }
}
}
