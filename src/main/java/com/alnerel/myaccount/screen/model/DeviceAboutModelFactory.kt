/*
 * Creates DeviceAboutModel objects that share the ApiClient and CoroutineLauncher given at
 * construction; only the device and line keys vary per call.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher

class DeviceAboutModelFactory(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher
) {
  fun createDeviceAboutModel(deviceKey: String, lineKey: String) =
      DeviceAboutModel(deviceKey, lineKey, apiClient, scope)
}
