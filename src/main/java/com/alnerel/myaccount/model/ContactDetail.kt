/*
 * Pairs an email with a phone number; either may be null.
 */
package com.alnerel.myaccount.model

data class ContactDetail(
    val email: String?,
    val phoneNumber: String?
)
