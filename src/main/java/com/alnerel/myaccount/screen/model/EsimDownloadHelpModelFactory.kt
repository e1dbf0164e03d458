/*
 * Builds an EsimDownloadHelpModel from the icon resolver and API client it was constructed with.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.IconResolver

class EsimDownloadHelpModelFactory(
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient
) {
    fun createModel(): EsimDownloadHelpModel {
        return EsimDownloadHelpModel(resourcesFinder, apiClient)
    }
}
