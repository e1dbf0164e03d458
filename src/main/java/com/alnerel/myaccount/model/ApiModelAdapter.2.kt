package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.Card as MyAccountCard
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.ExchangeSummary
import com.alnerel.myaccount.component.model.ForceUpgradeSummary
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.screen.model.DetailedUsageModel
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.toCalendar2

import org.apache.commons.text.StringSubstitutor

fun Card.toCard(resourcesFinder: IconResolver, templateMap: Map<String, String>? = null): MyAccountCard {
    // With no template map, the title, subtitle and description pass through unchanged. The
    // templated title also feeds planDetail below.
    val templateTitle = templateMap?.let { StringSubstitutor(it).replace(title) } ?: title
    val templateSubtitle = templateMap?.let { StringSubstitutor(it).replace(subtitle) } ?: subtitle
    val templateDescription = templateMap?.let { StringSubstitutor(it).replace(description) } ?: description
    // When iconOptions is null, both icon and iconUrls are null and shouldAnimateIcon is false. A
    // single animated option is enough to make shouldAnimateIcon true.
    val icons = iconOptions?.map {
        com.alnerel.myaccount.component.model.Icon(
            resName = it.androidResourceName,
            url = it.url,
            isAnimated = it.isAnimated,
            alignment = it.alignment?.toGeneric()
        )
    }
    return MyAccountCard(
        type = when (type) {
            Card.Type.TITLE -> MyAccountCard.Type.TITLE
            Card.Type.INFO -> MyAccountCard.Type.INFO
            Card.Type.SMALL_TITLE -> MyAccountCard.Type.SMALL_TITLE
            Card.Type.PROGRESS_RING_NUMERIC -> MyAccountCard.Type.PROGRESS_RING_NUMERIC
            Card.Type.PROGRESS_RING_TEXT -> MyAccountCard.Type.PROGRESS_RING_TEXT
            Card.Type.PROGRESS_RING_ICON -> MyAccountCard.Type.PROGRESS_RING_ICON
            Card.Type.PAYMENT_METHOD -> MyAccountCard.Type.PAYMENT_METHOD
            Card.Type.PAYMENT_METHOD_SELECTOR -> MyAccountCard.Type.PAYMENT_METHOD_SELECTOR
            Card.Type.PAYMENT_METHOD_SELECTOR_DISABLED -> MyAccountCard.Type.PAYMENT_METHOD_SELECTOR_DISABLED
            Card.Type.MESSAGE -> MyAccountCard.Type.MESSAGE
            Card.Type.PLAN_DETAIL -> MyAccountCard.Type.PLAN_DETAIL
            Card.Type.PLAN_COMPARISON -> MyAccountCard.Type.PLAN_COMPARISON
            Card.Type.ANNOUNCEMENT_BANNER -> MyAccountCard.Type.ANNOUNCEMENT_BANNER
            Card.Type.PAYMENT_METHOD_INFORMATION -> MyAccountCard.Type.PAYMENT_METHOD_INFORMATION
            Card.Type.ACTION -> MyAccountCard.Type.ACTION
            Card.Type.CELL_WITH_HEADER -> MyAccountCard.Type.CELL_WITH_HEADER
            Card.Type.CELL_WITH_FOOTER -> MyAccountCard.Type.CELL_WITH_FOOTER
            Card.Type.HEADING -> MyAccountCard.Type.HEADING
            Card.Type.NAME_ENTRY -> MyAccountCard.Type.NAME_ENTRY
            Card.Type.BILLING_ADDRESS_ENTRY -> MyAccountCard.Type.BILLING_ADDRESS_ENTRY
            Card.Type.BILLING_ADDRESS_ON_FILE_CHECKBOX -> MyAccountCard.Type.BILLING_ADDRESS_ON_FILE_CHECKBOX
            Card.Type.HOP -> MyAccountCard.Type.HOP
            Card.Type.SAVE_CARD_CHECKBOX -> MyAccountCard.Type.SAVE_CARD_CHECKBOX
            Card.Type.SNAPSHOT -> MyAccountCard.Type.SNAPSHOT
            Card.Type.TABLE -> MyAccountCard.Type.TABLE
            Card.Type.BULLETED_LIST -> MyAccountCard.Type.BULLETED_LIST
            Card.Type.RATE -> MyAccountCard.Type.RATE
            Card.Type.BANNER -> MyAccountCard.Type.BANNER
            Card.Type.FOOTER -> MyAccountCard.Type.FOOTER
            Card.Type.SPLIT_CARD -> MyAccountCard.Type.SPLIT_CARD
            Card.Type.TABLE_WITH_HEADER -> MyAccountCard.Type.TABLE_WITH_HEADER
            Card.Type.UNLIMITED_PRICING_LIST_HEADER -> MyAccountCard.Type.UNLIMITED_PRICING_LIST_HEADER
        },
        shouldAnimateIcon = iconOptions?.any { it.isAnimated == true } ?: false,
        titleSuperscript = titleSuperscript,
        titleSpec = titleSpec?.toSummary(templateTitle) ?: CardItemText(templateTitle),
        showInUse = showInUse,
        descriptionSpec = descriptionSpec?.toSummary(templateDescription) ?: CardItemText(templateDescription),
        subtitleSpec = subtitleSpec?.toSummary(templateSubtitle) ?: CardItemText(templateSubtitle),
        status = status,
        isAnimated = isAnimated,
        table = table?.toSummary(),
        rows = rows?.map { it.toSummary() },
        planDetail = planDetail?.toSummary(templateTitle),
        icon = icons,
        onClickAction = onClickAction?.toAction(resourcesFinder),
        bulletPoints = bulletPoints?.map { it.toSummary(resourcesFinder, it.actions) },
        actions = actions?.map { it.toAction(resourcesFinder) },
        isEmphasized = isEmphasized,
        showSeparator = showSeparator,
        footer = footer?.toSummary(resourcesFinder),
        codes = codes,
        heading = heading,
        iconUrls = icons?.map { it.toUri(resourcesFinder, templateMap) },
        badge = badge
    )
}

