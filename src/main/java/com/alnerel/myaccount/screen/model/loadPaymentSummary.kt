package com.alnerel.myaccount.screen.model

/**
 * Unlike sibling loaders, this request passes the model's accountId.
 */
suspend fun PaymentSummaryModel.loadPaymentSummary(forceNetwork: Boolean) =
    apiClient.getPaymentSummary(accountId, forceNetwork)
