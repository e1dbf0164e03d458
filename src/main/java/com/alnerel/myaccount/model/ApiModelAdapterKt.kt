/*
 * Converts API response values and account models into the component-layer types and request
 * bodies that the rest of the app uses. Most functions are standalone extension functions that
 * read only their receiver and arguments, so they hold no shared state and can be called in any
 * order. String keys become enums through exact, case-sensitive matching, and unmatched input
 * falls back to a default or null instead of throwing. The order and line mappers build their
 * summaries by calling the item and device `toSummary` mappers.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.LineSummary
import com.alnerel.myaccount.component.model.LineTransferAccountType
import com.alnerel.myaccount.component.model.NdelEligibilityReasonCode
import com.alnerel.myaccount.component.model.ReturnOrderSummary
import com.alnerel.myaccount.component.model.ToggleSwitch
import com.alnerel.myaccount.utility.toMegabytes

/**
 * Matches the hero key exactly and case-sensitively. A key with the "cb." prefix usually maps to
 * the same mode as the key without it, and account and line keys often share a mode. For example,
 * both "line.bau.btg" and "cb.line.bau.btg" give BAU_BTG. Several keys can land on one mode:
 * "account.datashared80" and "account.datashared100" both give DATA_SHARED. A key with no branch,
 * including an empty string, a key in different case, or "cb.account.tradein.fmipon" (only the
 * unprefixed form is listed), gives DEFAULT.
 */
fun String.toHeroMode(): HeroMode =
    when (this) {
        "account.optimize.single", "cb.account.optimize.single" -> HeroMode.OPTIMIZE_SINGLE
        "account.optimize.multi", "cb.account.optimize.multi" -> HeroMode.OPTIMIZE_MULTI
        "line.optimize.single", "cb.line.optimize.single" -> HeroMode.OPTIMIZE_SINGLE
        "line.optimize.multi", "cb.line.optimize.multi" -> HeroMode.OPTIMIZE_MULTI
        "account.bau.unlimitedonly", "account.bau.unlimitedonly.seg2", "cb.account.bau.unlimitedonly", "cb.account.bau.unlimitedonly.seg2", "line.bau.unlimited", "line.bau.unlimited.seg2", "cb.line.bau.unlimited", "cb.line.bau.unlimited.seg2" -> HeroMode.BAU_UNLIMITED
        "account.bau.withbtg", "cb.account.bau.withbtg", "line.bau.btg", "cb.line.bau.btg" -> HeroMode.BAU_BTG
        "account.reducedspeed.single", "cb.account.reducedspeed.single", "line.reducedspeed", "cb.line.reducedspeed" -> HeroMode.REDUCED_SPEEDS_SINGLE
        "account.reducedspeed.single.plus", "cb.account.reducedspeed.single.plus" -> HeroMode.REDUCED_SPEED_SINGLE_PLUS
        "account.reducedspeed.single.premium", "cb.account.reducedspeed.single.premium" -> HeroMode.REDUCED_SPEED_SINGLE_PREMIUM
        "account.reducedspeed.single.base", "cb.account.reducedspeed.single.base" -> HeroMode.REDUCED_SPEED_SINGLE_BASE
        "account.reducedspeed.single.warning", "cb.account.reducedspeed.single.warning" -> HeroMode.REDUCED_SPEEDS_SINGLE_WARNING
        "account.reducedspeed.multi", "cb.account.reducedspeed.multi" -> HeroMode.REDUCED_SPEEDS_MULTI
        "account.order.delivered", "cb.account.order.delivered" -> HeroMode.ORDER_DELIVERED
        "account.order.placed", "cb.account.order.placed", "line.order.placed", "cb.line.order.placed" -> HeroMode.ORDER_PLACED
        "account.order.shipped", "cb.account.order.shipped" -> HeroMode.ORDER_SHIPPED
        "account.payment.card.expiring", "cb.account.payment.card.expiring" -> HeroMode.EXPIRING_SOON
        "account.payment.failure", "cb.account.payment.failure" -> HeroMode.FAILED_PAYMENT
        "account.fpp", "cb.account.fpp" -> HeroMode.FLEXIBLE_PAYMENT_PLANS
        "cb.account.promotional.unlimitedonly.seg2" -> HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG2
        "account.promotional.unlimitedonly.seg2" -> HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG2
        "account.promotional.unlimitedonly.seg4" -> HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG4
        "cb.account.promotional.unlimitedonly.seg4" -> HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG4
        "account.promotional.unlimitedonly.seg3" -> HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG3
        "cb.account.promotional.unlimitedonly.seg3" -> HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG3
        "account.promotional.withbtg.seg2" -> HeroMode.PROMOTIONAL_WITH_BTG_SEG2
        "account.promotional.withbtg.seg3" -> HeroMode.PROMOTIONAL_WITH_BTG_SEG3
        "cb.account.promotional.withbtg.seg2" -> HeroMode.PROMOTIONAL_WITH_BTG_SEG2
        "account.promotional.withbtg.seg4" -> HeroMode.PROMOTIONAL_WITH_BTG_SEG4
        "cb.account.promotional.withbtg.seg3" -> HeroMode.PROMOTIONAL_WITH_BTG_SEG3
        "cb.account.promotional.withbtg.seg4" -> HeroMode.PROMOTIONAL_WITH_BTG_SEG4
        "line.order.shipped", "cb.line.order.shipped" -> HeroMode.ORDER_SHIPPED
        "account.activation.failure", "line.activation.failure", "cb.line.activation.failure", "cb.account.activation.failure" -> HeroMode.ACTIVATION_FAILURE
        "account.error", "cb.account.error" -> HeroMode.ERROR
        "account.activation.watch", "cb.account.activation.watch" -> HeroMode.ACTIVATION_WATCH
        "account.watch.deactivatedHost", "cb.account.watch.deactivatedHost" -> HeroMode.WATCH_DEACTIVATED_HOST
        "account.reducedspeed.multi.seg4", "cb.account.reducedspeed.multi.seg4" -> HeroMode.REDUCED_SPEED_MULTI_SEG4
        "line.order.delivered", "cb.line.order.delivered" -> HeroMode.ORDER_DELIVERED
        "cb.account.datashared80" -> HeroMode.DATA_SHARED
        "account.datashared80" -> HeroMode.DATA_SHARED
        "cb.account.datashared100", "account.datashared100" -> HeroMode.DATA_SHARED
        "line.order.delivered.byodOnly", "cb.line.order.delivered.byodOnly", "account.order.delivered.byodOnly", "cb.account.order.delivered.byodOnly" -> HeroMode.ORDER_DELIVERED_BYOD
        "cb.account.pending.line.transfer", "account.pending.line.transfer" -> HeroMode.PENDING_LINE_TRANSFER
        "account.activation.byod.sim.ready", "cb.account.activation.byod.sim.ready" -> HeroMode.BYOD_SIM_READY_ACTIVATION
        "account.tradein.sendindevice2", "account.tradein.sendindevice" -> HeroMode.TRADE_IN_SENDINDEVICE
        "account.tradein.fmipon" -> HeroMode.TRADE_IN_FMIP_ON
        "account.order.placed.byod.sim", "cb.account.order.placed.byod.sim" -> HeroMode.ORDER_PLACED_BYOD_SIM
        "line.pending.transfer", "cb.line.pending.transfer" -> HeroMode.PENDING_TRANSFER
        else -> HeroMode.DEFAULT
    }

