/*
 * Suspends on apiClient.getXmPresentationUrl for the model, forwarding forceNetwork unchanged.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchXmPresentationUrl(model: PaymentSummaryModel, forceNetwork: Boolean) =
    model.apiClient.getXmPresentationUrl(forceNetwork)
