/*
 * Models an order with its id, status, submission date and amount, an optional shipment list and a
 * required list of items. isLegacy is false unless set.
 */
package com.alnerel.myaccount.model

import com.squareup.moshi.Json

/**
 * Model class for order details
 */
data class Order(
    val id: Id,
    val status: Status,
    val submittedDate: String,
    val amount: Float,
    val shipments: List<Shipment>?,
    val orderItems: List<OrderItem>,
    val isLegacy: Boolean = false
) {
    enum class Status {
        SUBMITTED,
        COMPLETED,
        CANCELLED
    }

    /**
     * State and date may both be absent for a shipment.
     */
    data class Shipment(
        val state: ShipmentState?,
        val date: String?
    )

    data class OrderItem(
        val orderItemId: String,
        val type: Type,
        @Json(name = "return")
        val orderReturn: Return?
    ) {
        enum class Type {
            PREORDER,
            BACKORDER,
            REGULAR,
            RETURN,
            WARRANTY_EXCHANGE,
            EXCHANGE,
            UPGRADE,
            UPGRADE_PREORDER,
            UPGRADE_BACKORDER,
            NDEL,
            NDEL_PREORDER,
            NDEL_BACKORDER,
            SIMLED_BYOD,
            CHANGE_ESIM
        }
    }
}
