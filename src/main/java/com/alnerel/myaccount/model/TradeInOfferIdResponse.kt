/*
 * Pairs a device with its offer; courier, tracking number and label URL are each nullable.
 */
package com.alnerel.myaccount.model

data class TradeInOfferIdResponse(
        val device: DeviceTradeInModel,
        val courier: String?,
        val trackingNumber: String?,
        val shippingLabelUrl: String?,
        val offer: TradeInOfferModel
)
