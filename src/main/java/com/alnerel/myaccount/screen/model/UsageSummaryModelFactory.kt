/*
 * Creates UsageSummaryModel objects that share one ApiClient, each bound to the line key given per
 * call.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient

class UsageSummaryModelFactory(
    private val apiClient: ApiClient
) {

  fun createUsageSummaryModel(lineKey: String): UsageSummaryModel =
      UsageSummaryModel(lineKey, apiClient)
}
