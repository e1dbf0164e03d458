/*
 * Suspending extension that passes forceNetwork straight to apiClient.getLines and returns its
 * result.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun DeviceDetailsModel.getLines(
        forceNetwork: Boolean) = apiClient.getLines(forceNetwork)
