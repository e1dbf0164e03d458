/*
 * Builds the data for the international travel screen of one line (lineKey). loadData starts three
 * requests on the injected scope at once: the line's add-ons, the international travel CMS entries
 * and the optional resources CMS entries. It then awaits them in turn. The GTP add-on's state and
 * session are turned by gtpStateName into a state name, and together with the user's account type
 * this picks one CMS entry. The result is packed into ModelData with icons resolved through
 * IconResolver.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.InternationalTravelResourcesSummary
import com.alnerel.myaccount.component.model.InternationalTravelSummary
import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.InternationalTravel
import com.alnerel.myaccount.model.InternationalTravelResources
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class InternationalTravelModel(
    private val resourcesFinder: IconResolver,
    private val userSettingsManager: UserSettingsManager,
    private val scope: CoroutineLauncher,
    private val apiClient: ApiClient,
    private val lineKey: String
) {

    companion object

    /**
     * Finds out which gtp state the addon is in: "ACTIVE_ENDTIME", "ACTIVE_REMOVED",
     * "ACTIVE_REMOVED_ENDTIME", "SELECTED", "ACTIVE" or "INACTIVE".
     * The result is matched against the state strings coming from the cms.
     */

    private fun gtpStateName(gtpAddon: AddOns): String {
        // Branch order matters because the first match wins. For example, ACTIVE with a session
        // that has an endTime also fits the later plain ACTIVE branch, but yields ACTIVE_ENDTIME.
        // The else branch is reached only when state is neither ACTIVE nor INACTIVE.
        return when {
            /**
             * addOn state ACTIVE, session not null and session.endTime not null
             * -> ACTIVE_ENDTIME
             */

            gtpAddon.state == AddOns.State.ACTIVE
                    && gtpAddon.session != null
                    && gtpAddon.session?.endTime != null -> "ACTIVE_ENDTIME"

            /**
             * addOn state INACTIVE, session not null, session.endTime null
             * -> ACTIVE_REMOVED
             */

            gtpAddon.state == AddOns.State.INACTIVE
                    && gtpAddon.session != null
                    && gtpAddon.session?.endTime == null -> "ACTIVE_REMOVED"

            /**
             * addOn state INACTIVE, session not null, session.endTime not null
             * -> ACTIVE_REMOVED_ENDTIME
             */
            gtpAddon.state == AddOns.State.INACTIVE
                    && gtpAddon.session != null
                    && gtpAddon.session?.endTime != null -> "ACTIVE_REMOVED_ENDTIME"

            /**
             * addOn state ACTIVE, session null
             * -> SELECTED
             */
            gtpAddon.state == AddOns.State.ACTIVE
                    && gtpAddon.session == null -> "SELECTED"

            /**
             * addOn state ACTIVE, session not null
             * -> ACTIVE
             */
            gtpAddon.state == AddOns.State.ACTIVE
                    && gtpAddon.session != null -> "ACTIVE"

            /**
             * addOn state INACTIVE, session null
             * -> INACTIVE
             */
            gtpAddon.state == AddOns.State.INACTIVE
                    && gtpAddon.session == null -> "INACTIVE"

            else -> throw NoSuchElementException("No matching Gtp State found")
        }
    }

    /**
     * Throws NoSuchElementException when the line has no GTP add-on or no CMS entry matches.
     * Failures from the awaited add-ons and CMS requests pass through to the caller.
     */
    suspend fun loadData(forceNetwork: Boolean): ModelData {

        // first we retrieve the three endpoints:
        val addOnsDeferred = scope.async(Dispatchers.IO) {
            apiClient.getAddOns(
                lineKey,
                forceNetwork
            )
        }

        val internationalTravelCmsDeferred = scope.async(Dispatchers.IO) {
            apiClient.getInternationalTravelCms(
                forceNetwork
            )
        }

        // The result is treated as nullable, so this source may yield nothing without stopping the
        // load.
        val internationalTravelResourcesDeferred =
            scope.loadOptionalAsync {
                apiClient.getInternationalTravelResourcesCms(
                    forceNetwork
                )
            }

        // Computed while the requests are running. The value must match the accountTypes strings
        // used in the CMS entries.
        val accountType = when {
            userSettingsManager.isCommercialUser() -> "BUSINESS"
            else -> "RESIDENTIAL"
        }

        // then extract the information we need:
        val addOns = addOnsDeferred.await()

        // Only the first GTP add-on is used, so any later ones are ignored.
        val currentAddon = addOns.firstOrNull { it.type == AddOns.Type.GTP }
            ?: throw NoSuchElementException("Gtp addon not in Addons list")

        val internationalTravels = internationalTravelCmsDeferred.await()

        // The first entry in CMS order wins. For example, an ACTIVE add-on whose session has an
        // endTime, for a commercial user, needs an entry listing both "ACTIVE_ENDTIME" and
        // "BUSINESS". gtpStateName is evaluated inside the lambda, so an unmatched state throws
        // here.
        val currentIntTravel = internationalTravels.firstOrNull {
            it.gtpStates.contains(gtpStateName(currentAddon)) && it.accountTypes.contains(accountType)
        } ?: throw NoSuchElementException("Matching international travel object not found in cms")


        val resources = internationalTravelResourcesDeferred.await()

        // This stays null both when the resources are absent and when no entry has the
        // INTERNATIONAL_TRAVEL state.
        val currentIntTravelRes = resources?.firstOrNull {
            it.state == InternationalTravelResources.State.INTERNATIONAL_TRAVEL
        }


        // endDate is null whenever the add-on has no session.
        return ModelData(
            lineKey = lineKey,
            planCode = currentAddon.planId,
            endDate = currentAddon.session?.endTime,
            internationalTravelSummary = currentIntTravel.toSummary(resourcesFinder),
            internationalTravelResSummary = currentIntTravelRes?.toSummary(resourcesFinder)
        )
    }

    /**
     * Only the resources summary is optional; every other field is filled by a successful
     * loadData.
     */
    data class ModelData(
        val lineKey: String,
        val planCode: String,
        val endDate: String?,
        val internationalTravelSummary: InternationalTravelSummary,
        val internationalTravelResSummary: InternationalTravelResourcesSummary?

    )

}
