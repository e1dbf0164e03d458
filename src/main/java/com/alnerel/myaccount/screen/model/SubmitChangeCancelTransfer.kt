/*
 * invoke passes transferSessionId to cancelLineTransfer on the model's API client and returns its
 * result.
 */
package com.alnerel.myaccount.screen.model

internal class SubmitChangeCancelTransfer(
    private val transferSessionId: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().cancelLineTransfer(transferSessionId)
}
