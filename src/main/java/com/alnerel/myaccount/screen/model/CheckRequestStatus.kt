/*
 * Maps the outcome of one status check for a change request to a result string (SUCCESS, ERROR or
 * ACCEPTED), or hands off to waitAndCheckRequestState with the retry count raised by one.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.OngoingRequest
import com.alnerel.myaccount.model.RequestStatus
import kotlinx.coroutines.delay
import logging.Logger

/**
 * Waits, then checks the request's status; an in-progress request or a failed
 * check is retried until four retries have been made.
 */
internal suspend fun ChangeRequestModel.checkRequestStatus(
    source: OngoingRequest.RequestSource,
    requestKey: String,
    previousRetries: Int,
) {
    try {
        delay(2000L)

        // Requests from the XOM source are checked through checkBpmRequest; requests from any
        // other source go through checkRequest.
        val requestStatus = if (source == OngoingRequest.RequestSource.XOM) {
            apiClient.checkBpmRequest(requestKey)
        } else {
            apiClient.checkRequest(requestKey)
        }

        when (requestStatus.status) {
            RequestStatus.Status.SUCCESS -> setResult("SUCCESS")
            RequestStatus.Status.FAILED -> setResult("ERROR")
            RequestStatus.Status.IN_PROGRESS -> {
                // Counts 0 to 3 retry with the count plus one; at 4, a request still in progress
                // ends as ACCEPTED, not ERROR.
                if (previousRetries >= 4) {
                    setResult("ACCEPTED")
                } else {
                    waitAndCheckRequestState(
                        requestKey,
                        previousRetries + 1,
                        source,
                    )
                }
            }
            else -> {
            }
        }
    } catch (exception: Exception) {
        Logger.error("Error in post request for ${currentScreenType()?.name}, errorMessage: ${exception.message}")

        // Uses the same limit as above, but a failed check that reaches 4 ends as ERROR.
        if (previousRetries >= 4) {
            setResult("ERROR")
        } else {
            waitAndCheckRequestState(
                requestKey,
                previousRetries + 1,
                source,
            )
        }
    }
}
