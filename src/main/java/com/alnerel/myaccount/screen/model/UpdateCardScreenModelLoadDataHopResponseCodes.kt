package com.alnerel.myaccount.screen.model

/**
 * Unlike loadPaymentData, a 404 or parse error here is not mapped to null.
 */
internal suspend fun UpdateCardScreenModel.loadHopResponseCodes(forceNetwork: Boolean) =
    apiClient.getHopResponseCodes(forceNetwork)
