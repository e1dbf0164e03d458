package com.alnerel.myaccount.screen.model

/**
 * Failures from apiClient propagate unchanged; no fallback is applied here, unlike
 * loadPaymentData.
 */
internal suspend fun UpdateCardScreenModel.loadAccountInfo(forceNetwork: Boolean) =
    apiClient.getAccountInfo(forceNetwork)
