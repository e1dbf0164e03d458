package com.alnerel.myaccount.screen.model

/**
 * No error handling here; a failed fetch propagates to whoever loads the screen data.
 */
internal suspend fun UpdateCardScreenModel.loadHopUrl(forceNetwork: Boolean) =
    apiClient.getHopUrl(forceNetwork)
