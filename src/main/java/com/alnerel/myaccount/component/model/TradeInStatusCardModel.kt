/*
 * Component model for a trade-in status with optional rejection reason, tracking number and
 * display name.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class TradeInStatusCardModel(
        val status: DeviceTradeInSummary.Status,
        val rejectionReason: String?,
        val trackingNumber: String?,
        val displayName: String?
) : ComponentModel
