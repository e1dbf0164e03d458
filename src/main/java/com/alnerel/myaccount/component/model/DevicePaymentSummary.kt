/*
 * Immutable component model for one device payment: remaining payments, balance, device key and
 * type, optional image, payment-plan key and subsidy, and two payment URLs.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Device
import com.alnerel.myaccount.model.Subsidy

data class DevicePaymentSummary(
    val paymentsRemaining: Int,
    val balance: Double,
    val deviceImageUri: String?,
    val dppKey: String?,
    val deviceKey: String,
    val deviceType: Device.DeviceType,
    val subsidy: Subsidy?,
    val adpNewPaymentUrl: String,
    val adpWarningNewPaymentUrl: String
) : ComponentModel
