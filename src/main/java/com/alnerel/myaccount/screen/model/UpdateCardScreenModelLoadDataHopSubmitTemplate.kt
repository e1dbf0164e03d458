package com.alnerel.myaccount.screen.model

/**
 * forceNetwork passes straight through to apiClient; any exception propagates to the caller.
 */
internal suspend fun UpdateCardScreenModel.loadHopSubmitTemplate(forceNetwork: Boolean) =
    apiClient.getHopSubmitTemplate(forceNetwork)
