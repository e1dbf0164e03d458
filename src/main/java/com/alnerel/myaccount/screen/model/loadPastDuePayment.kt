package com.alnerel.myaccount.screen.model

/**
 * Not caught here, unlike loadPaymentInstrument; client errors reach the caller.
 */
suspend fun PaymentSummaryModel.loadPastDuePayment(forceNetwork: Boolean) =
    apiClient.getPastDuePayment(forceNetwork)
