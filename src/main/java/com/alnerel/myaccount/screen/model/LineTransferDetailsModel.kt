/*
 * Fetches a line transfer session and its CMS details content concurrently, keeps the content
 * entry whose state name matches the given state, and returns the session together with that
 * entry's summary.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.LineTransferDetailsSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.LineTransferSession
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LineTransferDetailsModel(
  private val resourcesFinder: IconResolver,
  private val scope: CoroutineLauncher,
  private val apiClient: ApiClient,
  private val state: String,
  private val transferSessionId: String
) {
  suspend fun loadData(forceNetwork: Boolean): ModelData {
    // Both requests start before either is awaited, so the two network calls overlap instead of
    // running back to back.
    val lineTransferDeferred = scope.async(Dispatchers.IO) {
      apiClient.getLineTransfer(forceNetwork, transferSessionId)
    }
    val lineTransferDetails = scope.async(Dispatchers.IO) {
      apiClient.getLineTransferDetailsCms(forceNetwork)
    }

    val lineTransferDetailsContent = lineTransferDetails
      .await()
      .first { it.state.name == state }
      .toSummary(resourcesFinder)

    return ModelData(
      lineTransfer = lineTransferDeferred.await(),
      lineTransferDetails = lineTransferDetailsContent
    )
  }

  data class ModelData(
    val lineTransfer: LineTransferSession,
    val lineTransferDetails: LineTransferDetailsSummary
  )
}
