/*
 * Records a transaction's type, Float amount and payment state, all required with no defaults.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.screen.model.PaymentState

data class TransactionTotal(
    val transactionType: TransactionSummary.Type,
    val amount: Float,
    val paymentState: PaymentState
) : ComponentModel
