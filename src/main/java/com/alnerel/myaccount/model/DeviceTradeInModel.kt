/*
 * Immutable record of a traded-in device's identifiers and specs, with nullable images, status,
 * deadline date, rejection reason and return tracking number.
 */
package com.alnerel.myaccount.model

data class DeviceTradeInModel(
    val imei: String,
    val make: String,
    val model: String,
    val carrier: String,
    val storage: String,
    val aeid: String,
    val images: List<String>?,
    val status: Status?,
    val fmipDeadlineDate: String?,
    val rejectReason: String?,
    val a2cReturnTrackingNumber: String?
) {

    enum class Status {
        IN_TRANSIT, GOOD_CONDITION, FMIP_ON, REJECTED
    }
}
