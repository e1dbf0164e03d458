/*
 * Resolves the CMS error info for a level-move eligibility failure code, fetching the list on the
 * IO dispatcher and converting the chosen entry into a summary. forceNetwork is passed straight to
 * the client.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanInfoCmsSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.PlanInfoCms
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.NoSuchElementException

class LevelMoveEligibilityErrorInfoModel(private val code: String?, private val apiClient: ApiClient, private val resourcesFinder: IconResolver) {
    suspend fun loadData(forceNetwork: Boolean) : PlanInfoCmsSummary {
        return withContext(Dispatchers.IO) {
            val dataList = apiClient.getLevelMoveEligibilityErrorInfoCms(forceNetwork)
            // A code with no matching entry falls back to the entry carrying "ERROR", as does a
            // null code.
            val data = if(code != null) {
                findByCode(dataList, code) ?: findByCode(dataList, "ERROR") // fallback to default
            } else {
                findByCode(dataList, "ERROR")
            }
            // If even the "ERROR" entry is missing, callers get NoSuchElementException rather than
            // a null summary.
            data?.toSummary(resourcesFinder) ?: throw NoSuchElementException("Level move error info data not found")
        }
    }

    companion object {
        // Case-insensitive match against any of the entry's codes
        private fun findByCode(planInfoList: List<PlanInfoCms>, code: String): PlanInfoCms? {
            return planInfoList.find { planInfo -> planInfo.codes.any { it.equals(code, true) } }
        }
    }
}
