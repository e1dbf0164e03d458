/*
 * Creates OrderSummaryModel objects that share one ApiClient, each bound to the order key given
 * per call.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient

class OrderSummaryModelFactory(
    private val apiClient: ApiClient
) {
  fun createOrderSummaryModel(orderKey: String): OrderSummaryModel =
      OrderSummaryModel(apiClient, orderKey)
}
