package com.alnerel.myaccount.screen.model

/**
 * Scoped to this model's lineKey; forceNetwork is forwarded unchanged.
 */
internal suspend fun DataDetailsModel.loadVideoResolution(forceNetwork: Boolean) = apiClient.getVideoResolution(lineKey, forceNetwork)
