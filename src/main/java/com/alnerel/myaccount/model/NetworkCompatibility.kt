/*
 * Records a device IMEI and whether it is network compatible.
 */
package com.alnerel.myaccount.model

data class NetworkCompatibility(
    val eligibilityStatus: Status,
    val imei: String
) {
    enum class Status {
        COMPATIBLE,
        NOT_COMPATIBLE
    }
}
