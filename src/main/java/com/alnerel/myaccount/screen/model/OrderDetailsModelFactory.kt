/*
 * Creates an OrderDetailsModel for an order key, sharing one API client and coroutine launcher
 * across every model it makes.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher

class OrderDetailsModelFactory(
        private val apiClient: ApiClient,
        private val scope: CoroutineLauncher) {

    fun createOrderDetailsModel(orderKey: String): OrderDetailsModel {
        // The order key goes in the middle argument position.
        return OrderDetailsModel(apiClient, orderKey, scope)
    }
}
