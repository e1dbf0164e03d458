/*
 * Finds the CMS plan entry for one plan code and wraps it as screen data. fetchPlanInfo asks the
 * client for all plan details. It keeps the first plan whose codes include this code and whose
 * status is INELIGIBLE_IN_USE, then turns that plan into a summary using the icon resolver.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.EligibilityStatus
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import io.reactivex.Observable
import java.util.NoSuchElementException

class PlanInfoScreenModel(
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient,
    private val code: String
) {

    /**
     * With no matching plan, the stream ends with NoSuchElementException. The result always
     * reports inUse true, no carousel and null data usage.
     */
    fun fetchPlanInfo(forceNetwork: Boolean): Observable<PlanInfoScreenData> {
        val planInfoSingle = apiClient.getPlanDetailsCmsRx(forceNetwork)

        return planInfoSingle
            .map {
                it.firstOrNull { plan ->
                    plan.codes.contains(code) && plan.eligibilityStatus == EligibilityStatus.INELIGIBLE_IN_USE
                } ?: throw NoSuchElementException("Plan info was not found.")
            }.map {
                PlanInfoScreenData(
                    code = code,
                    dataUsage = null,
                    inUse = true,
                    showCarousel = false,
                    planInfo = it.toSummary(resourcesFinder)
                )
            }
    }
}
