/*
 * Describes one shipping option: its name, price and signature requirement.
 */
package com.alnerel.myaccount.model

data class ShippingMethod(
    val name: String,
    val price: Float,
    val signatureRequired: Boolean
)
