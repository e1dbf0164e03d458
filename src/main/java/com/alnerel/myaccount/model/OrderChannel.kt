/*
 * Records which sales channel an order came through, with optional agent and location details.
 */
package com.alnerel.myaccount.model

data class OrderChannel(
        val salesChannel: SalesChannel,
        val agentId: String?,
        val locationId: String?,
        val locationName: String?,
        val locationAddress: OrderAddress?) {

  enum class SalesChannel {
    ONLINE, RETAIL, TELESALES
  }
}
