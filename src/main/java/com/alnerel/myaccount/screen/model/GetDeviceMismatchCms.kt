/*
 * Suspending extension that passes forceNetwork unchanged to apiClient.getDeviceMismatchCms and
 * returns its result.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun DeviceDetailsModel.getDeviceMismatchCms(
        forceNetwork: Boolean) = apiClient.getDeviceMismatchCms(
        forceNetwork)
