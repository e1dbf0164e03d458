/*
 * Suspending extension that passes forceNetwork straight to apiClient.getAccountInfo and returns
 * its result.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun DeviceDetailsModel.getAccountInfo(
        forceNetwork: Boolean) = apiClient.getAccountInfo(
        forceNetwork)
