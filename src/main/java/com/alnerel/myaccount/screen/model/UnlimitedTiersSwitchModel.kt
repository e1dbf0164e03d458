/*
 * Fetches and interprets the data a screen needs to switch the line identified by lineKey between
 * unlimited tiers. loadData requests CMS content and that line's plan-switch eligibility
 * concurrently on the injected launcher, and getAccountSummary fetches the account summary. That
 * summary feeds findLineDetail and getSwitchType, and getSwitchType returns one of the two values
 * loadData accepts as switchType. The tier-index helpers classify eligibility entries by matching
 * plan codes, cut at the offer separator, against three caller-supplied code lists. No mutable
 * state is kept between calls.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.UnlTiersSwitchDetailsSummary
import com.alnerel.myaccount.model.AccountSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.EligibilityStatus
import com.alnerel.myaccount.model.LineDetail
import com.alnerel.myaccount.model.LinePlanSwitchEligibility
import com.alnerel.myaccount.model.LinePlanSwitchInfo
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class UnlimitedTiersSwitchModel(
    private val lineKey: String,
    private val resourcesFinder: IconResolver,
    private val scope: CoroutineLauncher,
    private val apiClient: ApiClient
) {
    data class ModelData(
        val unlTiersSwitchDetailsCms: UnlTiersSwitchDetailsSummary,
        val linePlanSwitchEligibility: LinePlanSwitchEligibility
    )
    data class AccountSummaryModelData(
        val accountSummary: AccountSummary
    )

    companion object {
        const val INTER_GROUP_SWITCH = "INTER_GROUP"
        const val INTRA_UNL_GROUP_SWITCH = "INTRA_UNL_GROUP"
        /**
         * Codes are compared only on the text before the first ":", so "ABC:9" matches a list
         * entry "ABC", and a code without ":" is compared whole.
         */
        const val OFFER_CODE_SEPARATOR = ":"
    }

    suspend fun getAccountSummary(forceNetwork: Boolean): AccountSummaryModelData {
        return withContext(Dispatchers.Default) {

            val accountSummaryDeferred = scope.async<AccountSummary> {
                apiClient.getAccountSummary(forceNetwork)
            }

            // Awaiting suspends until the fetch finishes, and any exception thrown by the fetch is
            // rethrown here.
            val accountSummary = accountSummaryDeferred.await()

            return@withContext AccountSummaryModelData(accountSummary)
        }
    }

    fun findLineDetail(accountSummary: AccountSummary?): LineDetail? {
        val lines = accountSummary?.planGroups?.flatMap { pg -> pg.lines }
        val line = lines?.filter { it.id.key == lineKey }
        // Returns the first line whose key matches, or null when nothing matches or when the
        // summary or its plan groups are null.
        return if((line?.size ?: 0) > 0 ) line?.get(0) else null
    }

    fun mapPlanCodesByIndex(plans: List<LinePlanSwitchInfo>?): Map<Int, String> {
       val planCodeOrder = mutableMapOf<Int, String>()
       // Keys are list positions starting at 0, and a null list gives an empty map.
       plans?.forEachIndexed { i, plan ->
           planCodeOrder[i] = plan.planCode
       }
       return planCodeOrder
   }

    // 0, 1 or 2 for the intro, plus or premium tier in use; -1 when none matches
    fun findInUseTierIndex(
        plans: List<LinePlanSwitchInfo>?,
        unlIntroCodes: List<String>,
        unlPlusCodes: List<String>,
        unlPremiumCodes: List<String>
    ): Int{
        // Only the first INELIGIBLE_IN_USE entry is classified, and the lists are tried intro,
        // then plus, then premium, so a code in several lists gets the lowest index.
        if (plans?.any { it.eligibilityStatus == EligibilityStatus.INELIGIBLE_IN_USE } == true) {
            val tierInUse =
                plans.filter { it.eligibilityStatus == EligibilityStatus.INELIGIBLE_IN_USE }
            if (unlIntroCodes.contains(tierInUse[0].planCode.substringBefore(OFFER_CODE_SEPARATOR)))
                return 0
            if (unlPlusCodes.contains(tierInUse[0].planCode.substringBefore(OFFER_CODE_SEPARATOR)))
                return 1
            if (unlPremiumCodes.contains(tierInUse[0].planCode.substringBefore(OFFER_CODE_SEPARATOR)))
                return 2
        }
        return -1
    }

    // 3 or 4 for a scheduled intro or plus tier; -2 otherwise or when the tier in use is none or intro
    fun findScheduledTierIndex(
        plans: List<LinePlanSwitchInfo>?,
        unlIntroCodes: List<String>,
        unlPlusCodes: List<String>,
        unlPremiumCodes: List<String>
    ): Int {
        // A scheduled tier counts only while the in-use tier is plus or premium. For example, with
        // in use "P:1" and "P" in the plus list, the in-use index is 1, and a scheduled "I:2" with
        // "I" in the intro list then yields 3.
        if (findInUseTierIndex(plans, unlIntroCodes, unlPlusCodes, unlPremiumCodes) in listOf(-1, 0))
            return -2
        // Only the first INELIGIBLE_SCHEDULED entry is classified, and only against the intro and
        // plus lists.
        if (plans?.any { it.eligibilityStatus == EligibilityStatus.INELIGIBLE_SCHEDULED } == true) {
            val tierScheduled =
                plans.filter { it.eligibilityStatus == EligibilityStatus.INELIGIBLE_SCHEDULED }
            if (unlIntroCodes.contains(tierScheduled[0].planCode.substringBefore(OFFER_CODE_SEPARATOR)))
                return 3
            if (unlPlusCodes.contains(tierScheduled[0].planCode.substringBefore(OFFER_CODE_SEPARATOR)))
                return 4
        }
        return -2
    }

    fun getSwitchType(accountSummary: AccountSummary?): String {
        val lines = accountSummary?.planGroups?.flatMap { pg -> pg.lines }
        val line = lines?.firstOrNull { it.id.key == lineKey }
        // A matching line with a planSubgroup gives the intra-group type, and a null summary or no
        // matching line falls to the inter-group type.
        return if(line?.planSubgroup != null)
            INTRA_UNL_GROUP_SWITCH
        else
            INTER_GROUP_SWITCH
    }

    suspend fun loadData(switchType: String = INTER_GROUP_SWITCH,  forceNetwork: Boolean = false): ModelData {
        return withContext(Dispatchers.Default) {
            val unlimitedTiersSwitchDetailsCmsDeferred = scope.async<UnlTiersSwitchDetailsSummary> {
                // The first argument is fixed at true, while the eligibility request below passes
                // the caller's forceNetwork.
                apiClient.getUnlimitedTiersSwitchCms(true).toSummary(resourcesFinder)
            }
            val planSwitchEligibilityDeferred = scope.async<LinePlanSwitchEligibility> {
                apiClient.getLineLevelPlanSwitchEligibility(lineKey, forceNetwork, switchType)
            }
            // Both requests are started before either is awaited, so they run concurrently and the
            // wait is roughly that of the slower one.
            val unlimitedTiersSwitchCms = unlimitedTiersSwitchDetailsCmsDeferred.await()
            val planSwitchEligibility = planSwitchEligibilityDeferred.await()
            return@withContext ModelData(unlimitedTiersSwitchCms, planSwitchEligibility)
        }
    }
}
