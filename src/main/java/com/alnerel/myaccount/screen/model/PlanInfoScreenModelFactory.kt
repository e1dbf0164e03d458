/*
 * Creates a PlanInfoScreenModel for a plan code, giving every model it builds the same icon
 * resolver and API client.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.IconResolver

class PlanInfoScreenModelFactory(
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient
) {

    fun createPlanInfoScreenModel(code: String): PlanInfoScreenModel {
        return PlanInfoScreenModel(resourcesFinder, apiClient, code)
    }
}
