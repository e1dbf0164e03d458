/*
 * Holds suggestions as SearchResult entries, the same type SearchResultsResponse uses for results.
 */
package com.alnerel.myaccount.model

data class SearchSuggestionsResponse(val suggestions: List<SearchResult>)
