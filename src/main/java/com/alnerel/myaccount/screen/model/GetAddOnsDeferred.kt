/*
 * Fetches add-ons by addOnsKey, and yields null without fetching when the key is null.
 */
package com.alnerel.myaccount.screen.model

internal suspend fun ChangeRequestModel.getAddOnsDeferred() =
    addOnsKey?.let { changeRequestFlowListDataSource.getAddOns(it) }
