/*
 * Links payment info to an optional transaction type; accountNumber stays null unless passed.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class TransactionPayment(
    val type: TransactionSummary.Type?,
    val paymentInfoSummary: PaymentInfoSummary,
    val accountNumber: String? = null
) : ComponentModel
