/*
 * Pairs an optional offer id with an optional integer amount.
 */
package com.alnerel.myaccount.component.model

data class IntegratedTradeInOfferSummary(
    val id: String?,
    val amount: Int?
)
