/*
 * Binds the API client and icon resolver once, so each call builds a new
 * LevelMoveEligibilityErrorInfoModel from a nullable code, which is passed first.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.IconResolver

class LevelMoveEligibilityErrorInfoModelFactory(private val apiClient: ApiClient,
                                                private val resourcesFinder: IconResolver) {

    fun createLevelMoveEligibilityErrorInfoModel(code: String?): LevelMoveEligibilityErrorInfoModel {
        return LevelMoveEligibilityErrorInfoModel(code, apiClient,resourcesFinder)
    }
}
