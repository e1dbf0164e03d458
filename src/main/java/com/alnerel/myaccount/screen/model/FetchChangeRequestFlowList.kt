/*
 * Runs the flow-list fetch body on the IO dispatcher and suspends until it finishes.
 */
package com.alnerel.myaccount.screen.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChangeRequestModel.fetchChangeRequestFlowList() = withContext(
    Dispatchers.IO
) { fetchChangeRequestFlowListBody() }
