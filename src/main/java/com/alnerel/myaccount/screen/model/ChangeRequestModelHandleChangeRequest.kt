/*
 * Starts the change request on the model's scope and returns at once, running
 * handleChangeRequestInner on the IO dispatcher.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.OngoingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

internal fun ChangeRequestModel.handleChangeRequest(block: suspend () -> Response<OngoingRequest>) {
    scope.launch {
        withContext(Dispatchers.IO) {
            handleChangeRequestInner(block)
        }
    }
}
