package com.alnerel.myaccount.screen.model

/**
 * Add-ons for this lineKey; the result is returned as apiClient gives it.
 */
internal suspend fun DataDetailsModel.loadAddOns(forceNetwork: Boolean) = apiClient.getAddOns(lineKey, forceNetwork)
