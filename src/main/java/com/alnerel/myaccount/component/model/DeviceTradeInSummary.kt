/*
 * Plain data holder for a traded-in device that is not a ComponentModel; identity fields are
 * required, while images, status, deadline, reject reason and tracking number may be null.
 */
package com.alnerel.myaccount.component.model

data class DeviceTradeInSummary(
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
        IN_TRANSIT,
        GOOD_CONDITION,
        FMIP_ON,
        REJECTED
    }
}
