/*
 * Builds the data for one add-on's detail screen by combining three fetches: the account summary,
 * the add-ons on the line and the add-on CMS entries. All three requests start together on the IO
 * dispatcher through the launcher. They are then awaited in that order: first to resolve the line
 * name, then to find the add-on record, then to pick its matching CMS entry, which becomes a
 * summary in the result.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.LineDetail
import com.alnerel.myaccount.model.PlanInfo
import com.alnerel.myaccount.model.PlanInfoCms
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AddOnDetailModel(
    private val resourcesFinder: IconResolver,
    private val scope: CoroutineLauncher,
    private val apiClient: ApiClient,
    private val code: String,
    private val lineKey: String
) {

    /**
     * forceNetwork is passed unchanged to all three fetches; a missing add-on or CMS entry ends
     * the call with an exception rather than a partial result.
     */
    suspend fun loadData(forceNetwork: Boolean): ModelData {
        val accountSummary = scope.async(Dispatchers.IO) {
            apiClient.getAccountSummary(forceNetwork)
        }

        val addOns = scope.async(Dispatchers.IO) {
            apiClient.getAddOns(lineKey, forceNetwork)
        }

        val addOnsDetailsCms = scope.async(Dispatchers.IO) {
            apiClient.getAddOnDetailsCms(
                forceNetwork
            )
        }

        val infoGroups: List<PlanInfo> = accountSummary.await().planGroups

        val allLines: ArrayList<LineDetail> = ArrayList()
        infoGroups.forEach { allLines += (it.lines) }

        val selectedLine: LineDetail? = allLines.find { it.id.key == lineKey }
        // If no line in any plan group has this key, the name falls back to an empty string
        // instead of failing.
        val lineDisplayName = selectedLine?.displayName ?: ""

        val addOnsList: List<AddOns> = addOns.await()
        val addOn = addOnsList.find { it.planId == code }
            ?: throw IllegalStateException("AddOn not found for the code: $code")
        // Pending removal still counts as in use.
        val isInUse = addOn.state == AddOns.State.ACTIVE || addOn.state == AddOns.State.PENDING_REMOVAL

        val listCmsDetails: List<PlanInfoCms> = addOnsDetailsCms.await()
        val cmsAddOnDetails = listCmsDetails.find {
            val summaryCMS = it.toSummary(resourcesFinder)
            // The CMS status and the add-on state are different enums matched by position
            summaryCMS.codes.contains(code) && summaryCMS.eligibilityStatus.ordinal == addOn.state.ordinal
        } ?: throw NoSuchElementException("AddOn Details not found in Cms.")

        return ModelData(
            lineDisplayName,
            lineKey,
            code,
            addOn.endDate,
            isInUse,
            addOn.removalRequestCode,
            cmsAddOnDetails.toSummary(resourcesFinder)
        )
    }
}
