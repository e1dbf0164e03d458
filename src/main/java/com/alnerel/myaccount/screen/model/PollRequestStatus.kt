/*
 * Runs checkRequestStatus on the IO dispatcher, suspending the caller until that check and its
 * result handling finish.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.OngoingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChangeRequestModel.pollRequestStatus(
    source: OngoingRequest.RequestSource,
    requestKey: String,
    previousRetries: Int,
) = withContext(Dispatchers.IO) {
    checkRequestStatus(source, requestKey, previousRetries)
}
