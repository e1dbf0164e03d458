/*
 * Pairs a Float exchange amount with its date, kept as a String.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ExchangeSummary(
    val amount: Float,
    val date: String
) : ComponentModel
