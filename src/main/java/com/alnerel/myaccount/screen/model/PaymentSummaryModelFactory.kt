package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.utility.CoroutineLauncher

class PaymentSummaryModelFactory(private val client: ApiClient,
                                 private val scope: CoroutineLauncher) {
    /**
     * Builds a new model on every call; paymentKey names the summary, pastDueKey is optional.
     */
    fun createPaymentSummaryModel(paymentKey: String, pastDueKey: String?): PaymentSummaryModel =
        PaymentSummaryModel(client, scope, paymentKey, pastDueKey)
}