/**
 * Turns the level into its digit as text, so LEVEL_3 gives "3".
 */
fun AccountInfo.Level.toLevelString(): String =
    when (this) {
        // Each listed level maps to the number in its own name.
        AccountInfo.Level.LEVEL_1 -> "1"
        AccountInfo.Level.LEVEL_2 -> "2"
        AccountInfo.Level.LEVEL_3 -> "3"
        // Any level other than the four listed ones reaches the else branch and gives "0".
        AccountInfo.Level.LEVEL_4 -> "4"
        else -> "0"
    }

/**
 * Looks up the enum constant whose name exactly equals the string, so the case must match. Input
 * with no matching constant, such as an empty string, gives null instead of throwing.
 */
fun String.toLineTransferAccountType(): LineTransferAccountType? = try {
    // valueOf throws IllegalArgumentException when no constant matches, and the catch below turns
    // that into null.
    LineTransferAccountType.valueOf(this)
} catch (e: Exception) {
    // The catch is for Exception in general, so any exception thrown during the lookup also gives
    // null.
    null
}

/**
 * Map a string response code to the [NdelEligibilityReasonCode] enum.
 */
fun String.toNdelEligibilityReasonCode(): NdelEligibilityReasonCode =
    when (this) {
        "NDEL500" -> NdelEligibilityReasonCode.NDEL500
        "UPEL300" -> NdelEligibilityReasonCode.UPEL300
        "UPEL400" -> NdelEligibilityReasonCode.UPEL400
        else -> NdelEligibilityReasonCode.UNKNOWN
    }

/**
 * Unless given, "expiresIn" here is [{expirationYear}-{expirationMonth}]
 */
