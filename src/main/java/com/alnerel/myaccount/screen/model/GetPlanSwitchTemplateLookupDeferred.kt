/*
 * Suspends to fetch the plan-switch template lookup from the flow-list data source.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun ChangeRequestModel.getPlanSwitchTemplateLookupDeferred() =
    changeRequestFlowListDataSource.getPlanSwitchTemplateLookup()
