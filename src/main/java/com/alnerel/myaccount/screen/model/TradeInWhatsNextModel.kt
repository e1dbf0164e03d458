package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.TradeInWhatsNextCmsSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Picks the "what's next" CMS content for one trade-in state, given by its name.
 */
class TradeInWhatsNextModel(
    private val resourcesFinder: IconResolver,
    private val scope: CoroutineLauncher,
    private val apiClient: ApiClient,
    private val state: String
) {

    /**
     * A state that the CMS has no content for throws NoSuchElementException.
     */
    suspend fun getCmsSummary(forceNetwork: Boolean): TradeInWhatsNextCmsSummary = withContext(Dispatchers.IO) {
        apiClient.getTradeInWhatsNextCms(forceNetwork)
            .first { it.state.name == state }
            .toSummary(resourcesFinder)
    }
}
