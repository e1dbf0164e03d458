/*
 * Plain holder for a connect intent's type, phone number, carrier name and status, all nullable,
 * with nested Type and Status enums.
 */
package com.alnerel.myaccount.component.model

data class ConnectIntentSummary(
    val type: Type?,
    val phoneNumber: String?,
    val carrierName: String?,
    val status: Status?
) {

    enum class Type {
        NEWNUMBER,
        PORTIN,
        UNKNOWN
    }

    enum class Status {
        INACTIVE,
        NEWNUMBER_ACTIVATED,
        SAME_PORTIN_NUMBER_ACTIVATED,
        DIFFERENT_PORTIN_NUMBER_ACTIVATED
    }
}
