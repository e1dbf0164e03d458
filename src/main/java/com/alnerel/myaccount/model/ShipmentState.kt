/*
 * Lists a shipment's states, from planned through shipped to delivered or failed.
 */
package com.alnerel.myaccount.model

enum class ShipmentState {
    PLANNED,
    SHIPPED,
    DELIVERED,
    DELIVERY_FAILED
}
