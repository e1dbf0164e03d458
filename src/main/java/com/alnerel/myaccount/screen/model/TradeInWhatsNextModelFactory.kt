/*
 * Holds the icon resolver, coroutine launcher and API client, and builds a new
 * TradeInWhatsNextModel from a state string on each call, with the state passed after the
 * dependencies.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class TradeInWhatsNextModelFactory(private val resourcesFinder: IconResolver,
                                   private val scope: CoroutineLauncher,
                                   private val apiClient: ApiClient) {

    fun createTradeInWhatsNextModel(state: String): TradeInWhatsNextModel {
        return TradeInWhatsNextModel(resourcesFinder, scope, apiClient, state)
    }
}
