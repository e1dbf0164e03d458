/*
 * Suspends on the model's apiClient payment instrument request, forwarding forceNetwork unchanged.
 */
package com.alnerel.myaccount.screen.model

suspend fun fetchPaymentInstrument(model: PaymentSummaryModel, forceNetwork: Boolean) =
    model.apiClient.getPaymentInstrument(forceNetwork)
