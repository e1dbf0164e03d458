/*
 * Holds one required key string, the only field of this type.
 */
package com.alnerel.myaccount.model

data class ChangeRequest(
    val key: String
)
