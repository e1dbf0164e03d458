/*
 * Describes a line by id, device category, IMEI, status and paired-line transfer flag; number,
 * nickname, product details, payment plan, insurance and cancel reason may be null.
 */
package com.alnerel.myaccount.model

data class PendingTransferLine(
    val lineId: String,
    val category: Device.DeviceType,
    val mdn: String?,
    val imei: String,
    val transferPairedLines: Boolean,
    val nickName: String?,
    val status: Status,
    val productDetails: LineTransferProductDetails?,
    val devicePaymentPlan: LineTransferDevicePaymentPlan?,
    val insurancePlan: Boolean?,
    val cancelReason: String?
)
