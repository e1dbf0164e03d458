/*
 * Pairs a required string value with a required string key.
 */
package com.alnerel.myaccount.model

data class Id(
    val value: String,
    val key: String
)
