/*
 * Creates PaymentEntryModel objects that share one ApiClient, each for a payment type and a device
 * key that may be null.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient

class PaymentEntryModelFactory(
    private val apiClient: ApiClient
) {
  fun createPaymentEntryModel(paymentType: String, deviceKey: String?): PaymentEntryModel =
      PaymentEntryModel(paymentType, deviceKey, apiClient)
}
