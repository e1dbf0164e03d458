/*
 * Suspends on the model's apiClient past-due payment request, forwarding forceNetwork unchanged.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchPastDuePayment(model: PaymentSummaryModel, forceNetwork: Boolean) =
    model.apiClient.getPastDuePayment(forceNetwork)
