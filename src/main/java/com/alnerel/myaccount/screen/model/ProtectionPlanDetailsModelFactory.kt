/*
 * Builds a new ProtectionPlanDetailsModel on each call from four device strings, followed by the
 * shared API client, icon resolver and user settings manager. All four strings are non-null
 * parameters, so Kotlin rejects a null at the call site.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IconResolver

class ProtectionPlanDetailsModelFactory(private val apiClient: ApiClient,
                                        private val resourcesFinder: IconResolver,
                                        private val userSettingsManager: UserSettingsManager) {

    fun createProtectionPlanDetailsModel(
            deviceOs: String, displayName: String, deviceMake: String,
            deviceModel: String): ProtectionPlanDetailsModel {
        return ProtectionPlanDetailsModel(deviceOs, displayName,
                deviceMake, deviceModel, apiClient, resourcesFinder, userSettingsManager)
    }
}
