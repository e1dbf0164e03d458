/*
 * Bundles a payment state and a required payment date string with an account number that may be
 * null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.screen.model.PaymentState

data class PaymentDateAndAccountNumber(val paymentState: PaymentState,
                                                val paymentDate: String,
                                                val accountNumber: String?) : ComponentModel
