/*
 * Postal address for an order; the second address line and country may be null.
 */
package com.alnerel.myaccount.model

data class OrderAddress(
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val country: String?
)
