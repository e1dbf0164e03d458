/*
 * Requires device and offer; courier, tracking number and label URL may be null.
 */
package com.alnerel.myaccount.component.model

data class TradeInOfferIdSummary(
    val device: DeviceTradeInSummary,
    val courier: String?,
    val trackingNumber: String?,
    val shippingLabelUrl: String?,
    val offer: TradeInOfferSummary
)
