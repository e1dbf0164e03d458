/*
 * Order status record in which only orderKey and provisioningStatus are non-null.
 */
package com.alnerel.myaccount.model

data class OrderStatus(
    val additionalInfo: AdditionalInfo?,
    val errorInfo: ErrorInfo?,
    val orderID: String?,
    val orderKey: String,
    val provisioningStatus: String,
    val status: String?
)
