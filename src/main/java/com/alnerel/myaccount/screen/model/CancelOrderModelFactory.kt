/*
 * Builds a CancelOrderModel for one order key, passing on the shared API client and remote config
 * so each order gets its own cancellation status.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import config.RemoteConfig

class CancelOrderModelFactory (private val apiClient: ApiClient,
                               private val remoteConfig: RemoteConfig) {
    fun createCancelOrderModel(orderKey: String): CancelOrderModel =
            CancelOrderModel(apiClient, remoteConfig, orderKey)
}
