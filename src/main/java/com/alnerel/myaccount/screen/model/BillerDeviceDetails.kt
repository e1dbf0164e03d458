/*
 * Holds a biller device's display fields, each of which may be null.
 */
package com.alnerel.myaccount.screen.model

import java.io.Serializable

data class BillerDeviceDetails(
    val imageUrl: String?,
    val brand: String?,
    val model: String?,
    val capacity: String?,
    val color: String?,
    val imei: String?
) : Serializable
