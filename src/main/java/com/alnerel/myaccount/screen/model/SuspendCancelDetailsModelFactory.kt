/*
 * Creates a SuspendCancelDetailsModel from per-screen arguments together with the API client, icon
 * resolver, remote config and user settings manager held by the factory.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IconResolver
import config.RemoteConfig

class SuspendCancelDetailsModelFactory(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver,
    private val remoteConfig: RemoteConfig,
    private val userSettingsManager: UserSettingsManager
) {

    /**
     * accountState, lineStatus and lineKey may be null and are passed on unchanged; deviceKey is
     * required and goes last, after the dependencies.
     */
    fun createSuspendCancelDetailsModel(
        accountState: SuspendCancelDetailsModel.AccountState?,
        lineStatus: SuspendCancelDetailsModel.LineStatus?,
        lineKey: String?,
        deviceKey: String
    ) =
        SuspendCancelDetailsModel(
            accountState,
            lineStatus,
            lineKey,
            apiClient,
            resourcesFinder,
            remoteConfig,
            userSettingsManager,
            deviceKey
        )
}
