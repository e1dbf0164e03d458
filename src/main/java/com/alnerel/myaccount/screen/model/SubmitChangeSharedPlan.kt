/*
 * Fetches account info with false, takes its id key, then asks the API client to move the account
 * to the given shared plan bucket.
 */
package com.alnerel.myaccount.screen.model

import retrofit2.Response

class SubmitChangeSharedPlan(private val model: ChangeRequestModel, private val bucketId: String) {

    suspend fun invoke(): Response<*> {
        // A null id or key stops the request with IllegalStateException.
        val accountKey: String = model.apiClient.getAccountInfo(false).id?.key
            ?: throw IllegalStateException("Account key not found.")
        // A null result also throws IllegalStateException.
        return model.apiClient.changeSharedPlan(accountKey, bucketId)
            ?: throw IllegalStateException("Account key not found.")
    }
}
