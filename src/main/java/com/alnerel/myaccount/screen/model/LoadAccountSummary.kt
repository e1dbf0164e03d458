package com.alnerel.myaccount.screen.model

/**
 * Account-wide call: no lineKey is passed, only forceNetwork is forwarded.
 */
internal suspend fun DataDetailsModel.loadAccountSummary(forceNetwork: Boolean) = apiClient.getAccountSummary(forceNetwork)
