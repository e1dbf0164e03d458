/*
 * Suspends to fetch the account summary from the flow-list data source.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun ChangeRequestModel.getAccountSummaryDeferred() =
    changeRequestFlowListDataSource.getAccountSummary()
