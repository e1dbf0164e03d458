/*
 * Delegates to the model's apiClient for account info, passing forceNetwork through unchanged.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchAccountInfo(
    model: DataDetailsModel,
    forceNetwork: Boolean
) = model.apiClient.getAccountInfo(forceNetwork)
