/*
 * Creates an AddOnDetailModel for one code and line key, reusing the icon resolver, coroutine
 * launcher and API client given once to the factory.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class AddOnDetailModelFactory(
    private val resourcesFinder: IconResolver,
    private val scope: CoroutineLauncher,
    private val apiClient: ApiClient
) {

    /**
     * Each call returns a new model; code and lineKey are passed last, after the shared
     * dependencies.
     */
    fun createAddOnDetailModel(
        code: String,
        lineKey: String
    ): AddOnDetailModel {
        return AddOnDetailModel(
            resourcesFinder,
            scope,
            apiClient,
            code,
            lineKey
        )
    }
}
