/*
 * Creates an InternationalCallingModel for one line key, handing it the icon resolver, coroutine
 * launcher and API client held by the factory.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class InternationalCallingModelFactory(
    private val resourcesFinder: IconResolver,
    private val scope: CoroutineLauncher,
    private val apiClient: ApiClient
) {
    fun createInternationalCallingModel(lineKey: String): InternationalCallingModel {
        return InternationalCallingModel(resourcesFinder, scope, apiClient, lineKey)
    }
}
