/*
 * Creates a DataDetailsModel for a given line. It combines the injected API client, coroutine
 * launcher and icon resolver with the data-details section of the app configuration.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import app.config.AppConfiguration

class DataDetailsModelFactory(private val apiClient: ApiClient,
                              private val appConfiguration: AppConfiguration,
                              private val scope: CoroutineLauncher,
                              private val resourceFinder: IconResolver) {
    /**
     * Both line arguments may be null and are passed on unchanged. dataDetailsConfig() is read
     * again on every call, not once when the factory is built.
     */
    fun createDataDetailsModel(lineKey: String?, lineValue: String?): DataDetailsModel =
        DataDetailsModel(apiClient, scope, appConfiguration.dataDetailsConfig(),
                            resourceFinder, lineKey, lineValue)
}
