/*
 * Wraps a SearchResultsResponse in a single required response property.
 */
package com.alnerel.myaccount.model

data class InbentaResultsResponse(
    val response: SearchResultsResponse
)
