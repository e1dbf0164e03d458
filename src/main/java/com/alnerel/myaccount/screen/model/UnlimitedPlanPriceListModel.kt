package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.LevelMoveDetailsSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the unlimited plan price list from the CMS; it has the shape of the level move details.
 */
class UnlimitedPlanPriceListModel(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver
) {
    suspend fun getPriceList(): LevelMoveDetailsSummary = withContext(Dispatchers.IO) {
        apiClient.getUnlimitedPlanPriceList().toSummary(resourcesFinder)
    }
}
