/*
 * Component model pairing a transaction summary with a payment summary view state from the
 * presenter package.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.screen.presenter.PaymentSummaryViewState

data class TransactionDetails(
        val transactionSummary: TransactionSummary,
        val viewState: PaymentSummaryViewState
) : ComponentModel
