/*
 * Loads international roaming rates from the API client, converts each with toGeneric and caches
 * the converted list in memory. Later searches filter only that cached list, so searchRates finds
 * nothing until loadData has completed.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.InternationalServiceRate
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toGeneric

class InternationalRateSearchModel(private val apiClient: ApiClient) {
    private var cachedRates: List<InternationalServiceRate> = emptyList()

    interface RateListModel : ComponentModel {
        val serviceRates: List<InternationalServiceRate>
    }

    class SimpleRateListModel(
            override val serviceRates: List<InternationalServiceRate>
    ) : RateListModel

    suspend fun loadData(forceNetwork: Boolean): RateListModel {
        apiClient.getInternationalRoamingRates(forceNetwork)
                .map { it.toGeneric() }
                .apply { cachedRates = this }
                .let { it ->
                    return SimpleRateListModel(it)
                }
    }

    fun searchRates(query: String): SearchResultsModel<InternationalServiceRate> {
        val lowerQuery = query.toLowerCase()
        // A rate matches when any of its tags contains the query, ignoring case. An empty query
        // therefore matches every rate that has at least one tag.
        val results = cachedRates.filter { rate ->
            rate.searchTags.any { it.contains(lowerQuery, true) }
        }
        // Returns the query as the caller passed it, not the lowercased copy.
        return SearchResultsModel(query, results)
    }

}
