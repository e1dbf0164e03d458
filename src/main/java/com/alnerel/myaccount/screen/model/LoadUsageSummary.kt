package com.alnerel.myaccount.screen.model

/**
 * startDate is forwarded as a raw string, with no parsing or validation here.
 */
internal suspend fun DataDetailsModel.loadUsageSummary(startDate: String, forceNetwork: Boolean) = apiClient.getUsageSummary(lineKey, startDate, forceNetwork)
