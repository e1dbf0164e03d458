package com.alnerel.myaccount.screen.model

/**
 * Banner info is fetched for the current lineKey; forceNetwork is forwarded unchanged.
 */
internal suspend fun DataDetailsModel.loadHeroBannerInfo(forceNetwork: Boolean) = apiClient.getHeroBannerInfoForLine(lineKey, forceNetwork)
