/*
 * Runs one request on the IO dispatcher and copies the amounts from a successful response into the
 * shared ChangeRequestModel, then settles the request state. If the model is flagged as
 * processing, the flag is cleared and the model is told the request completed; otherwise the state
 * becomes SUCCESS. Unsuccessful responses and thrown exceptions both set ERROR, and exceptions are
 * also tracked as non-fatal.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.OngoingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class NonPollingRequestLauncher(
    private val model: ChangeRequestModel,
    private val block: suspend () -> Response<OngoingRequest>
)
{
    suspend operator fun invoke()
    {
        withContext(context = Dispatchers.IO)
        {
            try
            {
                val response = block()

                if (response.isSuccessful)
                {
                    val responseBody = response.body()

                    // A missing body passes null for all four amounts.
                    model.setPastDueAmount(pastDueAmount = responseBody?.pastDueAmount)
                    model.setPaidAmount(paidAmount = responseBody?.paidAmount)
                    model.setAmount(amount = responseBody?.amount)
                    model.setDueAmount(dueAmount = responseBody?.dueAmount)

                    // isProcessing is nullable, so only an explicit true takes this branch.
                    if (model.isProcessing == true)
                    {
                        model.isProcessing = false
                        model.onRequestComplete()
                    } else
                    {
                        model.setRequestState(requestState = "SUCCESS")
                    }
                } else
                {
                    model.setRequestState(requestState = "ERROR")
                }
            } catch (ex: Exception)
            {
                model.analytics.trackNonFatal(ex)
                model.setRequestState(requestState = "ERROR")
            }
        }
    }
}
