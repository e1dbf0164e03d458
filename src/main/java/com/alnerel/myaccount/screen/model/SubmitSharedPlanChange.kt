package com.alnerel.myaccount.screen.model

import retrofit2.Response

/**
 * Submits a shared-plan bucket change: fetches the account key, then
 * forwards the new bucket id.
 */
internal suspend fun ChangeRequestModel.submitSharedPlanChange(bucketId: String): Response<*> {
    // A missing account id or key throws before any plan change is sent.
    val accountKey = apiClient.getAccountInfo(false).id?.key
        ?: throw IllegalStateException("Account key not found.")
    return apiClient.changeSharedPlan(accountKey, bucketId)
        ?: throw IllegalStateException("Account key not found.")
}
