/*
 * Checks line-level plan-switch eligibility for addOnsKey and accountNumber, and yields null
 * without fetching when addOnsKey is null.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun ChangeRequestModel.getPlanSwitchEligibilityDeferred() =
    addOnsKey?.let {
        changeRequestFlowListDataSource.getLineLevelPlanSwitchEligibility(
            it,
            false,
            accountNumber
        )
    }
