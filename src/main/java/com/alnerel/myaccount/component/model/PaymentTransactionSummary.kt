/*
 * Pairs one transaction's summary with its parent payment state as a single component model.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.screen.model.PaymentState

data class PaymentTransactionSummary(
    val parentPaymentState: PaymentState,
    val transactionSummary: TransactionSummary
) : ComponentModel
