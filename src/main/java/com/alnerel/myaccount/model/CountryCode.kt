/*
 * Holds a region, code and country name, none of them nullable.
 */
package com.alnerel.myaccount.model

data class CountryCode(
    val region: String,
    val code: String,
    val country: String
)
