package com.alnerel.myaccount.model

/**
 * The tax ID defaults to null, so contacts can be built without one.
 */
data class BusinessRepresentativeContact(
    val firstName: String,
    val lastName: String,
    val employerIdentificationNumber: String? = null /* US Federal Tax ID */
)
