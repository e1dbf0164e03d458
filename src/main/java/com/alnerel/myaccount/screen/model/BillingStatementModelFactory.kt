/*
 * Holds the API client and coroutine launcher so callers pass only a statement id, which may be
 * null, and get a new BillingStatementModel each call.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher

class BillingStatementModelFactory(private val apiClient: ApiClient,
                                   private val scope: CoroutineLauncher) {

    fun createBillingStatementModel(statementId: String?): BillingStatementModel {
        return BillingStatementModel(apiClient, scope, statementId)
    }
}
