/*
 * Suspends on apiClient.getXmCbmPresentationUrl for the model, forwarding forceNetwork unchanged.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchXmCbmPresentationUrl(model: PaymentSummaryModel, forceNetwork: Boolean) =
    model.apiClient.getXmCbmPresentationUrl(forceNetwork)
