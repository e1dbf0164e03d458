/*
 * The four states a shipment can report through Shipment.
 */
package com.alnerel.myaccount.model

enum class ShipmentState {
    PLANNED,
    SHIPPED,
    DELIVERED,
    DELIVERY_FAILED;
}
