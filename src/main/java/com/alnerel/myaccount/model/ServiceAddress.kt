package com.alnerel.myaccount.model

import java.io.Serializable

/**
 * Model of address object
 */
data class ServiceAddress(
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zip: String
) : Serializable
