package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.DetailBulletSummary
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.ResultSummary
import com.alnerel.myaccount.component.model.TableColumnSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.LevelMoveDetailsSummary
import com.alnerel.myaccount.component.model.UnlTiersSwitchDetailsSummary
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.getAppearanceStyle
import com.alnerel.myaccount.utility.getFontStyle

fun TableColumn.toSummary() = TableColumnSummary(title)

/**
 * Each style lookup runs only when its field is present, and color is applied only through
 * textStyle.
 */
fun StyleSpec.toSummary(text: String?) = CardItemText(
    text,
    alignment,
    fontedTexts,
    size?.toFloat(),
    fontStyle?.let { getFontStyle(it) },
    textStyle?.let { getAppearanceStyle(it, color) }
)

fun LevelMoveDetails.toSummary(resourcesFinder: IconResolver) =
    LevelMoveDetailsSummary(
        titleSpec?.let { it.toSummary(title) } ?: CardItemText(title),
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder) }
    )

fun UnlTiersSwitchDetailsCms.toSummary(resourcesFinder: IconResolver) =
    UnlTiersSwitchDetailsSummary(
        CardItemText(title),
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder) }
    )

fun Result.toSummary(resourcesFinder: IconResolver?) =
    ResultSummary(
        text,
        autoContinueDelay,
        deepLink,
        resourcesFinder?.resolveFirstIcon(iconOptions)
    )

fun DetailBullet.toSummary(resourcesFinder: IconResolver?, actions: List<Action>?): DetailBulletSummary {
    val icons = iconOptions?.map { icon ->
        com.alnerel.myaccount.component.model.Icon(
            icon.androidResourceName,
            icon.url,
            icon.isAnimated,
            icon.alignment?.toGeneric()
        )
    }
    return DetailBulletSummary(
        titleSpec?.let { it.toSummary(title) } ?: CardItemText(title),
        subtitleSpec?.let { it.toSummary(subtitle) } ?: CardItemText(subtitle ?: ""),
        icons,
        emphasized = isEmphasized,
        action = actions?.firstOrNull()?.toAction(resourcesFinder)
    )
}

fun OrderDetails.toSummary(): OrderSummary {
    // This when has no else branch, so a new OrderDetails status stops compilation until it is
    // mapped here.
    val orderStatus = when (status) {
        OrderDetails.OrderStatus.SUBMITTED -> OrderSummary.OrderStatus.SUBMITTED
        OrderDetails.OrderStatus.COMPLETED -> OrderSummary.OrderStatus.COMPLETED
        OrderDetails.OrderStatus.CANCELLED -> OrderSummary.OrderStatus.CANCELLED
    }
    // Only the first shipment is read. With null or empty shipments, every shipment field and the
    // shipment status are null.
    val shipment = shipments?.firstOrNull()
    // The else branch covers a missing shipment, a null state, and any state not listed above.
    val shipmentStatus = when (shipment?.shipmentState) {
        ShipmentState.SHIPPED -> OrderSummary.ShipmentStatus.SHIPPED
        ShipmentState.DELIVERED -> OrderSummary.ShipmentStatus.DELIVERED
        ShipmentState.DELIVERY_FAILED -> OrderSummary.ShipmentStatus.DELIVERY_FAILED
        ShipmentState.PLANNED -> OrderSummary.ShipmentStatus.PLANNED
        else -> null
    }
    var orderItemSummaries = orderItems.map { it.toSummary(id.key, isLegacy) }
    // Booleans order false before true, so comparing o2 against o1 puts EXCHANGE items first.
    // sortedWith is stable, so other items keep their relative order.
    orderItemSummaries = orderItemSummaries.sortedWith(
            // Put EXCHANGE items first
            Comparator { o1, o2 ->
                (o2.orderType == TransactionSummary.Type.EXCHANGE)
                        .compareTo(o1.orderType == TransactionSummary.Type.EXCHANGE)
            })
    val taxesAndFees = taxesAndFees.map { it.toSummary() }
    // The order type is the first item type found, in this order of priority
    val orderType = when {
        // Worked case: items of types RETURN and UPGRADE give RETURN. Items of types PREORDER and
        // EXCHANGE give PREORDER. An empty item list, or only unlisted types, falls back to ORDER.
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.PREORDER } -> TransactionSummary.Type.PREORDER
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.BACKORDER } -> TransactionSummary.Type.BACKORDER
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.WARRANTY_EXCHANGE } -> TransactionSummary.Type.WARRANTY_EXCHANGE
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.EXCHANGE } -> TransactionSummary.Type.EXCHANGE
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.RETURN } && orderItemSummaries.none { it.orderType == TransactionSummary.Type.EXCHANGE || it.orderType == TransactionSummary.Type.WARRANTY_EXCHANGE } -> TransactionSummary.Type.RETURN
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.UPGRADE } -> TransactionSummary.Type.UPGRADE
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.UPGRADE_PREORDER } -> TransactionSummary.Type.UPGRADE_PREORDER
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.UPGRADE_BACKORDER } -> TransactionSummary.Type.UPGRADE_BACKORDER
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.NDEL } -> TransactionSummary.Type.NDEL
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.NDEL_PREORDER } -> TransactionSummary.Type.NDEL_PREORDER
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.NDEL_BACKORDER } -> TransactionSummary.Type.NDEL_BACKORDER
        orderItemSummaries.any { it.orderType == TransactionSummary.Type.SIMLED_BYOD } -> TransactionSummary.Type.SIMLED_BYOD
        else -> TransactionSummary.Type.ORDER
    }
    // The second mapping passes the derived order type into each item. The first pass exists only
    // so that type can be computed from the items' own types.
    orderItemSummaries = orderItems.map { it.toSummary(id.key, isLegacy, orderType) }
    val isRetailChannel = orderChannel.salesChannel == OrderChannel.SalesChannel.RETAIL

    return OrderSummary(
        id.key,
        id.value,
        orderStatus,
        shipmentStatus,
        paymentAuth.amount,
        isRetailChannel,
        orderChannel.agentId,
        orderChannel.locationAddress?.toSummary(),
        submittedDate,
        shipment?.shippedDate,
        shipment?.estimatedDeliveryDate,
        shipment?.deliveredDate,
        cancelledDate,
        shipment?.trackingNumber,
        shipment?.shipmentTrackingUrl,
        orderItemSummaries,
        shippingAddress?.address?.toSummary(),
        shipment?.carrier,
        shippingMethod?.name,
        shippingMethod?.price,
        shippingMethod?.signatureRequired,
        taxTotal,
        returnTaxTotal,
        taxesAndFees,
        paymentAuth.authCode,
        paymentAuth.ccType?.toGeneric(),
        paymentAuth.ccLastFour,
        isCancelEligible,
        isLegacy,
        orderType,
        totalUnlimitedDataCost,
        totalUnlimitedPhoneDataCost,
        totalUnlimitedTabletDataCost,
        parentOrderId
    )
}
