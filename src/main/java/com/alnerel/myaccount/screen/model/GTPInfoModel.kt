/*
 * Loads GTP info screen data by fetching CMS content and the line's add-ons concurrently, then
 * mapping the first GTP add-on's state and session to a CMS state and turning the matching CMS
 * entry into a summary, throwing if either is missing.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.GTPInfoCmsSummary
import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.GTPInfoCms
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class GTPInfoModel(
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val lineKey: String,
) {
    suspend fun loadData(forceNetwork: Boolean): GTPInfoModelData {

        // Both requests start before either is awaited, so they overlap; a null CMS list later
        // ends in the NoSuchElementException.
        val cmsDataDeferred = scope.loadOptionalAsync {
            apiClient.getGTPInfoCms(forceNetwork)
        }

        val addonsDeferred = scope.async(Dispatchers.IO) {
            apiClient.getAddOns(lineKey, forceNetwork)
        }

        val cmsList = cmsDataDeferred.await()
        val addonsList = addonsDeferred.await()

        // A null add-on list and a list with no GTP entry both end in the IllegalStateException.
        return addonsList?.find {
            it.type == AddOns.Type.GTP
        }?.let {

            // ACTIVE with a session gives ACTIVE, ACTIVE without one gives SELECTED, and any other
            // state gives ACTIVE_REMOVED.
            val state =
                if (it.state == AddOns.State.ACTIVE && it.session != null)
                    GTPInfoCms.GTPState.ACTIVE
                else if (it.state == AddOns.State.ACTIVE && it.session == null)
                    GTPInfoCms.GTPState.SELECTED
                else GTPInfoCms.GTPState.ACTIVE_REMOVED

            val planCode: String = it.planId ?: ""

            cmsList?.find {
                it.state == state
            }?.toSummary(resourcesFinder)?.let {
                GTPInfoModelData(it, lineKey, planCode)
            } ?: throw NoSuchElementException("State: $state is not present in cms")

        } ?: throw IllegalStateException("GTP Addon Not Found")
    }

    data class GTPInfoModelData(
        val cmsSummaryData: GTPInfoCmsSummary?,
        val lineKey: String,
        val planCode: String
    )
}
