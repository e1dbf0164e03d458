/*
 * Component data for an order's SIM type, delivery date, shipment status and parent order id, all
 * nullable.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ESIMOrderStatusModel(
    val simType: OrderItemSummary.SimTypeSummary?,
    val deliveredDate: String?,
    val shipmentStatus: OrderSummary.ShipmentStatus?,
    val parentOrderId: String?
) : ComponentModel
