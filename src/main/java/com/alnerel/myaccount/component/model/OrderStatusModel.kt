/*
 * Holds the status snapshot of one order as a component model: order and shipment states, five
 * date strings, tracking data, order type, three eligibility flags and an optional parent order
 * id. All fifteen constructor values, including the private tracking number, take part in equals,
 * hashCode and toString, so two snapshots match only when every field matches.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class OrderStatusModel(
    val orderKey: String,
    val orderStatus: OrderSummary.OrderStatus?,
    val shipmentStatus: OrderSummary.ShipmentStatus?,
    val submittedDate: String?,
    val shippedDate: String?,
    val estimatedDeliveryDate: String?,
    val deliveredDate: String?,
    val cancelledDate: String?,
    private val trackingNumber: String?,
    val shipmentTrackingUrl: String?,
    val orderType: TransactionSummary.Type?,
    val isCancelEligible: Boolean,
    val isReturnEligible: Boolean,
    val isExchangeEligible: Boolean,
    val parentOrderId: String?
) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderStatusModel) return false

        // The private trackingNumber counts here too, and dates are plain strings, so the same day
        // written in two formats makes the models unequal.
        return orderKey == other.orderKey &&
                orderStatus == other.orderStatus &&
                shipmentStatus == other.shipmentStatus &&
                submittedDate == other.submittedDate &&
                shippedDate == other.shippedDate &&
                estimatedDeliveryDate == other.estimatedDeliveryDate &&
                deliveredDate == other.deliveredDate &&
                cancelledDate == other.cancelledDate &&
                trackingNumber == other.trackingNumber &&
                shipmentTrackingUrl == other.shipmentTrackingUrl &&
                orderType == other.orderType &&
                isCancelEligible == other.isCancelEligible &&
                isReturnEligible == other.isReturnEligible &&
                isExchangeEligible == other.isExchangeEligible &&
                parentOrderId == other.parentOrderId
    }

    /**
     * Int arithmetic wraps on overflow, which is harmless for a hash; each null adds 0 and each
     * Boolean adds 1 for true or 0 for false, mirroring the fifteen fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = orderKey.hashCode()
        result = 31 * result + (orderStatus?.hashCode() ?: 0)
        result = 31 * result + (shipmentStatus?.hashCode() ?: 0)
        result = 31 * result + (submittedDate?.hashCode() ?: 0)
        result = 31 * result + (shippedDate?.hashCode() ?: 0)
        result = 31 * result + (estimatedDeliveryDate?.hashCode() ?: 0)
        result = 31 * result + (deliveredDate?.hashCode() ?: 0)
        result = 31 * result + (cancelledDate?.hashCode() ?: 0)
        result = 31 * result + (trackingNumber?.hashCode() ?: 0)
        result = 31 * result + (shipmentTrackingUrl?.hashCode() ?: 0)
        result = 31 * result + (orderType?.hashCode() ?: 0)
        // Example: a running result of 5 with isCancelEligible true becomes 31 * 5 + 1 = 156.
        result = 31 * result + (if (isCancelEligible) 1 else 0)
        result = 31 * result + (if (isReturnEligible) 1 else 0)
        result = 31 * result + (if (isExchangeEligible) 1 else 0)
        result = 31 * result + (parentOrderId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the tracking number and tracking URL along with every other field, so logging this
     * object shows them.
     */
    override fun toString(): String {
        return "OrderStatusModel(orderKey=$orderKey, orderStatus=$orderStatus, " +
                "shipmentStatus=$shipmentStatus, submittedDate=$submittedDate, " +
                "shippedDate=$shippedDate, estimatedDeliveryDate=$estimatedDeliveryDate, " +
                "deliveredDate=$deliveredDate, cancelledDate=$cancelledDate, " +
                "trackingNumber=$trackingNumber, shipmentTrackingUrl=$shipmentTrackingUrl, " +
                "orderType=$orderType, isCancelEligible=$isCancelEligible, " +
                "isReturnEligible=$isReturnEligible, isExchangeEligible=$isExchangeEligible, " +
                "parentOrderId=$parentOrderId)"
    }
}
