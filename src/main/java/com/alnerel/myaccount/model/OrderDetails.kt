/*
 * Groups one order's status, dates, payment, shipping, channel, taxes and items into a data class
 * with read-only properties; many fields are nullable, and isLegacy defaults to false when
 * omitted.
 */
package com.alnerel.myaccount.model

data class OrderDetails(
        val id: Id,
        val status: OrderStatus,
        val submittedDate: String,
        val cancelledDate: String?,
        val paymentAuth: PaymentAuth,
        val shippingMethod: ShippingMethod?,
        val shippingAddress: ShippingAddress?,
        val shipments: List<Shipment>?,
        val orderChannel: OrderChannel,
        val taxesAndFees: List<TaxFee>,
        val taxTotal: Float?,
        val orderItems: List<OrderItem>,
        val returnTaxTotal: Float?,
        val isCancelEligible: Boolean,
        val isLegacy: Boolean = false,
        val totalUnlimitedDataCost: Float?,
        val totalUnlimitedPhoneDataCost: Float?,
        val totalUnlimitedTabletDataCost: Float?,
        val parentOrderId: String?) {

  /**
   * The three states an order can take; nothing here links CANCELLED to a non-null cancelledDate.
   */
  enum class OrderStatus {
    SUBMITTED, COMPLETED, CANCELLED
  }
}
