/*
 * Carries an error code and message as plain data; both may be null.
 */
package com.alnerel.myaccount.model

data class ErrorInfo(
    val code: String?,
    val message: String?
)
