/*
 * Builds the data for a shared-data plan carousel, either for the whole account or for one line.
 * loadData fetches the account summary, plan-switch eligibility and the CMS plan list in parallel,
 * then passes them to the account or line builder. Each builder pairs every eligible plan with
 * every CMS entry whose status name matches and whose codes include the plan's code, and turns
 * each match into a summary. Before matching, the line builder handles the single-plan and
 * all-overage cases, and remaps statuses through resolveEligibilityStatus. Results come back as
 * ModelData.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.SharedDataPlanSummary
import com.alnerel.myaccount.model.AccountPlanSwitchEligibility
import com.alnerel.myaccount.model.AccountSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.EligibilityStatus
import com.alnerel.myaccount.model.LinePlanSwitchEligibility
import com.alnerel.myaccount.model.PlanInfo
import com.alnerel.myaccount.model.PlanSwitchCarouselType
import com.alnerel.myaccount.model.SharedDataPlan
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * carouselType must be the exact name of a PlanSwitchCarouselType constant, and lineKey is needed
 * only for LINE_LEVEL.
 */
class SharedDataPlanCarouselModel(
    private val lineKey: String?,
    private val carouselType: String,
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver
) {
    suspend fun loadData(forceNetwork: Boolean = false): ModelData {
        return withContext(Dispatchers.IO) {
            // The summary request starts before the type check, so it runs alongside whichever
            // type-specific requests follow.
            val accountSummary = scope.async {
                apiClient.getAccountSummary(forceNetwork)
            }
            if (carouselType.isEmpty()) throw IllegalStateException("carousel type is empty")

            // valueOf throws IllegalArgumentException for any name that is not a constant, so an
            // unknown type fails here before any type-specific request starts.
            return@withContext when (PlanSwitchCarouselType.valueOf(carouselType)) {
                PlanSwitchCarouselType.ACCOUNT_LEVEL -> {
                    val eligibility = scope.async { apiClient.getAccountLevelPlanSwitchEligibility(forceNetwork) }
                    val sharedDataPlanCms = scope.async { apiClient.getSharedDataPlanCms(forceNetwork) }
                    createAccountCarousel(eligibility.await(), sharedDataPlanCms.await(), accountSummary.await())
                }
                PlanSwitchCarouselType.LINE_LEVEL -> {
                    // A null or empty key throws; the local non-null copy is what the async lambda
                    // and the line builder receive.
                    val validLineKey = if (lineKey.isNullOrEmpty()) {
                        throw IllegalStateException("lineKey is null")
                    } else lineKey
                    val eligibility = scope.async {
                        apiClient.getLineLevelPlanSwitchEligibility(validLineKey, forceNetwork)
                    }
                    val sharedDataPlanCms = scope.async { apiClient.getLineSharedDataPlanCms(forceNetwork) }
                    createLineCarousel(eligibility.await(), sharedDataPlanCms.await(), accountSummary.await(), validLineKey)
                }
            }
        }
    }

    private fun createAccountCarousel(
        eligibility: AccountPlanSwitchEligibility,
        sharedDataPlanList: List<SharedDataPlan>,
        accountSummary: AccountSummary
    ): ModelData {
        val components: MutableList<SharedDataPlanSummary> = mutableListOf()
        // Account-wide usage comes from the first BY_THE_GIG_SHARED plan group, or is null if
        // there is none. It is passed as both the usage and the shared usage, with no display
        // name.
        val sharedDataUsage = accountSummary.planGroups.find { it.planType == PlanInfo.PlanType.BY_THE_GIG_SHARED }?.dataUsage
        // Statuses are compared by constant name, so the two enum types need only share names. A
        // plan matched by two CMS entries yields two summaries, ordered by eligibility plan first,
        // then CMS entry.
        eligibility.plans.forEach { eligiblePlan ->
            sharedDataPlanList.forEach { sharedDataPlanCms ->
                if (sharedDataPlanCms.eligibilityStatus.name == eligiblePlan.eligibilityStatus.name) {
                    if (sharedDataPlanCms.codes.contains(eligiblePlan.planCode)) {
                        val planSwitchComponent = sharedDataPlanCms.toSummary(
                            resourcesFinder,
                            eligiblePlan.planCode,
                            sharedDataUsage,
                            null, sharedDataUsage
                        )
                        components.add(planSwitchComponent)
                    }
                }
            }
        }
        return ModelData(
            lineKey,
            PlanSwitchCarouselType.valueOf(carouselType),
            components
        )
    }

    private fun createLineCarousel(
        eligibility: LinePlanSwitchEligibility,
        lineLevelSharedDataPlanCms: List<SharedDataPlan>,
        accountSummary: AccountSummary,
        lineKey: String
    ): ModelData {
        val components: MutableList<SharedDataPlanSummary> = mutableListOf()
        // Both values come from the first line across all plan groups whose id key equals lineKey;
        // each is null when no line matches.
        val displayName = accountSummary.planGroups.flatMap { line -> line.lines }
            .find { line -> line.id.key == lineKey }?.displayName
        val lineUsage = accountSummary.planGroups.flatMap { line -> line.lines }
            .find { line -> line.id.key == lineKey }?.dataUsage
        // With exactly one plan there is nothing to switch to. The result carries no summaries,
        // only that plan's code, and is the only path that sets planCode.
        if (eligibility.plans.size == 1) {
            return ModelData(
                lineKey,
                PlanSwitchCarouselType.valueOf(carouselType),
                components,
                eligibility.plans.first().planCode
            )
        }
        val maxedOutPlans = eligibility.plans.filter {
            it.eligibilityStatus.name == SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE.name
        }
        // This also holds for an empty plan list, since 0 equals 0. That case then shows the
        // maxed-out card.
        if (maxedOutPlans.size == eligibility.plans.size) {
            // All plans over their overage limit yield one card, built from the first MAXED_OUT
            // CMS entry, with no plan code. If that entry is missing, the method throws.
            val maxedOutState = lineLevelSharedDataPlanCms.firstOrNull {
                it.eligibilityStatus == SharedDataPlan.EligibilityStatus.MAXED_OUT
            } ?: throw NoSuchElementException("Maxed out state not found in lineLevelSharedDataPlanCms")
            components.add(
                maxedOutState.toSummary(
                    resourcesFinder, null, lineUsage, displayName, null
                )
            )

            return ModelData(
                lineKey,
                PlanSwitchCarouselType.valueOf(carouselType),
                components,
                null
            )
        }
        // This is true if any plan is in use. Every plan receives it, but the in-use plan itself
        // takes resolveEligibilityStatus's first branch. For example, plans A (in use, ELIGIBLE)
        // and B (ELIGIBLE) resolve to ELIGIBLE_IN_USE and ELIGIBLE_HAS_SHARED_DATA.
        val isAnotherPlanInUseOnAccount = eligibility.plans.any {
            it.inUseOnAccount == true
        }
        eligibility.plans.forEach { eligiblePlan ->
            lineLevelSharedDataPlanCms.forEach { sharedDataPlanCms ->
                val eligibilityStatus = resolveEligibilityStatus(
                    eligiblePlan.inUseOnAccount,
                    eligiblePlan.eligibilityStatus,
                    isAnotherPlanInUseOnAccount
                )
                // The resolved status may be either enum type, so the name comparison is what lets
                // it match CMS entries.
                if (sharedDataPlanCms.eligibilityStatus.name == eligibilityStatus.name) {
                    if (sharedDataPlanCms.codes.contains(eligiblePlan.planCode)) {
                        // This is looked up again for each match. It yields the same
                        // BY_THE_GIG_SHARED group usage each time, or null.
                        val sharedDataUsage = accountSummary.planGroups
                            .find { it.planType == PlanInfo.PlanType.BY_THE_GIG_SHARED }?.dataUsage
                        components.add(
                            sharedDataPlanCms.toSummary(
                                resourcesFinder,
                                eligiblePlan.planCode,
                                lineUsage,
                                displayName,
                                sharedDataUsage
                            )
                        )
                    }
                }
            }
        }
        return ModelData(
            lineKey,
            PlanSwitchCarouselType.valueOf(carouselType),
            components
        )
    }

    // Maps the API status to the CMS status variant for an in-use plan or a line sharing another plan's data
    private fun resolveEligibilityStatus(
        inUseOnAccount: Boolean?,
        eligibilityStatus: EligibilityStatus,
        anotherPlanIsInUseOnAccount: Boolean
    ) = when {
        (inUseOnAccount == true) -> when (eligibilityStatus) {
            // The in-use check wins over the shared-data check. Statuses without a mapped variant
            // fall through to the unchanged API status, which is still matched by name.
            EligibilityStatus.ELIGIBLE -> SharedDataPlan.EligibilityStatus.ELIGIBLE_IN_USE
            EligibilityStatus.INELIGIBLE_OVERAGE -> SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE
            EligibilityStatus.INELIGIBLE_BUCKET -> SharedDataPlan.EligibilityStatus.INELIGIBLE_BUCKET_IN_USE
            EligibilityStatus.INELIGIBLE_CHANGE_PENDING -> SharedDataPlan.EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE
            else -> eligibilityStatus
        }
        (anotherPlanIsInUseOnAccount) -> when (eligibilityStatus) {
            EligibilityStatus.ELIGIBLE -> SharedDataPlan.EligibilityStatus.ELIGIBLE_HAS_SHARED_DATA
            EligibilityStatus.INELIGIBLE_OVERAGE -> SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE_HAS_SHARED_DATA
            else -> eligibilityStatus
        }
        else -> eligibilityStatus
    }

    /**
     * planCode is non-null only for the single-plan line result; every other path leaves it null.
     */
    data class ModelData(
        val lineKey: String?,
        val carouselType: PlanSwitchCarouselType,
        val sharedDataPlanSummaries: List<SharedDataPlanSummary>,
        val planCode: String? = null
    )
}
