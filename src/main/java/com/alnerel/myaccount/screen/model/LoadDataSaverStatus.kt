package com.alnerel.myaccount.screen.model

/**
 * Uses the model's lineKey; the apiClient result is returned without mapping.
 */
internal suspend fun DataDetailsModel.loadDataSaverStatus(forceNetwork: Boolean) = apiClient.getDataSaverStatus(lineKey, forceNetwork)
