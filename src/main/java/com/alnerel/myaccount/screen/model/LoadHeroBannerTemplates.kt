package com.alnerel.myaccount.screen.model

/**
 * Templates are requested without lineKey; only forceNetwork is forwarded.
 */
internal suspend fun DataDetailsModel.loadHeroBannerTemplates(forceNetwork: Boolean) = apiClient.getHeroBannerTemplates(forceNetwork)
