/*
 * Keeps the icon resolver, coroutine launcher and API client, and builds a new
 * LineTransferDetailsModel on each call from a transfer state and session id. The shared
 * dependencies go before the two strings, in the model constructor's order.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class LineTransferDetailsModelFactory(private val resourcesFinder: IconResolver,
                                      private val scope: CoroutineLauncher,
                                      private val apiClient: ApiClient) {

    fun createLineTransferDetailsModel(state: String,
                                       transferSessionId: String): LineTransferDetailsModel {
        return LineTransferDetailsModel(resourcesFinder, scope, apiClient, state, transferSessionId)
    }
}
