/*
 * Holds one order's details as an immutable ComponentModel: its status and shipment state, costs
 * and taxes, dates, tracking, addresses, line items and payment card hints. Nothing is computed or
 * validated here, because the constructor stores the values as given. Equality, hashing and the
 * string form are written out by hand over all thirty-four constructor properties in declaration
 * order. Any property added to the constructor must be added to equals, hashCode and toString
 * together, or the three will disagree about which instances match.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * Dates are kept as plain strings and amounts as Float or Float?, so no parsing, rounding or
 * currency handling happens in this class. The nullable properties are the ones callers may leave
 * unset.
 */
class OrderSummary(
        val orderKey: String,
        val orderNumber: String,
        val orderStatus: OrderStatus,
        val shipmentStatus: ShipmentStatus?,
        val totalCost: Float,
        val isRetail: Boolean,
        val agentId: String?,
        val salesChannelAddress: AddressSummary?,
        val submittedDate: String,
        val shippedDate: String?,
        val estimatedDeliveryDate: String?,
        val deliveredDate: String?,
        val cancelledDate: String?,
        val trackingNumber: String?,
        val shipmentTrackingUrl: String?,
        val orderItems: List<OrderItemSummary>,
        val shippingAddress: AddressSummary?,
        val carrier: String?,
        val shippingMethod: String?,
        val shippingCost: Float?,
        val isSignatureRequired: Boolean?,
        val taxTotal: Float?,
        val returnTaxTotal: Float?,
        val taxes: List<TaxSummary>,
        val paymentAuthCode: String?,
        val ccType: CreditCard.Type?,
        val ccLastFour: String?,
        val isCancelEligible: Boolean,
        val isLegacy: Boolean,
        val orderType: TransactionSummary.Type,
        val totalUnlimitedDataCost: Float?,
        val totalUnlimitedPhoneDataCost: Float?,
        val totalUnlimitedTabletDataCost: Float?,
        val parentOrderId: String?
) : ComponentModel {

    /**
     * Required state of the order itself, kept apart from the optional shipment state below. The
     * types let any order status pair with any shipment status, including null.
     */
    enum class OrderStatus {
        SUBMITTED,
        COMPLETED,
        CANCELLED
    }

    /**
     * Shipment progress, stored in the nullable shipmentStatus property, so an order may carry no
     * shipment state at all.
     */
    enum class ShipmentStatus {
        SHIPPED,
        DELIVERED,
        DELIVERY_FAILED,
        PLANNED,
        TRANSIT
    }

    override fun equals(other: Any?): Boolean {
        // Reference identity short-circuits to true; otherwise the other object must be an
        // OrderSummary and match property by property. totalCost uses Float.compare rather than
        // ==, so NaN matches NaN and 0.0f does not match -0.0f, which keeps it consistent with
        // totalCost.hashCode().
        return if (this === other) true
        else other is OrderSummary &&
                orderKey == other.orderKey &&
                orderNumber == other.orderNumber &&
                orderStatus == other.orderStatus &&
                shipmentStatus == other.shipmentStatus &&
                java.lang.Float.compare(totalCost, other.totalCost) == 0 &&
                isRetail == other.isRetail &&
                agentId == other.agentId &&
                salesChannelAddress == other.salesChannelAddress &&
                submittedDate == other.submittedDate &&
                shippedDate == other.shippedDate &&
                estimatedDeliveryDate == other.estimatedDeliveryDate &&
                deliveredDate == other.deliveredDate &&
                cancelledDate == other.cancelledDate &&
                trackingNumber == other.trackingNumber &&
                shipmentTrackingUrl == other.shipmentTrackingUrl &&
                orderItems == other.orderItems &&
                shippingAddress == other.shippingAddress &&
                carrier == other.carrier &&
                shippingMethod == other.shippingMethod &&
                shippingCost == other.shippingCost &&
                isSignatureRequired == other.isSignatureRequired &&
                taxTotal == other.taxTotal &&
                returnTaxTotal == other.returnTaxTotal &&
                taxes == other.taxes &&
                paymentAuthCode == other.paymentAuthCode &&
                ccType == other.ccType &&
                ccLastFour == other.ccLastFour &&
                isCancelEligible == other.isCancelEligible &&
                isLegacy == other.isLegacy &&
                orderType == other.orderType &&
                totalUnlimitedDataCost == other.totalUnlimitedDataCost &&
                totalUnlimitedPhoneDataCost == other.totalUnlimitedPhoneDataCost &&
                totalUnlimitedTabletDataCost == other.totalUnlimitedTabletDataCost &&
                parentOrderId == other.parentOrderId
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier chain in which each step is result = 31 * result + next hash,
        // wrapping on Int overflow. For example, hashes 2 then 5 give 31 * 2 + 5 = 67. The order
        // of steps changes the result, so it mirrors the constructor order.
        var result = orderKey.hashCode()
        result = 31 * result + orderNumber.hashCode()
        result = 31 * result + orderStatus.hashCode()
        // On a null receiver Kotlin's hashCode() returns 0, so a missing shipmentStatus or other
        // nullable field adds nothing beyond the multiply.
        result = 31 * result + shipmentStatus.hashCode()
        result = 31 * result + totalCost.hashCode()
        // Non-null Booleans are folded in as 1 or 0 by hand. The nullable isSignatureRequired
        // below uses hashCode() instead, giving 1231 for true, 1237 for false and 0 for null.
        result = 31 * result + (if (isRetail) 1 else 0)
        result = 31 * result + agentId.hashCode()
        result = 31 * result + salesChannelAddress.hashCode()
        result = 31 * result + submittedDate.hashCode()
        result = 31 * result + shippedDate.hashCode()
        result = 31 * result + estimatedDeliveryDate.hashCode()
        result = 31 * result + deliveredDate.hashCode()
        result = 31 * result + cancelledDate.hashCode()
        result = 31 * result + trackingNumber.hashCode()
        result = 31 * result + shipmentTrackingUrl.hashCode()
        result = 31 * result + orderItems.hashCode()
        result = 31 * result + shippingAddress.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + shippingMethod.hashCode()
        result = 31 * result + shippingCost.hashCode()
        result = 31 * result + isSignatureRequired.hashCode()
        result = 31 * result + taxTotal.hashCode()
        result = 31 * result + returnTaxTotal.hashCode()
        result = 31 * result + taxes.hashCode()
        result = 31 * result + paymentAuthCode.hashCode()
        result = 31 * result + ccType.hashCode()
        result = 31 * result + ccLastFour.hashCode()
        result = 31 * result + (if (isCancelEligible) 1 else 0)
        result = 31 * result + (if (isLegacy) 1 else 0)
        result = 31 * result + orderType.hashCode()
        result = 31 * result + totalUnlimitedDataCost.hashCode()
        result = 31 * result + totalUnlimitedPhoneDataCost.hashCode()
        result = 31 * result + totalUnlimitedTabletDataCost.hashCode()
        result = 31 * result + parentOrderId.hashCode()
        return result
    }

    /**
     * Lists every property as name=value in constructor order. Nested models, lists and enums are
     * rendered through their own toString, and nulls print as "null".
     */
    override fun toString(): String {
        return "OrderSummary(" +
                "orderKey=$orderKey, " +
                "orderNumber=$orderNumber, " +
                "orderStatus=$orderStatus, " +
                "shipmentStatus=$shipmentStatus, " +
                "totalCost=$totalCost, " +
                "isRetail=$isRetail, " +
                "agentId=$agentId, " +
                "salesChannelAddress=$salesChannelAddress, " +
                "submittedDate=$submittedDate, " +
                "shippedDate=$shippedDate, " +
                "estimatedDeliveryDate=$estimatedDeliveryDate, " +
                "deliveredDate=$deliveredDate, " +
                "cancelledDate=$cancelledDate, " +
                "trackingNumber=$trackingNumber, " +
                "shipmentTrackingUrl=$shipmentTrackingUrl, " +
                "orderItems=$orderItems, " +
                "shippingAddress=$shippingAddress, " +
                "carrier=$carrier, " +
                "shippingMethod=$shippingMethod, " +
                "shippingCost=$shippingCost, " +
                "isSignatureRequired=$isSignatureRequired, " +
                "taxTotal=$taxTotal, " +
                "returnTaxTotal=$returnTaxTotal, " +
                "taxes=$taxes, " +
                "paymentAuthCode=$paymentAuthCode, " +
                "ccType=$ccType, " +
                "ccLastFour=$ccLastFour, " +
                "isCancelEligible=$isCancelEligible, " +
                "isLegacy=$isLegacy, " +
                "orderType=$orderType, " +
                "totalUnlimitedDataCost=$totalUnlimitedDataCost, " +
                "totalUnlimitedPhoneDataCost=$totalUnlimitedPhoneDataCost, " +
                "totalUnlimitedTabletDataCost=$totalUnlimitedTabletDataCost, " +
                "parentOrderId=$parentOrderId)"
    }
}
