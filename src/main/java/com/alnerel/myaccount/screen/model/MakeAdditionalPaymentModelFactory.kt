/*
 * Binds the API client and coroutine launcher, so callers build a MakeAdditionalPaymentModel from
 * only a device key, which is passed between the two dependencies.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher

class MakeAdditionalPaymentModelFactory(private val apiClient: ApiClient,
                                        private val scope: CoroutineLauncher) {

    fun createMakeAdditionalPaymentModel(deviceKey: String): MakeAdditionalPaymentModel {
        return MakeAdditionalPaymentModel(apiClient, deviceKey, scope)
    }
}
