/*
 * Requests the payment summary for the model's summaryKey, forwarding forceNetwork to apiClient.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchPaymentSummary(model: PaymentSummaryModel, forceNetwork: Boolean) =
    model.apiClient.getPaymentSummary(model.summaryKey, forceNetwork)
