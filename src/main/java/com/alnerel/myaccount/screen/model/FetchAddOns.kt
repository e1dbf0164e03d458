/*
 * Requests add-ons from the apiClient for the model's lineKey, passing forceNetwork through.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchAddOns(
    model: DataDetailsModel,
    forceNetwork: Boolean
) = model.apiClient.getAddOns(model.lineKey, forceNetwork)
