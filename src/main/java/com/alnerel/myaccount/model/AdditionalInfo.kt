/*
 * Groups four device and subscriber identifiers, each nullable, so any of them may be absent.
 */
package com.alnerel.myaccount.model

data class AdditionalInfo(
    val iccid: String?,
    val imei: String?,
    val imsi: String?,
    val mdn: String?
)
