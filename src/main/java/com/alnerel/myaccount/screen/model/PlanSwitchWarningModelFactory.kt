/*
 * Builds a new PlanSwitchWarningModel on each call from a line key and code, adding the shared API
 * client, icon resolver and launcher. The model takes the resolver first, and takes lineKey before
 * code, as this method does.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class PlanSwitchWarningModelFactory(private val apiClient: ApiClient,
                                    private val resourcesFinder: IconResolver,
                                    private val scope: CoroutineLauncher) {

    fun createPlanSwitchWarningModel(lineKey: String, code: String): PlanSwitchWarningModel {
        return PlanSwitchWarningModel(resourcesFinder, apiClient, scope, lineKey, code)
    }
}
