/*
 * Immutable record: nullable country code, start and end strings, and a required two-state status.
 */
package com.alnerel.myaccount.model

data class GtpSession(
    val countryCode: String?,
    val startTime: String?,
    val endTime: String?,
    val status: Status,
) {
    enum class Status { ACTIVE, INACTIVE }
}
