/*
 * Next-payment component data where only transactionSummary is required and every other field
 * defaults to false or null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class NextPaymentModel(val transactionSummary: TransactionSummary, val canPayFullBalance: Boolean = false, val paymentAmount: Float? = null, val creditCardDetails: CreditCard? = null, val isHotlined: Boolean = false, val pastDueKey: String? = null): ComponentModel
