/*
 * Pairs a billing name with a ServiceAddress; serializing it also requires ServiceAddress to be
 * Serializable.
 */
package com.alnerel.myaccount.model

import java.io.Serializable

data class BillingAddress(
    val firstName: String,
    val lastName: String,
    val address: ServiceAddress
) : Serializable
