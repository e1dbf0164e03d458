/*
 * Loads the warning CMS content on the IO dispatcher and maps it, together with the device key,
 * into the data for a warning screen.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toCard
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ADPWarningModel(
    private val deviceKey: String,
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient
) {
    suspend fun loadData(): ADPWarningData {
        val adpWarning = withContext(Dispatchers.IO) {
            apiClient.getADPWarningCms()
        }

        return ADPWarningData(
            deviceKey = deviceKey,
            analyticsEvent = adpWarning.analyticsEvent,
            cards = adpWarning.cards.map { it.toCard(resourcesFinder, emptyMap()) }
        )
    }
}
