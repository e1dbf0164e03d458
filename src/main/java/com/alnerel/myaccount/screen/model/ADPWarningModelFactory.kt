/*
 * Creates an ADPWarningModel for a non-null device key, giving it the icon resolver and API client
 * held by the factory.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.IconResolver

class ADPWarningModelFactory(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver
) {

    fun createADPWarningModel(deviceKey: String): ADPWarningModel {
        return ADPWarningModel(deviceKey, resourcesFinder, apiClient)
    }
}
