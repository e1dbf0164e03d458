/*
 * Pairs a denial reason text with its code; both are required.
 */
package com.alnerel.myaccount.model

data class DenialReason(val reason: String, val code: String)
