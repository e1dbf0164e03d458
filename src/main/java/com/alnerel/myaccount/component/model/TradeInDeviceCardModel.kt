/*
 * Serializable card model for a traded-in device, combining device details with a device status
 * and an offer status.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

/**
 * A plain class, not a data class, so equals compares identity and two cards with equal fields
 * still differ.
 */
class TradeInDeviceCardModel(
    val make: String,
    val model: String,
    val storage: String,
    val images: List<String>?,
    val tipAmount: Double,
    val imei: String,
    val status: DeviceTradeInSummary.Status?,
    val carrier: String,
    val displayName: String?,
    val offerStatus: TradeInOfferSummary.Status
) : ComponentModel, Serializable
