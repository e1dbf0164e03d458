/*
 * Builds the data for one line's international calling screen by fetching the account summary, the
 * line's add-ons and two CMS lists at the same time, then combining them. loadData starts all four
 * loads before awaiting any of them. It then picks out the Mexico-Canada pass, the line's display
 * name, the calling entry that matches the pass state, and an optional calls-from-US resource. A
 * missing pass or calling entry throws NoSuchElementException.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.InternationalCallingSummary
import com.alnerel.myaccount.component.model.InternationalTravelResourcesSummary
import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.InternationalTravelResources
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * lineKey selects both the add-ons request and the line whose display name is read from the
 * account summary.
 */
class InternationalCallingModel(
    private val resourcesFinder: IconResolver,
    private val scope: CoroutineLauncher,
    private val apiClient: ApiClient,
    private val lineKey: String
) {
    data class ModelData(
        val lineKey: String,
        val displayName: String,
        val mexCanAddOn: AddOns,
        val internationalCallingSummary: InternationalCallingSummary,
        val internationalTravelResSummary: InternationalTravelResourcesSummary?
    )

    /**
     * forceNetwork is passed unchanged to every one of the four loads.
     */
    suspend fun loadData(forceNetwork: Boolean): ModelData {
        val accountSummaryDeferred = scope.async(Dispatchers.IO) {
            apiClient.getAccountSummary(forceNetwork)
        }
        val addOnsDeferred = scope.async(Dispatchers.IO) { apiClient.getAddOns(lineKey, forceNetwork) }
        val internationalCallingCmsDeferred = scope.async(Dispatchers.IO) {
            apiClient.getInternationalCallingCms(forceNetwork)
        }
        val internationalTravelResCmsDeferred = loadOptionalAsync(scope) {
            apiClient.getInternationalTravelResourcesCms(forceNetwork)
        }

        // addons list should contain MEX_CAN_PASS.
        val mexCanAddOn = addOnsDeferred.await().find { addOn ->
            addOn.type == AddOns.Type.MEX_CAN_PASS
        } ?: throw NoSuchElementException("Mexico-Canada Call Pass is not present in the addons list")

        /**
         * This is awaited after the add-ons, so a missing pass throws before the account summary
         * is read.
         */
        val accountSummary = accountSummaryDeferred.await()

        /**
         * The line is searched across all plan groups; an unknown lineKey gives an empty display
         * name rather than an error.
         */
        val displayName = accountSummary.planGroups.flatMap { it.lines }.find { line ->
            line.id.key == lineKey
        }?.displayName ?: ""

        /**
         * This compares the enum constant name of the pass state as a string, so renaming a state
         * constant stops it matching the CMS entries.
         */
        val matchingCallingSummary = internationalCallingCmsDeferred.await().find {
                callingSummary ->
            callingSummary.canMexStatus.contains(mexCanAddOn.state.name)
        } ?: throw NoSuchElementException("Matching International Calling object not found in cms")

        /**
         * This is null when the optional load yields null or has no CALLS_FROM_US entry, and the
         * travel summary is then null too.
         */
        val callsFromUsResource = internationalTravelResCmsDeferred.await()?.find { resource ->
            resource.state == InternationalTravelResources.State.CALLS_FROM_US
        }

        return ModelData(
            lineKey,
            displayName,
            mexCanAddOn,
            matchingCallingSummary.toSummary(resourcesFinder),
            callsFromUsResource?.toSummary(resourcesFinder)
        )
    }
}
