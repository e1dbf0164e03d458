/*
 * Wraps an ApiClient for a single order and runs each fetch on the IO dispatcher, so callers can
 * suspend rather than block their thread. The stored orderKey goes to the order-details and
 * return-eligibility calls, while the two presentation URL calls ignore it. Every method passes
 * forceNetwork straight through to the client.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.ReturnEligibility
import com.alnerel.myaccount.model.toSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderSummaryModel(
    private val apiClient: ApiClient,
    private val orderKey: String
) {

    suspend fun getXmCbmPresentationUrl(forceNetwork: Boolean): String {
        return withContext(Dispatchers.IO) {
            apiClient.getXmCbmPresentationUrl(forceNetwork)
        }
    }

    suspend fun getXmPresentationUrl(forceNetwork: Boolean): String {
        return withContext(Dispatchers.IO) {
            apiClient.getXmPresentationUrl(forceNetwork)
        }
    }

    suspend fun loadOrderDetails(forceNetwork: Boolean): OrderSummary {
        val orderDetails = withContext(Dispatchers.IO) {
           apiClient.getOrderDetails(orderKey, forceNetwork)
        }
        // The conversion to OrderSummary runs back on the caller's dispatcher, after the IO block
        // has returned the raw details.
        return orderDetails.toSummary()
    }

    suspend fun loadEligibility(forceNetwork: Boolean): List<ReturnEligibility> {
        return withContext(Dispatchers.IO) {
            apiClient.getReturnEligibility(orderKey, forceNetwork)
        }
    }
}
