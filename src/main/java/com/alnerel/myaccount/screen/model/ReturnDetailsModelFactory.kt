/*
 * Creates a ReturnDetailsModel for each order key, passing in the factory's shared ApiClient and
 * CoroutineLauncher.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher

class ReturnDetailsModelFactory(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
) {
    fun createReturnDetailsModel(orderKey: String) =
        ReturnDetailsModel(apiClient, orderKey, scope)
}
