/*
 * Runs the flow-list fetch worker on the IO dispatcher and suspends until that work completes.
 */
package com.alnerel.myaccount.screen.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchFlowListCoroutine(
    private val model: ChangeRequestModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            FetchFlowListWorker(model).invoke()
        }
    }
}
