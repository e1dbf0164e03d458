/*
 * Immutable Moshi-mapped model carrying billing, account, signature and token fields as nullable
 * strings, two nested objects and one optional Boolean flag.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.JsonClass

/**
 * Codegen builds the JSON adapter at compile time; with no renaming annotations, each property
 * name, underscores included, is the exact JSON key, and because every property is nullable, a
 * missing or null key yields null instead of a parse failure.
 */
@JsonClass(generateAdapter = true)
data class HopInit(
    val requestIP: String?,
    val billTo_city: String?,
    val billTo_country: String?,
    val billTo_firstName: String?,
    val billTo_lastName: String?,
    val billTo_postalCode: String?,
    val billTo_state: String?,
    val billTo_street1: String?,
    val billTo_street2: String?,
    val billingSystem: String?,
    val comcastCustomerGuid: String?,
    val comcast_account: String?,
    val comcast_applicationChannel: String?,
    val createTokenFlag: String?,
    val customerID: String?,
    val hopTransId: String?,
    val initUrl: String?,
    val merchantReferenceCode: String?,
    val orderPage_serialNumber: String?,
    val orderPage_signaturePublic: String?,
    val orderPage_signedFields: String?,
    val orderPage_timestamp: String?,
    val orderPage_version: String?,
    val originatingSystem_code: String?,
    val parentDomain: String?,
    val purchaseTotals_currency: String?,
    val requestAction: String?,
    val srcSystem_name: String?,
    val token: String?,
    val barId: String?,
    val paymentToken: String?,
    val cimaUserToken: String?,
    val account: AccountInfo?,
    val billingAddress: BillingAddress?,
    val userType: String?,
    val enableFraudManager: Boolean?
)
