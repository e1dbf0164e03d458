/*
 * Shipment details in which every field may be null and the dates stay as unparsed strings.
 */
package com.alnerel.myaccount.model

data class Shipment(
    val carrier: String?,
    val shipmentState: ShipmentState?,
    val trackingNumber: String?,
    val returnLabelNumber: String?,
    val estimatedDeliveryDate: String?,
    val shippedDate: String?,
    val deliveredDate: String?
)
