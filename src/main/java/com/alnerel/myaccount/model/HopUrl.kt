/*
 * Fetches the hop URL from apiClient, passing forceNetwork through unchanged.
 */
package com.alnerel.myaccount.model

internal suspend fun UpdateCardScreenModel.hopUrl(forceNetwork: Boolean) =
    apiClient.getHopUrl(forceNetwork)
