/*
 * Pairs optional recipient name parts with a required OrderAddress for shipping.
 */
package com.alnerel.myaccount.model

data class ShippingAddress(
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val address: OrderAddress
)
