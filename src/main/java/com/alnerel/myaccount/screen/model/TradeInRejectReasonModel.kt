/*
 * Fetches the trade-in reject reason content from the API client on Dispatchers.IO and converts it
 * with toSummary, passing along the icon resolver.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.TradeInRejectReasonCmsSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TradeInRejectReasonModel(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver
) {
    suspend fun getTradeInRejectReasonCms(
        forceNetwork: Boolean
    ): TradeInRejectReasonCmsSummary {
        return withContext(Dispatchers.IO) {
            val tradeInRejectReasonCms = apiClient.getTradeInRejectReasonCms(
                forceNetwork
            )
            // The conversion also runs inside the IO context, so the caller receives only the
            // finished summary.
            tradeInRejectReasonCms.toSummary(resourcesFinder)
        }
    }
}
