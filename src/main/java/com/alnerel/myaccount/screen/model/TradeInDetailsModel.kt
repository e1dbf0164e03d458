/*
 * Wraps two trade-in calls on the API client, each run on Dispatchers.IO. One fetches the offer
 * for the offerId given at construction and maps it to a summary; the other sends a cancel
 * request.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.TradeInOfferIdSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class TradeInDetailsModel(
    private val apiClient: ApiClient,
    private val offerId: String
) {

    /**
     * This uses its own offerId parameter, not the constructor's field, and returns the raw
     * Retrofit Response without checking its status.
     */
    suspend fun getTradeInOfferCancelData(
        forceNetwork: Boolean,
        offerId: String?,
        cancelReason: String?
    ): Response<Unit> {
        return withContext(Dispatchers.IO) {
            apiClient.getTradeInOfferCancelInfo(offerId, cancelReason, forceNetwork)
        }
    }

    suspend fun getTradeInOfferData(
        forceNetwork: Boolean
    ): TradeInOfferIdSummary {
        return withContext(Dispatchers.IO) {
            val response = apiClient.getTradeInOfferId(offerId, forceNetwork)
            response.toSummary()
        }
    }
}
