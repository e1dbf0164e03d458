/*
 * Runs the model's state refresh on the Default dispatcher and suspends the caller until it
 * finishes.
 */
package com.alnerel.myaccount.screen.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeRequestModelRefreshState3(private val model: ChangeRequestModel) {

    suspend fun CoroutineScope.invoke() {
        withContext(Dispatchers.Default) {
            // This wrapper instance, not the coroutine scope, is what refreshState receives.
            model.refreshState(this@ChangeRequestModelRefreshState3)
        }
    }
}
