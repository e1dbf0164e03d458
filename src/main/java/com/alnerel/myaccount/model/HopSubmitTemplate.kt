/*
 * Holds the billing, shipping, currency, device and merchant-defined values of a submit request as
 * one immutable record that Moshi reads from and writes to JSON.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen uses each property name unchanged as its JSON key, e.g. billTo_firstName; every
 * property is nullable, so an absent key or JSON null reads as null, and unknown keys, such as
 * unlisted merchantDefinedData numbers, are skipped.
 */
@JsonClass(generateAdapter = true)
data class HopSubmitTemplate(
    val action: String?,
    val billTo_firstName: String?,
    val billTo_lastName: String?,
    val billTo_street1: String?,
    val billTo_street2: String?,
    val billTo_city: String?,
    val billTo_state: String?,
    val billTo_postalCode: String?,
    val billTo_country: String?,
    val billTo_email: String?,
    val billTo_ipAddress: String?,
    val purchaseTotals_currency: String?,
    val deviceFingerprintID: String?,
    val shipTo_shippingMethod: String?,
    val shipTo_email: String?,
    val merchantReferenceCode: String?,
    val merchantDefinedData_field1: String?,
    val merchantDefinedData_field2: String?,
    val merchantDefinedData_field3: String?,
    val merchantDefinedData_field4: String?,
    val merchantDefinedData_field5: String?,
    val merchantDefinedData_field6: String?,
    val merchantDefinedData_field7: String?,
    val merchantDefinedData_field8: String?,
    val merchantDefinedData_field10: String?,
    val merchantDefinedData_field14: String?,
    val merchantDefinedData_field16: String?,
    val merchantDefinedData_field17: String?
)
