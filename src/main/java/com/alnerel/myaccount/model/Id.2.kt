package com.alnerel.myaccount.model

/**
 * Both parts are non-null, and data class equality compares value and key.
 */
data class Id(
    val value: String,
    val key: String
)
