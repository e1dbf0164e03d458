/*
 * Holds search hits as a list of SearchResult entries under results.
 */
package com.alnerel.myaccount.model

data class SearchResultsResponse(val results: List<SearchResult>)
