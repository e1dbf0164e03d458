/*
 * Runs a supplied request on the IO dispatcher and copies the returned amounts and request details
 * into the model, switching the model to the "ERROR" state when the response is unsuccessful or
 * the call throws.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.OngoingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import retrofit2.Response

internal suspend fun ChangeRequestModel.handleChangeRequest(block: suspend () -> Response<OngoingRequest>) {
    withContext(Dispatchers.IO) {
        try {
            val response = block()
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with no body still goes through this branch, so each
                // amount setter receives null.
                setPastDueAmount(body?.pastDueAmount)
                setPaidAmount(body?.paidAmount)
                setAmount(body?.amount)
                setDueAmount(body?.dueAmount)
                setOngoingRequest(
                    httpStatus = response.code(),
                    code = body?.code,
                    requestId = body?.requestId?.key,
                    source = body?.source
                )
            } else {
                updateState("ERROR")
            }
        } catch (e: Exception) {
            // The exception is logged before the state change.
            ErrorLogger.logException(analyticsTracker, e)
            updateState("ERROR")
        }
    }
}
