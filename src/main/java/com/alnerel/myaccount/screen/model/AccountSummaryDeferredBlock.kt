/*
 * Fetches the account summary through the model's shared API client.
 */
package com.alnerel.myaccount.screen.model

class AccountSummaryDeferredBlock(
    private val model: ChangeRequestModel
) {
    suspend fun invoke() = model.apiClient.getAccountSummary()
}
