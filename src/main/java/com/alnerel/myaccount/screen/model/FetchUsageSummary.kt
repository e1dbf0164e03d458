/*
 * Passes the model's lineKey and startDate to the apiClient's usage summary call, with
 * forceNetwork as the last argument.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchUsageSummary(
    model: DataDetailsModel,
    forceNetwork: Boolean,
    startDate: String
) = model.apiClient.getUsageSummary(model.lineKey, startDate, forceNetwork)
