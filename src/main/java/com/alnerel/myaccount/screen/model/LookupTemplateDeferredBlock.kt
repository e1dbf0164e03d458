/*
 * Fetches the plan-switch template lookup through the model's API client.
 */
package com.alnerel.myaccount.screen.model

class LookupTemplateDeferredBlock(
    private val model: ChangeRequestModel
) {
    suspend fun invoke() = model.apiClient.getPlanSwitchTemplateLookup()
}
