/*
 * Fetches search suggestions for a query from ApiClient and exposes them as summaries in a
 * SearchSuggestionsModel that keeps the query alongside them.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.SupportSearchResultSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.SearchResult
import com.alnerel.myaccount.model.toSummary

class SupportSuggestionsModel(private val apiClient: ApiClient) {
  interface SuggestionsOutput {
    val searchSuggestions: SearchSuggestionsModel<SupportSearchResultSummary>
  }

  class SuggestionsOutputImpl(query: String, suggestionsList: List<SearchResult>) : SuggestionsOutput {
    /**
     * Summaries are built once at construction, so the getter below always returns the same
     * instance.
     */
    private val suggestions = SearchSuggestionsModel(query, suggestionsList.map { it.toSummary(query) })
    override val searchSuggestions: SearchSuggestionsModel<SupportSearchResultSummary>
      get() = suggestions
  }

  suspend fun getSuggestions(query: String): SuggestionsOutput = apiClient.getSearchSuggestions(query).response.suggestions.let {
    SuggestionsOutputImpl(query,it)
  }
}
