/*
 * Describes a device's make, model, capacity, color and 5G support; only the id is nullable.
 */
package com.alnerel.myaccount.model

data class DeviceDetail(
    val id: Id?,
    val make: String,
    val model: String,
    val capacity: String,
    val color: String,
    val is5GCapable: Boolean,
)
