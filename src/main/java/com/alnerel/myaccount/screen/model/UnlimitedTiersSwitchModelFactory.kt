/*
 * Builds a new UnlimitedTiersSwitchModel on each call from a line key. Unlike the other factories
 * here, it passes the key first, before the icon resolver, launcher and API client.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class UnlimitedTiersSwitchModelFactory(private val resourcesFinder: IconResolver,
                                       private val scope: CoroutineLauncher,
                                       private val apiClient: ApiClient) {

    fun createUnlimitedTiersSwitchModel(lineKey: String): UnlimitedTiersSwitchModel {
        return UnlimitedTiersSwitchModel(lineKey, resourcesFinder, scope, apiClient)
    }
}
