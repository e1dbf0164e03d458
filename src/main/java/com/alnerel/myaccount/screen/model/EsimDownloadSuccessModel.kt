/*
 * Fetches eSIM download instruction content, manual or push, from the API client and converts it
 * into card section models on the IO dispatcher.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.CardSectionModel
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EsimDownloadSuccessModel(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver
) {

    /**
     * forceNetwork goes straight to the client, and the toSummary conversion also runs off the
     * main thread.
     */
    suspend fun getEsimDownloadManual(forceNetwork: Boolean): CardSectionModel =
        withContext(Dispatchers.IO) {
            apiClient.getEsimDownloadManual(forceNetwork).toSummary(resourcesFinder)
        }

    suspend fun getEsimDownloadPush(forceNetwork: Boolean): CardSectionModel =
        withContext(Dispatchers.IO) {
            apiClient.getEsimDownloadPush(forceNetwork).toSummary(resourcesFinder)
        }
}