fun HopResponse.toPaymentInstrumentBody(
    billingAddress: BillingAddress,
    hopToken: String? = null,
    ccType: String? = null,
    ccLastFour: String? = null,
    expiresIn: String? = null
) = PaymentInstrumentPostBody(
    name = "${billingAddress.firstName} ${billingAddress.lastName}",
    expiresIn = expiresIn ?: "${card_expirationYear}-$card_expirationMonth",
    ccType = this.cardType ?: ccType ?: "",
    ccLastFour = this.card_cardNumberLast4 ?: ccLastFour ?: "",
    token = requireNotNull(hopToken ?: token) { "Required value token was null." },
    billingAddress = billingAddress,
    tokenResponseCode = reasonCode
)

/**
 * Copies the fields of a saved payment instrument into a post body. The card type is sent as its
 * `code`. Unlike the HopResponse mapper, this one passes no tokenResponseCode.
 */
fun PaymentInstrument.toPaymentInstrumentPostBody() =
    PaymentInstrumentPostBody(
        name = name,
        expiresIn = expiresIn,
        ccType = ccType.code,
        ccLastFour = ccLastFour,
        token = token,
        billingAddress = billingAddress)

/**
 * Builds a return summary from an order. Each order item is mapped with the order's id key and its
 * isLegacy flag, and each tax or fee line is mapped with its own `toSummary`. The card type is
 * converted only when it is present. The date is taken from the return on the last order item, and
 * it is null when that item has no return. Because `last()` throws NoSuchElementException on an
 * empty list, the order must have at least one item.
 */
internal fun OrderDetails.toReturnSummary(isCredited: Boolean) =
    ReturnOrderSummary(
        id = id.value,
        amount = paymentAuth.amount,
        ccLastFour = paymentAuth.ccLastFour,
        ccType = paymentAuth.ccType?.toGeneric(),
        taxTotal = taxTotal,
        taxesAndFees = taxesAndFees.map { it.toSummary() },
        returnTotalTax = returnTaxTotal,
        orderItems = orderItems.map { it.toSummary(id.key, isLegacy) },
        paymentAuthCode = paymentAuth.authCode,
        isCredited = isCredited,
        date = orderItems.last().orderReturn?.date
    )

/**
 * Maps a settings toggle to its notification category. Two names differ between the types:
 * PROMOTION becomes PROMOTIONS and ORDER_STATUS becomes ORDER. The `when` has no else branch, so
 * as an expression it compiles only while it lists every Type value.
 */
internal fun ToggleSwitch.Type.toSubscriptionCategory() =
    when (this) {
        ToggleSwitch.Type.BILLING -> NotificationPreferences.Category.BILLING
        ToggleSwitch.Type.USE -> NotificationPreferences.Category.USE
        ToggleSwitch.Type.PROMOTION -> NotificationPreferences.Category.PROMOTIONS
        ToggleSwitch.Type.ORDER_STATUS -> NotificationPreferences.Category.ORDER
    }


/**
 * The caller supplies the line's position, which is stored as lineIndex. A missing display name
 * becomes an empty string, both for the line and for each device summary. Missing current usage
 * becomes 0.0 MB. dataIncludedInGB holds plan.dataIncluded passed through toMegabytes, or null
 * when the plan has none. Null pairedLines stay null rather than becoming an empty list.
 */
fun Line.toSummary(index: Int): LineSummary {
    // The devices are mapped once and the result is reused, so activeDevice is one of the same
    // objects listed in `devices`.
    val devicesSummaries = devices.map { device -> device.toSummary(displayName.orEmpty()) }
    // activeDevice is the first device summary whose status is ACTIVE. When none is active, it is
    // null.
    return LineSummary(
        lineIndex = index,
        lineKey = id.key,
        lineValue = id.value,
        status = this.status.toGeneric(),
        displayName = displayName.orEmpty(),
        lineNumber = lineNumber,
        planName = plan.planName,
        isUnlimited = plan.dataUnlimited,
        pricePerData = plan.pricePerData,
        pricePerCycle = plan.pricePerCycle,
        dataUsageInMB = currentDataUsage?.toDouble() ?: 0.0,
        dataIncludedInGB = plan.dataIncluded?.toMegabytes(),
        isThrottled = throttled,
        devices = devicesSummaries,
        pairedLines = pairedLines?.map { pairedLine -> pairedLine.toSummary() },
        activeDevice = devicesSummaries.firstOrNull { deviceSummary -> deviceSummary.status == DeviceSummary.Status.ACTIVE }
    )
}
