/*
 * Creates a GTPInfoModel for each line key, handing every model the icon resolver, client and
 * coroutine launcher given at construction.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class GTPInfoModelFactory(private val resourcesFinder: IconResolver,
                          private val apiClient: ApiClient,
                          private val scope: CoroutineLauncher) {

    /**
     * Each call returns a new model for the given line.
     */
    fun createGTPInfoModel(lineKey: String): GTPInfoModel {
        return GTPInfoModel(resourcesFinder, apiClient, scope, lineKey)
    }
}
