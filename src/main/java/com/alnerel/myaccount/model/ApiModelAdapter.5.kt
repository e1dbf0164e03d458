package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.ColumnSummary
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.LinePlanSummary
import com.alnerel.myaccount.component.model.OptionSummary
import com.alnerel.myaccount.component.model.PaymentInfoSummary
import com.alnerel.myaccount.component.model.PlanComparisonTableSummary
import com.alnerel.myaccount.component.model.PlanDetailLevelComparisonSummary
import com.alnerel.myaccount.component.model.ReturnSummary
import com.alnerel.myaccount.component.model.RowSummary
import com.alnerel.myaccount.component.model.StatementTransactionSummary
import com.alnerel.myaccount.component.model.TableRowSummary
import com.alnerel.myaccount.component.model.TransactionSummary

// Converters that map API models to display summary models.

fun Transaction.toSummary() = TransactionSummary(
    id?.key,
    type.toGeneric(),
    when(state) {
        // Payment states not listed here give a null summary state.
        PaymentState.PAID -> TransactionSummary.State.PAID
        PaymentState.PENDING -> TransactionSummary.State.PENDING
        PaymentState.ESTIMATED -> TransactionSummary.State.ESTIMATED
        PaymentState.PAST_DUE -> TransactionSummary.State.PAST_DUE
        else -> null
    },
    amount,
    transactionDate,
    title,
    subtitle,
    isLegacy = isLegacy)

fun StatementTransaction.toSummary() = StatementTransactionSummary(
    id.key,
    type.toGeneric(),
    transactionDate,
    amount
)

/**
 * Usage comes from the caller because DataPlan holds only the allocation.
 */
fun DataPlan.toSummary(dataUsageInMb: Double) = LinePlanSummary(
    unlimited = dataUnlimited,
    pricePerCycleInformation = pricePerCycle,
    pricePerDataBlockInformation = pricePerData,
    dataUsedMb = dataUsageInMb,
    dataAllocatedMb = dataIncluded
)

fun Order.toSummary(): TransactionSummary {

    // The first matching item type wins, so order matters: an order with both PREORDER and UPGRADE
    // items is a PREORDER, and RETURN plus UPGRADE is a RETURN. An empty item list falls through
    // to ORDER.
    val transactionType = when {
        this.orderItems.any { it.type == Order.OrderItem.Type.PREORDER } -> TransactionSummary.Type.PREORDER
        this.orderItems.any { it.type == Order.OrderItem.Type.BACKORDER } -> TransactionSummary.Type.BACKORDER
        this.orderItems.any { it.type == Order.OrderItem.Type.EXCHANGE } -> TransactionSummary.Type.EXCHANGE
        this.orderItems.any { it.type == Order.OrderItem.Type.WARRANTY_EXCHANGE } -> TransactionSummary.Type.WARRANTY_EXCHANGE
        // A RETURN counts only when no exchange or warranty exchange item is present, so exchange
        // orders holding return items keep their exchange type.
        this.orderItems.any { it.type == Order.OrderItem.Type.RETURN } &&
                this.orderItems.none { it.type == Order.OrderItem.Type.EXCHANGE || it.type == Order.OrderItem.Type.WARRANTY_EXCHANGE } -> TransactionSummary.Type.RETURN
        this.orderItems.any { it.type == Order.OrderItem.Type.UPGRADE } -> TransactionSummary.Type.UPGRADE
        this.orderItems.any { it.type == Order.OrderItem.Type.UPGRADE_PREORDER } -> TransactionSummary.Type.UPGRADE_PREORDER
        this.orderItems.any { it.type == Order.OrderItem.Type.UPGRADE_BACKORDER } -> TransactionSummary.Type.UPGRADE_BACKORDER
        this.orderItems.any { it.type == Order.OrderItem.Type.NDEL } -> TransactionSummary.Type.NDEL
        this.orderItems.any { it.type == Order.OrderItem.Type.NDEL_PREORDER } -> TransactionSummary.Type.NDEL_PREORDER
        this.orderItems.any { it.type == Order.OrderItem.Type.NDEL_BACKORDER } -> TransactionSummary.Type.NDEL_BACKORDER
        this.orderItems.any { it.type == Order.OrderItem.Type.CHANGE_ESIM } -> TransactionSummary.Type.CHANGE_ESIM
        else -> TransactionSummary.Type.ORDER
    }

    // Any status other than COMPLETED or CANCELLED is shown as PLACED.
    val transactionState = when (status) {
        Order.Status.COMPLETED -> TransactionSummary.State.COMPLETED
        Order.Status.CANCELLED -> TransactionSummary.State.CANCELLED
        else -> TransactionSummary.State.PLACED
    }

    // Only the first RETURN item's return status is used. It is null when there is no RETURN item
    // or that item has no return data.
    val returnStatus = this.orderItems.firstOrNull { it.type == Order.OrderItem.Type.RETURN }?.orderReturn?.status?.toGeneric()

    // Orders carry no title or subtitle, so empty strings are passed. id.value is passed alongside
    // id.key.
    return TransactionSummary(id.key, transactionType, transactionState, amount, submittedDate, "", "", id.value, returnStatus, isLegacy = isLegacy)
}

