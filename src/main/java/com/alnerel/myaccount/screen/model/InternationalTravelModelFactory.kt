/*
 * Creates an InternationalTravelModel for a line key, passing the user settings manager along with
 * the icon resolver, coroutine launcher and API client.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class InternationalTravelModelFactory(
    private val resourcesFinder: IconResolver,
    private val scope: CoroutineLauncher,
    private val userSettingsManager: UserSettingsManager,
    private val apiClient: ApiClient
) {
    /**
     * The constructor order differs from the factory's: the settings manager comes second and the
     * launcher third.
     */
    fun createInternationalTravelModel(lineKey: String): InternationalTravelModel {
        return InternationalTravelModel(resourcesFinder, userSettingsManager, scope, apiClient, lineKey)
    }
}
