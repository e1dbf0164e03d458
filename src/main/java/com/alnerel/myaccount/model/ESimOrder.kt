/*
 * Holds an eSIM order's key and number, either of which may be null.
 */
package com.alnerel.myaccount.model

data class ESimOrder(
    val orderKey: String?,
    val orderNumber: String?
)
