/*
 * Fetches pay-as-you-go content through ApiClient on the IO dispatcher and converts it into a
 * LevelMoveDetailsSummary.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.LevelMoveDetailsSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayAsYouGoModel(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver
) {
    suspend fun loadData(forceNetwork: Boolean): LevelMoveDetailsSummary {
        val levelMoveDetails = withContext(Dispatchers.IO) {
           apiClient.getPayAsYouGoCms(forceNetwork)
        }
        // The conversion runs on the caller's dispatcher after the fetch and uses the injected
        // IconResolver, while forceNetwork affects only the fetch.
        return levelMoveDetails.toSummary(resourcesFinder)
    }
}
