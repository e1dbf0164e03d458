/*
 * Immutable record of one line's transfer data; mdn, nickname, payment plan, insurance flag and
 * cancel reason may be null.
 */
package com.alnerel.myaccount.model

data class TransferLine(
    val lineId: String,
    val category: Device.DeviceType,
    val mdn: String?,
    val imei: String,
    val transferPairedLines: Boolean,
    val nickName: String?,
    val status: Status,
    val productDetails: LineTransferProductDetails,
    val devicePaymentPlan: LineTransferDevicePaymentPlan?,
    val insurancePlan: Boolean?,
    val cancelReason: String?
)
