/*
 * Holds a pre-tax amount, a title and optional days left, compared by identity.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class PaymentAmountModel(
    val amountPreTax: Float,
    val title: String,
    val daysLeft: Int?
) : ComponentModel
