/*
 * Requests hero banner info for the model's lineKey, forwarding forceNetwork to the apiClient.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchHeroBannerInfo(
    model: DataDetailsModel,
    forceNetwork: Boolean
) = model.apiClient.getHeroBannerInfoForLine(model.lineKey, forceNetwork)