/**
 * A null isExpired is treated as not expired. The empty strings fill card fields that PaymentInfo
 * does not provide.
 */
fun PaymentInfo.toSummary(accountNumber: String) = PaymentInfoSummary(
    createdDate,
    CreditCard("", ccType.toGeneric(), ccLastFour, "", isExpired ?: false),
    authCode,
    amount,
    accountNumber
)

fun PlanDetailLevelComparison.toSummary(cardTitle: String): PlanDetailLevelComparisonSummary {
    // Null icon options or options stay null rather than becoming empty lists.
    val iconsGeneric = iconOptions?.map { icon ->
        com.alnerel.myaccount.component.model.Icon(icon.androidResourceName, icon.url, icon.isAnimated, icon.alignment?.toGeneric())}
    val optionsGeneric = options?.map { it.toSummary() }
    // With no spec, the raw text is wrapped in a plain CardItemText, so a text field is never
    // dropped.
    val titleGeneric = titleSpec?.toSummary(title) ?: CardItemText(title)
    val subtitleGeneric = subtitleSpec?.toSummary(subtitle) ?: CardItemText(subtitle)
    val descriptionGeneric = descriptionSpec?.toSummary(description) ?: CardItemText(description)

    return PlanDetailLevelComparisonSummary(cardTitle, iconsGeneric, titleGeneric, subtitleGeneric, descriptionGeneric, optionsGeneric, body1, body2, body3)
}

fun Option.toSummary(): OptionSummary {
    val titleGeneric = titleSpec?.toSummary(title) ?: CardItemText(title)
    val subtitleGeneric = subtitleSpec?.toSummary(subtitle) ?: CardItemText(subtitle)
    val descriptionGeneric = descriptionSpec?.toSummary(description) ?: CardItemText(description)

    return OptionSummary(titleGeneric, subtitleGeneric, descriptionGeneric)
}

fun PlanComparisonTable.toSummary() = PlanComparisonTableSummary(columns.map { it.toSummary() })

fun Column.toSummary(): ColumnSummary {
    val titleGeneric = titleSpec?.toSummary(title) ?: CardItemText(title)
    return ColumnSummary(titleGeneric, rows.map { it.toSummary() })
}

fun Row.toSummary(): RowSummary {
    val iconsGeneric = iconOptions?.map { icon ->
        com.alnerel.myaccount.component.model.Icon(icon.androidResourceName, icon.url, icon.isAnimated, icon.alignment?.toGeneric())}
    val titleGeneric = titleSpec?.toSummary(title) ?: CardItemText(title)

    return RowSummary(iconsGeneric, titleGeneric)
}

fun TableRow.toSummary(): TableRowSummary {
  return TableRowSummary(backgroundColor, columns.map { it.toSummary() }, heading)
}
