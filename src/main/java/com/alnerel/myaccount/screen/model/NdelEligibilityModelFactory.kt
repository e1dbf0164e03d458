/*
 * Creates an NdelEligibilityModel for a given line and imei, giving each one the factory's
 * ApiClient and IconResolver.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.IconResolver

class NdelEligibilityModelFactory(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver
) {
    fun createNdelEligibilityModel(
        lineKey: String,
        imei: String,
    ) = NdelEligibilityModel(lineKey, imei, resourcesFinder, apiClient)
}
