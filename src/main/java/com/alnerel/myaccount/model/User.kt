package com.alnerel.myaccount.model

/**
 * Basic data for a User
 */

data class User(
    val email: String?,
    val primaryPhone: String?
)
