/*
 * Optional result display fields, Serializable so instances can pass through Java serialization.
 */
package com.alnerel.myaccount.component.model

import java.io.Serializable

data class ResultSummary(
    val text: String?,
    val autoContinueDelay: Int?,
    val deepLink: String?,
    val iconUri: String?
) : Serializable
