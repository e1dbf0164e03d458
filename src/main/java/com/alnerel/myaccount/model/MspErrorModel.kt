/*
 * Error with code, message and description strings, plus a NON_PRIMARY_USER string constant.
 */
package com.alnerel.myaccount.model

data class MspErrorModel(
    val code: String,
    val message: String,
    val description: String
) {
    companion object {
        const val NON_PRIMARY_USER = "NON_PRIMARY_USER"
    }
}
