/*
 * Keeps its API client so that each TradeInDetailsModel is built from only an offer id.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient

class TradeInDetailsModelFactory(private val apiClient: ApiClient) {

    fun createTradeInDetailsModel(offerId: String): TradeInDetailsModel {
        return TradeInDetailsModel(apiClient, offerId)
    }
}