fun PaymentInstrument.toCreditCard() =
    CreditCard(
        name = name,
        type = ccType.toGeneric(),
        lastFour = ccLastFour,
        expiresIn = expiresIn,
        expired = isExpired
    )

/**
 * A missing cost is recorded as zero extra cost.
 */
fun DataUsage.toDetailedDataUse() =
    DetailedUsageModel.DataUseEntry(
        usage = dataUsed,
        sharedData = location,
        date = timestamp.toCalendar2(),
        extraCost = cost ?: 0f
    )

/**
 * Only EXCHANGE and WARRANTY_EXCHANGE can give a summary; every other type gives null. The summary
 * comes from the first order item whose type is RETURN. If there is no such item, or its
 * orderReturn is null, the result is null. The price is the whole order's totalCost, not that
 * item's.
 */
fun OrderSummary.toExchangeSummary(orderType: TransactionSummary.Type) = when (orderType) {
    TransactionSummary.Type.EXCHANGE,
    TransactionSummary.Type.WARRANTY_EXCHANGE -> orderItems.firstOrNull { it.orderType == TransactionSummary.Type.RETURN }?.orderReturn?.let {
        ExchangeSummary(
            price = totalCost,
            process = it.date
        )
    }
    else -> null
}

/**
 * Returns null when the session has no forceUpgrade. The CTA text, URI and analytics context all
 * come from the first Android action, and all three are null when that list is empty.
 */
fun Session.toForceUpgradeSummary() = forceUpgrade?.let {
    ForceUpgradeSummary(
        header = it.android.headline,
        message = it.android.subhead,
        ctaMessage = it.android.actions.firstOrNull()?.text,
        ctaUri = it.android.actions.firstOrNull()?.uriKey,
        analyticContext = it.android.actions.firstOrNull()?.analyticsAction
    )
}

/**
 * Any status other than ACTIVE, SUSPENDED or DEACTIVATED maps to PENDING, so a new status falls
 * into PENDING instead of failing to compile.
 */
fun Line.Status.toGeneric() =
    when (this) {
        Line.Status.ACTIVE -> LineStatus.ACTIVE
        Line.Status.SUSPENDED -> LineStatus.SUSPENDED
        Line.Status.DEACTIVATED -> LineStatus.DEACTIVATED
        else -> LineStatus.PENDING
    }
