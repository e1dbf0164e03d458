/*
 * Creates DeviceDetailsModel objects bound to one ApiClient, CoroutineLauncher and IconResolver,
 * forwarding the device key, line key and line value unchanged even when null.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class DeviceDetailsModelFactory(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver
) {

  fun createDeviceDetailsModel(deviceKey: String?, lineKey: String?, lineValue: String?) =
      DeviceDetailsModel(deviceKey, lineKey, lineValue, apiClient, scope, resourcesFinder)
}
