/*
 * Builds DetailedUsageModel objects that all share the ApiClient given at construction. The
 * statement keys, filter, display name and coroutine launcher come from each call.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher

class DetailedUsageModelFactory(
    private val apiClient: ApiClient
) {

  /**
   * The shared apiClient is placed fourth, between displayName and statementId.
   */
  fun createDetailedUsageModel(statementLineItemKey : String,
                               filter: UsageFilter,
                               displayName: String,
                               statementId: String,
                               lineValue: String,
                               scope: CoroutineLauncher) =
      DetailedUsageModel(statementLineItemKey, filter, displayName, apiClient, statementId, lineValue, scope)

}
