/*
 * Builds device payment models that all share the one API client and coroutine launcher given to
 * the factory.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher

class DevicePaymentsModelFactory(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher
) {
    /**
     * Each call constructs a new model for the given device key.
     */
    fun createDevicePaymentsModel(deviceKey: String) = DevicePaymentsModel(
        deviceKey,
        apiClient,
        scope
    )
}
