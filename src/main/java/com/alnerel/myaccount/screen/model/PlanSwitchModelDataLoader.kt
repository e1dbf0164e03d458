/*
 * Builds the plan-switch data for the model's plan code from four fetches started concurrently in
 * modelScope, awaited in the order they are needed. Eligibility selects the plan, add-ons set the
 * HD pass flag, the plan's post-switch line count selects a lookup template, and the account
 * summary supplies the line's display name.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanSwitchModelData
import com.alnerel.myaccount.model.AddOns
import kotlinx.coroutines.async

internal suspend fun ChangeRequestModel.getPlanSwitchModelData(): PlanSwitchModelData {
    // All four requests start before any await, so they overlap, and a throw below does not cancel
    // the deferreds still running in modelScope.
    val planSwitchEligibility = modelScope.async { fetchPlanSwitchEligibility(this@getPlanSwitchModelData) }
    val accountSummaryDeferred = modelScope.async { fetchAccountSummary(this@getPlanSwitchModelData) }
    val addOnsDeferred = modelScope.async { fetchAddOns(this@getPlanSwitchModelData) }
    val lookupTemplateDeferred = modelScope.async { fetchLookupTemplates(this@getPlanSwitchModelData) }

    val eligiblePlanCodesData = planSwitchEligibility.await()

    // A missing plan list or no plan with this code throws rather than returning partial data.
    val planSwitchPlanInfo = eligiblePlanCodesData?.plans?.find { it.planCode == planCode }
        ?: throw NoSuchElementException("Eligible plan with matching code: $planCode not found for switch")

    val addOns = addOnsDeferred.await()
    val hasHdPass = addOns?.find { it.type == AddOns.Type.HD_PASS && it.state == AddOns.State.ACTIVE } != null

    val postSwitchLine = planSwitchPlanInfo.postSwitch
    // For an unlimited plan this counts all post-switch lines, otherwise only the remaining
    // unlimited ones: numberOfLines 4 with remainingUnlimitedLines 1 gives 4 or 1. A missing
    // post-switch entry gives 0.
    val numOfUnlLines = if (planSwitchPlanInfo.isUnlimited == true) {
        postSwitchLine?.numberOfLines ?: 0
    } else {
        postSwitchLine?.remainingUnlimitedLines ?: 0
    }

    val lookupTemplateResponse =
        lookupTemplateDeferred.await().find {
            // A template must match on all four conditions; codes and numberOfUnlimitedLines are
            // membership checks, not equality.
            planCode in it.codes &&
                it.hasHdPass == hasHdPass &&
                numOfUnlLines in it.numberOfUnlimitedLines &&
                it.isDowngrade == isDowngrade
        }
            ?: throw NoSuchElementException(
                "Matching template map not found for planCode: $planCode, hashdpass: $hasHdPass and numofunllines: $numOfUnlLines"
            )

    val diamondResponse = accountSummaryDeferred.await()

    // Match by device key when one is set, otherwise by line key
    val lineDetail = diamondResponse.planGroups
        .flatMap { it.lines }
        .find {
            if (deviceKey != null) {
                it.device?.id?.key == deviceKey
            } else {
                it.id.key == lineKey
            }
        }

    // No matching line gives an empty name instead of an error.
    val lineName = lineDetail?.displayName ?: ""

    return PlanSwitchModelData(
        lineName = lineName,
        numofunllines = numOfUnlLines,
        uriKey = lookupTemplateResponse.uriKey,
        hasHdPass = hasHdPass,
        plansPlanSwitchPlanInfo = planSwitchPlanInfo
    )
}
