/*
 * Describes one shipment; every field is nullable, and dates are kept as unparsed strings.
 */
package com.alnerel.myaccount.model

data class Shipment(
    val carrier: String?,
    val shipmentState: ShipmentState?,
    val trackingNumber: String?,
    val shipmentTrackingUrl: String?,
    val returnLabelNumber: String?,
    val estimatedDeliveryDate: String?,
    val shippedDate: String?,
    val deliveredDate: String?
)
