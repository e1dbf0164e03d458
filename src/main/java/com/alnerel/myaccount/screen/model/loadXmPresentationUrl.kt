package com.alnerel.myaccount.screen.model

/**
 * forceNetwork is passed straight through; failures propagate to the caller.
 */
suspend fun PaymentSummaryModel.loadXmPresentationUrl(forceNetwork: Boolean) =
    apiClient.getXmPresentationUrl(forceNetwork)
