/*
 * Wraps a SearchSuggestionsResponse in a single required response property.
 */
package com.alnerel.myaccount.model

data class InbentaSuggestionsResponse(
    val response: SearchSuggestionsResponse
)
