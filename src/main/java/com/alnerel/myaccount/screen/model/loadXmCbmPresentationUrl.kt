package com.alnerel.myaccount.screen.model

/**
 * No error handling here; client exceptions reach the caller unchanged.
 */
suspend fun PaymentSummaryModel.loadXmCbmPresentationUrl(forceNetwork: Boolean) =
    apiClient.getXmCbmPresentationUrl(forceNetwork)
