/*
 * Holds a type, phone number, carrier name and status, all nullable; type and status are limited
 * to the values of the nested enums.
 */
package com.alnerel.myaccount.model

data class ConnectIntent(
    val type: Type?,
    val phoneNumber: String?,
    val carrierName: String?,
    val status: Status?
) {
    enum class Type {
        NEWNUMBER, PORTIN, UNKNOWN
    }
    enum class Status {
        INACTIVE, NEWNUMBER_ACTIVATED, SAME_PORTIN_NUMBER_ACTIVATED,
        DIFFERENT_PORTIN_NUMBER_ACTIVATED
    }
}
