/*
 * Pairs a required method string with a required data string, and both are read-only.
 */
package com.alnerel.myaccount.model

data class Request(val method: String, val data: String)
