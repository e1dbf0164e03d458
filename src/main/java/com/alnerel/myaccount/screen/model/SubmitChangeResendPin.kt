/*
 * invoke passes transferSessionId to lineTransferPinResend on the model's API client and returns
 * its result.
 */
package com.alnerel.myaccount.screen.model

internal class SubmitChangeResendPin(
    private val transferSessionId: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().lineTransferPinResend(transferSessionId)
}
