/*
 * Loads the historical statements list from the API client on the IO dispatcher and maps each
 * entry, in order, to a transaction summary, passing forceNetwork straight through.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoricalStatementsListModel(private val apiClient: ApiClient) {

    suspend fun loadData(forceNetwork: Boolean): List<TransactionSummary> =
        withContext(Dispatchers.IO) {
            apiClient.getHistoricalStatementsList(forceNetwork).map { it.toSummary() }
        }
}
