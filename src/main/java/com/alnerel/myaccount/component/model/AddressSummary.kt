/*
 * Postal address value; the second street line and the country may be null.
 */
package com.alnerel.myaccount.component.model

data class AddressSummary(
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zipCode: String,
    val country: String?
)
