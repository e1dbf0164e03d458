/*
 * Fetches eSIM download help content and order provisioning status from ApiClient on the IO
 * dispatcher, converting the CMS result with icons resolved by resourcesFinder.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.EsimDownloadHelpSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EsimDownloadHelpModel(
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient,
) {
    /**
     * Only the provisioning status is kept, and it may be null.
     */
    suspend fun getOrderStatus(orderKey: String): String? = withContext(Dispatchers.IO) {
        apiClient.getOrderStatus(orderKey).provisioningStatus
    }

    suspend fun loadData(forceNetwork: Boolean): EsimDownloadHelpSummary = withContext(Dispatchers.IO) {
        apiClient.getEsimDownloadHelpCms(forceNetwork).toSummary(resourcesFinder)
    }
}
