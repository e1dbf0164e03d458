/*
 * Pairs an offer id with an amount, defaulting to 0 when omitted.
 */
package com.alnerel.myaccount.model

data class IntegratedTradeInOffer (
    val id: String?,
    val amount: Int? = 0
)
