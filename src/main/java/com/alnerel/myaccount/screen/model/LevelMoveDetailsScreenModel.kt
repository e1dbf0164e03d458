/*
 * Builds the level-move details summary, running every API call on the IO dispatcher. Commercial
 * users get the commercial payload directly; others need an account-info fetch first, whose level
 * picks the segment payload. Payloads become summaries through the icon resolver; eligibility is
 * returned raw.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.LevelMoveDetailsSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.LevelMoveEligibility
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LevelMoveDetailsScreenModel(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver,
    private val userSettingsManager: UserSettingsManager
) {
    suspend fun loadData() : LevelMoveDetailsSummary {
        return withContext(Dispatchers.IO){
            // Commercial users skip the account-info request entirely, so their result never
            // depends on level.
            if(userSettingsManager.isCommercialUser()){
                apiClient.getLevelMoveDetailCbm().toSummary(
                    resourcesFinder
                )
            }else {
                apiClient.getAccountInfo().let { accountInfo ->
                    when(accountInfo.level){
                        AccountInfo.Level.LEVEL_2 ->  apiClient.getLevelMoveDetailSegment2().toSummary(
                            resourcesFinder
                        )
                        AccountInfo.Level.LEVEL_3 -> apiClient.getLevelMoveDetailSegment3().toSummary(
                            resourcesFinder
                        )
                        else ->  apiClient.getLevelMoveDetailSegment3().toSummary(
                            resourcesFinder
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the eligibility model as fetched, with no summary conversion.
     */
    suspend fun loadEligibilityData() : LevelMoveEligibility {
        return withContext(Dispatchers.IO){
            apiClient.getLevelMoveEligibility()
        }
    }
}
