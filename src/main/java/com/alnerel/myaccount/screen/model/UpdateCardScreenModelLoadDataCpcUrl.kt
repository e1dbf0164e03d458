package com.alnerel.myaccount.screen.model

/**
 * forceNetwork passes straight through; errors reach the caller without being caught.
 */
internal suspend fun UpdateCardScreenModel.loadCpcUrl(forceNetwork: Boolean) =
    apiClient.getCpcUrl(forceNetwork)
