/*
 * Polls a change request every two seconds through checkBpmRequest for XOM sources or checkRequest
 * otherwise, and reports the outcome via updateStatus. Each retry goes back through
 * waitAndCheckRequestState with the count raised by one.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.OngoingRequest
import com.alnerel.myaccount.model.RequestStatus
import kotlinx.coroutines.delay

suspend fun ChangeRequestModel.checkRequestState(requestKey: String, previousRetries: Int, source: OngoingRequest.RequestSource) {
    try {
        delay(2000L)
        val ongoingRequest = if (source == OngoingRequest.RequestSource.XOM) apiClient.checkBpmRequest(requestKey) else apiClient.checkRequest(requestKey)
        when (ongoingRequest.status) {
            RequestStatus.Status.SUCCESS -> updateStatus("SUCCESS")
            // Starting from 0, a fifth IN_PROGRESS reply reports ACCEPTED instead of polling
            // again.
            RequestStatus.Status.IN_PROGRESS -> { if (previousRetries >= 4) updateStatus("ACCEPTED") else waitAndCheckRequestState(requestKey, previousRetries + 1, source) }
            RequestStatus.Status.FAILED -> updateStatus("ERROR")
            else -> Unit
        }
    } catch (e: Exception) {
        timber.log.Timber.e("Error in post request for ${getScreenType()?.name}, errorMessage: ${e.message}")
        // Exceptions follow the same retry limit but end in ERROR.
        if (previousRetries >= 4) updateStatus("ERROR") else waitAndCheckRequestState(requestKey, previousRetries + 1, source)
    }
}
