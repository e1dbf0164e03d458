/*
 * Builds the data for a plan-switch warning screen for one line by fetching three sources at once
 * and merging them. loadData starts concurrent requests for the warning CMS entries, the line's
 * add-ons and the account summary, then passes all three to buildWarningData. That method finds
 * the line in the account summary, converts its add-ons, and picks the CMS entry whose eligibility
 * status matches whether an HD pass is in effect. Missing CMS entries, an empty add-on list or no
 * matching entry end the load with an exception rather than partial data.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.AddOnsSummary
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.model.AccountSummary
import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.EligibilityStatus
import com.alnerel.myaccount.model.PlanInfoCms
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.async

/**
 * lineKey selects the line inside the account summary and filters the add-on request, while code
 * is copied into the result unchanged.
 */
class PlanSwitchWarningModel(
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val lineKey: String,
    private val code: String
) {

    private fun buildWarningData(
        planSwitchWarningCmsList: List<PlanInfoCms>?,
        addOnsList: List<AddOns>,
        accountSummary: AccountSummary
    ): PlanSwitchWarningData {
        if (planSwitchWarningCmsList.isNullOrEmpty()) {
            throw IllegalStateException("No plan switch warning data found")
        }

        // Takes the first plan group that contains the line, since that group holds the plan type
        // and data values needed for the line summary.
        val planInfo =
            accountSummary.planGroups.find { info -> info.lines.any { line -> line.id.key == lineKey } }
        // Missing pass size or overage values become 0.0 here, and a line absent from every group
        // leaves lineDetail null.
        val lineDetail: LineDetailSummary? = planInfo?.lines?.find { line -> line.id.key == lineKey }
            ?.let { line ->
                line.toSummary(
                    planInfo.planType.toGeneric(),
                    planInfo.dataUsage,
                    planInfo.dataPassSize ?: 0.0,
                    planInfo.dataOverage ?: 0.0
                )
            }

        val usedData: Double = lineDetail?.dataUsage ?: 0.0

        // Add-on conversion needs the line status, so a missing line or status maps every add-on
        // to null, leaving an empty list that the next check rejects.
        val addOns: List<AddOnsSummary> =
            addOnsList.mapNotNull { addOn ->
                lineDetail?.status?.let {
                    addOn.toSummary(
                        lineKey,
                        it.toGeneric()
                    )
                }
            }

        if (addOns.isEmpty()) {
            throw IllegalStateException("AddOns List is null or empty.")
        }

        // An active or pending-removal HD pass selects the HD pass specific warning
        val hasHdPass = addOns.any {
            it.type == AddOnsSummary.Type.HD_PASS &&
                    (it.state == AddOnsSummary.State.ACTIVE || it.state == AddOnsSummary.State.PENDING_REMOVAL)
        }
        // Only ACTIVE or PENDING_REMOVAL count, so an HD pass in any other state still selects
        // ELIGIBLE_WARNING.
        val planWarningCms: PlanInfoCms = if (hasHdPass) {
            planSwitchWarningCmsList.find { it.eligibilityStatus == EligibilityStatus.ELIGIBLE_WARNING_WITH_HD_PASS }
                ?: throw NoSuchElementException("No plan info data found based on eligibility status.")
        } else {
            planSwitchWarningCmsList.find { it.eligibilityStatus == EligibilityStatus.ELIGIBLE_WARNING }
                ?: throw NoSuchElementException("No plan info data found based on eligibility status.")
        }
        return PlanSwitchWarningData(
            code = code,
            lineKey = lineKey,
            dataUsage = usedData,
            planInfoCmsSummary = planWarningCms.toSummary(resourcesFinder)
        )
    }

    suspend fun loadData(forceNetwork: Boolean): PlanSwitchWarningData {

        // All three requests start before any await, so they run concurrently and forceNetwork
        // applies to each.
        val planSwitchWarningCmsList = scope.async { apiClient.getPlanSwitchWarningCms(forceNetwork) }
        val addOnsList = scope.async { apiClient.getAddOns(lineKey, forceNetwork) }
        val accountSummary = scope.async { apiClient.getAccountSummary(forceNetwork) }

        // Awaits in argument order, and an exception from any request propagates out of loadData.
        return buildWarningData(planSwitchWarningCmsList.await(), addOnsList.await(), accountSummary.await())
    }
}
