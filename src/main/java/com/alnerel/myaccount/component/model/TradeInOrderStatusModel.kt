/*
 * Holds one trade-in offer's status along with its dates and tracking details.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * Every argument must be passed, as none has a default; only tradeInOfferId and offerStatus are
 * non-null.
 */
data class TradeInOrderStatusModel(
    val tradeInOfferId: String,
    val offerStatus: TradeInOfferSummary.Status,
    val deviceStatus: DeviceTradeInSummary.Status?,
    val rmaExpirationDate: String?,
    val dateCancelled: String?,
    val fmipDeadlineDate: String?,
    val a2cReturnTrackingNumber: String?,
    val shippingLabelUrl: String?,
    val trackingNumber: String?
) : ComponentModel
