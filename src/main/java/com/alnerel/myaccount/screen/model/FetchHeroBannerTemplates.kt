/*
 * Requests hero banner templates from the apiClient; only forceNetwork is passed, with no lineKey.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchHeroBannerTemplates(
    model: DataDetailsModel,
    forceNetwork: Boolean
) = model.apiClient.getHeroBannerTemplates(forceNetwork)
