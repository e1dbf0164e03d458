/*
 * Requests data saver status from the apiClient for the model's lineKey, passing forceNetwork
 * through.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchDataSaverStatus(
    model: DataDetailsModel,
    forceNetwork: Boolean
) = model.apiClient.getDataSaverStatus(model.lineKey, forceNetwork)
