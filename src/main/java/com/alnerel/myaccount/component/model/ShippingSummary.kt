/*
 * Holds carrier, method and cost, any of which may be null.
 */
package com.alnerel.myaccount.component.model

data class ShippingSummary(
    val carrier: String?,
    val method: String?,
    val cost: Float?
)
