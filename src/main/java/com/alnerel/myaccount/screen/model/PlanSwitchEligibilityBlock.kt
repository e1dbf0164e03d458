/*
 * Requests plan-switch eligibility for the model's line, passing false as the second argument.
 * When lineId is null, it returns null without calling the API.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.LinePlanSwitchEligibility

class PlanSwitchEligibilityBlock(
    private val model: ChangeRequestModel
) {
    suspend fun invoke(): LinePlanSwitchEligibility? {
        return model.lineId?.let { lineId ->
            model.apiClient.getLineLevelPlanSwitchEligibility(lineId, false)
        }
    }
}
