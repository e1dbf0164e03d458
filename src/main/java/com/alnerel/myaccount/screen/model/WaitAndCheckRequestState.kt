/*
 * Starts each status check as a new coroutine in viewModelScope, so callers return at once; the
 * check runs on the IO dispatcher and stops if the scope is cancelled.
 */
package com.alnerel.myaccount.screen.model

import androidx.lifecycle.viewModelScope
import com.alnerel.myaccount.model.OngoingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ChangeRequestModel.waitAndCheckRequestState(
    requestKey: String,
    previousRetries: Int,
    source: OngoingRequest.RequestSource
) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            checkRequestState(requestKey, previousRetries, source)
        }
    }
}
