/*
 * Creates an InternationalRateResultModel from a search id, a search type and a line key, plus the
 * factory's shared dependencies.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class InternationalRateResultModelFactory(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver
) {

    /**
     * The return type is inferred; the three call arguments come before the API client, launcher
     * and resolver.
     */
    fun createInternationalRateResultModel(
        id: String,
        searchType: String,
        lineKey: String
    ) = InternationalRateResultModel(id, searchType, lineKey, apiClient, scope, resourcesFinder)
}
