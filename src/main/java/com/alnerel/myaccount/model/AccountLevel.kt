/*
 * Holds an account level as a free-form string, unlike the AccountInfo.Level enum.
 */
package com.alnerel.myaccount.model

data class AccountLevel(
    val level: String
)
