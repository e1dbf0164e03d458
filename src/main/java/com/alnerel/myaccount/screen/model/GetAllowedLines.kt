/*
 * Suspending extension that passes forceNetwork straight to apiClient.getAllowedLines and returns
 * its result.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun DeviceDetailsModel.getAllowedLines(
        forceNetwork: Boolean) = apiClient.getAllowedLines(
        forceNetwork)
