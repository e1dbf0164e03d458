package com.alnerel.myaccount.component.model

/**
 * Model representing part of the Response from the Integrated Trade-In call.
 */
data class IntegratedTradeInDeviceSummary(
    val make: String?,
    val model: String?,
    val storage: String?,
    val imei: String?,
    val aeid: String?,
    val status: Status?
) {
    /**
     * status is nullable, so callers must handle null besides these two values.
     */
    enum class Status { COLLECTED_IN_STORE, TO_BE_SHIPPED }
}
