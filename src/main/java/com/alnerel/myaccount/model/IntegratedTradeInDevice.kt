/*
 * Holds a trade-in device's make, model, storage and identifiers, plus a nullable collection
 * status.
 */
package com.alnerel.myaccount.model

data class IntegratedTradeInDevice(
    val make: String?,
    val model: String?,
    val storage: String?,
    val imei: String?,
    val aeid: String?,
    val status: Status?
) {
    enum class Status {
        COLLECTED_IN_STORE,
        TO_BE_SHIPPED
    }
}
