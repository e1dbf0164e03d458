/*
 * Builds the data for the plan switch screen by starting four fetches in parallel on the model's
 * scope and then awaiting them in the order the derived values need. The eligible plan that
 * matches planCode comes first. The active HD pass and the unlimited line count then pick a lookup
 * template. The account summary supplies the selected line's name. A NoSuchElementException is
 * thrown when no plan or no template matches.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanSwitchModelData
import com.alnerel.myaccount.model.AddOns
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Suppress("LongMethod")
internal suspend fun ChangeRequestModel.getPlanSwitchModelData() = coroutineScope {
    // async firing

    val planSwitchEligibility = scope.async { fetchPlanSwitchEligibility() }
    val accountSummaryDeferred = scope.async { fetchAccountSummary() }
    val addOnsDeferred = scope.async { fetchAddOns() }
    val lookupTemplateDeferred = scope.async { fetchLookupTemplates() }

    // process fetched response
    val planSwitchInfo = planSwitchEligibility.await()

    // Grab the loaded plan that we are switching to and check if we have it
    val loadedPlan = planSwitchInfo?.plans?.firstOrNull { it.planCode == planCode } ?: throw NoSuchElementException("Eligible plan with matching code: $planCode not found for switch")

    val addOnsData = addOnsDeferred.await()

    val hasHdPass = addOnsData?.firstOrNull { it.type == AddOns.Type.HD_PASS && it.state == AddOns.State.ACTIVE } != null
    // For an unlimited plan this is the post-switch number of lines, otherwise the remaining
    // unlimited lines, and a missing value counts as 0; e.g. an unlimited plan with
    // postSwitch.numberOfLines 3 gives 3.
    val numOfUnlLines = if (loadedPlan.isUnlimited == true) loadedPlan.postSwitch?.numberOfLines ?: 0 else loadedPlan.postSwitch?.remainingUnlimitedLines ?: 0
    // A template matches only if all three hold: its codes contain planCode, its HD pass flag
    // equals hasHdPass, and numberOfUnlimitedLines contains the computed count.
    val templatesMap = lookupTemplateDeferred.await().firstOrNull {
        it.codes.contains(planCode) &&
            it.hasHdPass == hasHdPass &&
            it.numberOfUnlimitedLines.contains(numOfUnlLines)
    }
        ?: throw NoSuchElementException("Matching template map not found for planCode: $planCode, hashdpass: $hasHdPass and numofunllines: $numOfUnlLines")

    val accountSummary = accountSummaryDeferred.await()

    // get display name of the selected line, matched by device key if known, else by line key
    val selectedLineDisplayName =
        accountSummary.planGroups
            .flatMap { it.lines }
            .firstOrNull {
                // When deviceKey is set, only the device key is compared, so a line without a
                // device never falls back to lineKey; with no match the name becomes an empty
                // string.
                deviceKey?.let { deviceKey ->
                    it.device?.id?.key == deviceKey
                } ?: (it.id.key == lineKey)
            }
            ?.displayName ?: ""

    // build the result
    PlanSwitchModelData(
        selectedLineDisplayName,
        numOfUnlLines,
        templatesMap.uriKey,
        hasHdPass,
        loadedPlan
    )
}
