/*
 * Wraps a single cancellation reason string in a data class, so instances compare by that string.
 */
package com.alnerel.myaccount.model

data class TradeInCancelReason(
        val tradeInCancelReason: String
)
