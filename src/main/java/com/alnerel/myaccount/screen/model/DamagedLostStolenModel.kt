/*
 * Fetches the damaged, lost or stolen details for the current user and maps each returned item to
 * a Card, choosing the business or standard endpoint from the user settings.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toCard
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DamagedLostStolenModel(
  private val apiClient: ApiClient,
  private val resourcesFinder: IconResolver,
  private val userSettingsManager: UserSettingsManager
) {
  data class ModelData(
    val cards: List<Card>
  )

  suspend fun loadData(forceNetwork: Boolean): ModelData {
    /**
     * Commercial users get the business endpoint, all others the standard one; forceNetwork passes
     * through unchanged, and both calls run on Dispatchers.IO.
     */
    val cards = if (!userSettingsManager.isCommercialUser()) {
      withContext(Dispatchers.IO) {
        apiClient.getDamagedLostStolenDetails(forceNetwork = forceNetwork)
      }
    } else {
      withContext(Dispatchers.IO) {
        apiClient.getDamagedLostStolenDetailsBusiness(forceNetwork = forceNetwork)
      }
    }.map { it.toCard(resourcesFinder) }

    return ModelData(cards)
  }
}
