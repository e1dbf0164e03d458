/*
 * Builds an ADPPaymentSelectorModel for a device key, passing along the API client, coroutine
 * launcher and icon resolver held by the factory.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class ADPPaymentSelectorModelFactory(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver
) {

    /**
     * A null deviceKey is passed through unchanged, and every call returns a new model.
     */
    fun createPaymentSelectorModel(deviceKey: String?): ADPPaymentSelectorModel {
        return ADPPaymentSelectorModel(deviceKey, apiClient, scope, resourcesFinder)
    }
}
