/*
 * Suspending extension that passes lineKey and forceNetwork unchanged to apiClient.getLineDevices,
 * returning its result.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun DeviceDetailsModel.getLineDevices(lineKey: String,
        forceNetwork: Boolean) = apiClient.getLineDevices(lineKey,
        forceNetwork)
