/*
 * Runs a support search through ApiClient and wraps the results together with their query. Each
 * result is turned into a summary using that same query, and because search is a suspend function,
 * callers need a coroutine.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.SupportSearchResultSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.SearchResult
import com.alnerel.myaccount.model.toSummary

/**
 * Handle the Support Search data lifecycle.
 *
 * @property apiClient the network interface.
 */
class SupportSearchModel(private val apiClient: ApiClient) {

  interface SearchOutput {
    val searchResults: SearchResultsModel<SupportSearchResultSummary>
  }

  class SearchOutputImpl(query: String, searchResultList: List<SearchResult>) : SearchOutput {
    private val results = SearchResultsModel(query, searchResultList.map{ it.toSummary(query) })
    override val searchResults: SearchResultsModel<SupportSearchResultSummary>
      get() = results
  }

  /**
   * Errors from getSearchResults propagate to the caller, since nothing is caught here.
   */
  suspend fun search(query: String): SearchOutput = apiClient.getSearchResults(query).response.results.let {
    SearchOutputImpl(query,it)
  }

}
