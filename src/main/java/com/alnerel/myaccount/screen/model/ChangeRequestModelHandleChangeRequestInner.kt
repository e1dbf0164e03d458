/*
 * Runs the given request and applies its result to the model. A failed response or a thrown
 * exception shows the generic error, and the exception is also tracked.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.OngoingRequest
import retrofit2.Response

internal suspend fun ChangeRequestModel.handleChangeRequestInner(block: suspend () -> Response<OngoingRequest>) {
    try {
        val response = block()
        if (response.isSuccessful) {
            val body = response.body()
            // A null body passes null to each amount setter and to the handleResult fields.
            setPastDueAmount(body?.pastDueAmount)
            setPaidAmount(body?.paidAmount)
            setAmount(body?.amount)
            setDueAmount(body?.dueAmount)

            when {
                else -> {
                    handleResult(response.code(), body?.code, body?.requestId?.key, body?.source)
                }
            }
        } else {
            showError("ERROR")
        }
    } catch (ex: Exception) {
        analytics.trackNonFatal(ex)
        showError("ERROR")
    }
}
