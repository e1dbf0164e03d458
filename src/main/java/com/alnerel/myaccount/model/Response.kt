/*
 * Pairs an integer status with a non-null text string, and both are read-only vals.
 */
package com.alnerel.myaccount.model

data class Response(val status: Int, val text: String)
