package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.DetailedFee
import com.alnerel.myaccount.component.model.DeviceTradeInSummary
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.model.ReturnSummary
import com.alnerel.myaccount.component.model.SupportCategoryType
import com.alnerel.myaccount.component.model.TradeInOfferSummary
import com.alnerel.myaccount.component.model.TradeInWhatsNextCmsSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.SupportCategory
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.screen.model.PaymentMethodModel
import com.alnerel.myaccount.utility.IconResolver

/**
 * Extension function on [Session] facilitating the obtainment of a [TabMaintenanceSummary] for the provided [TabTag].
 *
 * If there is no Android maintenance specification or no tabs present in
 * the [Session.maintenance] portion of the store, then null will be returned.
 *
 * Additionally, if no [Tab] matches the specified [tag] or there is no
 * [TabMaintenanceSpec] corresponding to the specified [tag], then null
 * will be returned.
 *
 * @param tag - The [TabTag] which should be retrieved.
 * @return [TabMaintenanceSummary] containing the requested tab if it exists, null otherwise.
 */
fun Session.toTabMaintenanceSummary(tag: TabTag): TabMaintenanceSummary? {
    // The early return lets the next lines read maintenance.android without safe calls.
    maintenance.android ?: return null
    val tabs = maintenance.android.tabs ?: return null

    // Here we get the tab corresponding the one we are interested in.
    val tab = tabs.firstOrNull { tag == it.tag } ?: return null

    val maintenanceSpecs = maintenance.android.tabMaintenanceSpec ?: return null
    // A tab and a spec must both match the tag. A tab that is in maintenance but has no spec still
    // gives null, so no summary is shown for it.
    val maintenanceSpec = maintenanceSpecs.firstOrNull { tag == it.tag } ?: return null

    // Both the consumer and business headline and subhead are passed on. This function does not
    // choose between them.
    return TabMaintenanceSummary(tag,
            tab.inMaintenance,
            maintenanceSpec.headline,
            maintenanceSpec.subhead,
            maintenanceSpec.headlineBusiness,
            maintenanceSpec.subheadBusiness)
}

/**
 * Converts the receiver of type [PaymentSummary] to [TransactionSummary] and returns
 * the resulting [TransactionSummary].
 *
 * @return Converted receiver of type [PaymentSummary]
 */
fun PaymentSummary.toTransactionSummary(): TransactionSummary {
    val transactionType = type.toGeneric()
    // This when has no else branch, so adding a PaymentState constant stops compilation here until
    // it is mapped. The same holds for every enum mapper in this file.
    val transactionState = when(state) {
        PaymentState.PAID -> TransactionSummary.State.PAID
        PaymentState.PENDING -> TransactionSummary.State.PENDING
        PaymentState.ESTIMATED -> TransactionSummary.State.ESTIMATED
        PaymentState.PAST_DUE -> TransactionSummary.State.PAST_DUE
    }
    // A null subtitle becomes an empty string, and a freshly converted transaction is never
    // selected.
    return TransactionSummary(
            id.key,
            transactionType,
            transactionState,
            amount,
            transactionDate,
            title,
            subtitle ?: "",
            isSelected = false
    )
}

/**
 * Converts the receiver of type [com.alnerel.myaccount.component.model.Icon] to [String] and returns
 * the resulting [String] representing a URI to the provided drawable resource.
 *
 * @param resourcesFinder - [IconResolver] implementation the icon is resolved from.
 * @param templateMap - Optional template values passed on to [resourcesFinder].
 *
 * @return The receiver converted to URI [String] provided by [resourcesFinder]. If [resourcesFinder] is unable to resolve the provided icon
 * it will return an empty string.
 */
fun com.alnerel.myaccount.component.model.Icon.toUri(resourcesFinder: IconResolver, templateMap : Map<String, String>? = null): String {
    // An unresolved icon yields an empty string, not null, so callers test for emptiness.
    return resourcesFinder.resolveIcon(this, templateMap) ?: ""
}

/**
 * Converts the receiver of type [TradeInOfferSummary.Status] to [TradeInWhatsNextCmsSummary.State]
 * and returns the resulting [TradeInWhatsNextCmsSummary.State].
 *
 * @return The receiver converted to a nullable [TradeInWhatsNextCmsSummary.State]
 */
fun TradeInOfferSummary.Status.toWhatsNextState(deviceStatus: DeviceTradeInSummary.Status?): TradeInWhatsNextCmsSummary.State? {
    // The branches are checked top to bottom, so their order decides the result. ACCEPTED_DEFERRED
    // with FMIP_ON gives FMIP_ON, and RMA_EXPIRED with IN_TRANSIT gives IN_TRANSIT rather than
    // GRACE_PERIOD. ACCEPTED_DEFERRED or RMA_SET with any other non-null device status gives null.
    return when {
        this == TradeInOfferSummary.Status.ACCEPTED_DEFERRED && deviceStatus == null -> TradeInWhatsNextCmsSummary.State.PLACED_INACTIVE_TIP
        this == TradeInOfferSummary.Status.RMA_SET && deviceStatus == null -> TradeInWhatsNextCmsSummary.State.INITIATED
        deviceStatus == DeviceTradeInSummary.Status.FMIP_ON -> TradeInWhatsNextCmsSummary.State.FMIP_ON
        // Only FMIP_ON and IN_TRANSIT among device statuses produce a state here. Any other device
        // status depends on the offer status alone.
        deviceStatus == DeviceTradeInSummary.Status.IN_TRANSIT -> TradeInWhatsNextCmsSummary.State.IN_TRANSIT
        this == TradeInOfferSummary.Status.RMA_EXPIRED -> TradeInWhatsNextCmsSummary.State.GRACE_PERIOD
        else -> null
    }
}

/**
 * Converts the receiver of type [CreditCardEntryDetails] to [CreditCard] and returns
 * the resulting [CreditCard].
 *
 * @return Converted receiver of type [CreditCard], or null if the card type of [hopResponse] is not recognized
 */
fun CreditCardEntryDetails.toCreditCard(hopResponse: HopResponse): CreditCard? {
    // A missing card type code is passed to fromCode as an empty string. The whole result is null
    // whenever fromCode yields null, so no partial card is built.
    val cardType = CreditCardType.fromCode(hopResponse.cardType ?: "")?.toGeneric() ?: return null
    // First and last name are joined by exactly one space. An empty part leaves a leading or
    // trailing space.
    val nameOnCard = "${nameFormModel.firstName} ${nameFormModel.lastName}"
    val lastFour = hopResponse.card_cardNumberLast4 ?: ""
    // Month and year are inserted as received, with no padding or reformatting. For example, "07"
    // and "27" give "07/27".
    val expirationDate = "${hopResponse.card_expirationMonth}/${hopResponse.card_expirationYear}"
    // A card built from a fresh entry is never marked expired. The last argument is the expired
    // flag, the same position as isExpired below.
    return CreditCard(nameOnCard, cardType, lastFour, expirationDate, false)
}

/**
 * Converts the receiver of type [PlanInfo.PlanType] to [PlanInfoSummary.PlanType] and returns
 * the resulting [PlanInfoSummary.PlanType].
 *
 * @return Converted receiver of type [PlanInfoSummary.PlanType]
 */
fun PlanInfo.PlanType.toGeneric(): PlanInfoSummary.PlanType {
    return when(this) {
        PlanInfo.PlanType.UNLIMITED -> PlanInfoSummary.PlanType.UNLIMITED
        PlanInfo.PlanType.BY_THE_GIG -> PlanInfoSummary.PlanType.BY_THE_GIG
        PlanInfo.PlanType.BY_THE_GIG_SHARED -> PlanInfoSummary.PlanType.BY_THE_GIG_SHARED
        PlanInfo.PlanType.SMART_WATCH -> PlanInfoSummary.PlanType.SMART_WATCH
    }
}

/**
 * Converts the receiver of type [PaymentMethodModel.ModelData] to [CreditCard] and returns
 * the resulting [CreditCard].
 *
 * @return Converted receiver of type [CreditCard]
 */
fun PaymentMethodModel.ModelData.toCreditCard(): CreditCard {
    // These arguments are positional: holder, type, last four, expiry, expired flag. Reordering
    // them silently swaps fields of the same type.
    return CreditCard(cardHolder, ccType, ccLastFour, expirationDate, isExpired)
}

/**
 * Converts the receiver of type [Transaction.Type] to [TransactionSummary.Type] and returns
 * the resulting [TransactionSummary.Type].
 *
 * @return Converted receiver of type [TransactionSummary.Type]
 */
fun Transaction.Type.toGeneric(): TransactionSummary.Type {
    return when(this) {
        Transaction.Type.BALANCE_PAYMENT -> TransactionSummary.Type.BALANCE_PAYMENT
        Transaction.Type.ADDITIONAL_DEVICE_PAYMENT -> TransactionSummary.Type.ADDITIONAL_DEVICE_PAYMENT
        Transaction.Type.REFUND -> TransactionSummary.Type.REFUND
        Transaction.Type.CREDIT -> TransactionSummary.Type.CREDIT
        Transaction.Type.STATEMENT -> TransactionSummary.Type.STATEMENT
        Transaction.Type.CREDIT_REVERSAL -> TransactionSummary.Type.CREDIT_REVERSAL
        Transaction.Type.ONETIME_PAYMENT -> TransactionSummary.Type.ONETIME_PAYMENT
        Transaction.Type.QUICK_PAYMENT -> TransactionSummary.Type.QUICK_PAYMENT
    }
}

/**
 * Converts the receiver of type [CreditCardEntryDetails] to [BillingAddress] and returns
 * the resulting [BillingAddress].
 *
 * @return Converted receiver of type [BillingAddress]
 */
fun CreditCardEntryDetails.toBillingAddress(): BillingAddress {
    return addressFormModel.toBillingAddress(nameFormModel)
}

/**
 * Converts the receiver of type [PlanInfo] to [PlanInfoSummary] and returns
 * the resulting [PlanInfoSummary].
 *
 * @return Converted receiver of type [PlanInfoSummary]
 */
fun PlanInfo.toSummary(): PlanInfoSummary {
    // The plan type is converted once and reused for the plan and for every line.
    val planTypeResult = planType.toGeneric()

    // Null overage, pass size, overage price and overage cost become 0.0. For example, a plan with
    // no dataPassSize reports 0.0, not null.
    return PlanInfoSummary(bucketId,
            planTypeResult,
            planPrice,
            dataUsage,
            dataCost,
            dataOverage ?: 0.0, isLegacy, dataPassSize ?: 0.0, overagePrice ?: 0.0, overageCost ?: 0.0, lines.map {
        // Each line receives the plan-level usage, pass size and overage, with the same 0.0
        // defaults, so line and plan values agree. dataUsage is passed through unchanged, null
        // included.
        it.toSummary(planTypeResult, dataUsage, dataPassSize ?: 0.0, dataOverage ?: 0.0)
    })
}

/**
 * Converts the receiver of type [CreditCardType] to [CreditCard.Type] and returns
 * the resulting [CreditCard.Type].
 *
 * @return Converted receiver of type [CreditCard.Type]
 */
fun CreditCardType.toGeneric(): CreditCard.Type {
    return when(this) {
        CreditCardType.VISA -> CreditCard.Type.VISA
        CreditCardType.MASTERCARD -> CreditCard.Type.MASTERCARD
        CreditCardType.AMEX -> CreditCard.Type.AMEX
        CreditCardType.DISCOVER -> CreditCard.Type.DISCOVER
    }
}

/**
 * Converts the receiver of type [PaymentState] to [com.alnerel.myaccount.screen.model.PaymentState] and returns
 * the resulting [com.alnerel.myaccount.screen.model.PaymentState].
 *
 * @return Converted receiver of type [com.alnerel.myaccount.screen.model.PaymentState]
 */
fun PaymentState.toGeneric(): com.alnerel.myaccount.screen.model.PaymentState {
    return when(this) {
        PaymentState.PAID -> com.alnerel.myaccount.screen.model.PaymentState.PAID
        PaymentState.PENDING -> com.alnerel.myaccount.screen.model.PaymentState.PENDING
        PaymentState.ESTIMATED -> com.alnerel.myaccount.screen.model.PaymentState.ESTIMATED
        PaymentState.PAST_DUE -> com.alnerel.myaccount.screen.model.PaymentState.PAST_DUE
    }
}

/**
 * Converts the receiver of type [Icon.IconAlignment] to [com.alnerel.myaccount.component.model.Icon.Alignment] and returns
 * the resulting [com.alnerel.myaccount.component.model.Icon.Alignment].
 *
 * @return Converted receiver of type [com.alnerel.myaccount.component.model.Icon.Alignment]
 */
fun Icon.IconAlignment.toGeneric(): com.alnerel.myaccount.component.model.Icon.Alignment {
    return when(this) {
        Icon.IconAlignment.LEFT -> com.alnerel.myaccount.component.model.Icon.Alignment.LEFT
        Icon.IconAlignment.CENTER -> com.alnerel.myaccount.component.model.Icon.Alignment.CENTER
        Icon.IconAlignment.RIGHT -> com.alnerel.myaccount.component.model.Icon.Alignment.RIGHT
    }
}

/**
 * Converts the receiver of type [LineDetail] to [LineDetailSummary] and returns
 * the resulting [LineDetailSummary].
 *
 * @return Converted receiver of type [LineDetailSummary]
 */
fun LineDetail.toSummary(planType: PlanInfoSummary.PlanType, planDataUsage: Double?, planDataPassSize: Double?, planDataOverage: Double?): LineDetailSummary = LineDetailSummary(
            planCode,
            id.key,
            id.value,
            displayName,
            lineNumber,
            dataUsage,
        when(status) {
            LineStatus.ACTIVE -> LineDetailSummary.LineStatus.ACTIVE
            LineStatus.SUSPENDED -> LineDetailSummary.LineStatus.SUSPENDED
            LineStatus.PENDING -> LineDetailSummary.LineStatus.PENDING
            LineStatus.DEACTIVATED -> LineDetailSummary.LineStatus.DEACTIVATED
            LineStatus.READY_FOR_ACTIVATION -> LineDetailSummary.LineStatus.READY_FOR_ACTIVATION
        },
        numberOfLinesInThePlan,
        pairedLines?.map(PairedLine::toSummary),
        device?.toSummary(),
        planType,
        planDataUsage,
        planDataPassSize,
        postSwitch,
        planDataOverage,
        planPrice,
        planId,
        planSubgroup?.toSummary(),
        scheduledSwitch?.toSummary()
)

/**
 * Converts the receiver of type [Return.ReturnStatus] to [ReturnSummary.Status] and returns
 * the resulting [ReturnSummary.Status].
 *
 * @return Converted receiver of type [ReturnSummary.Status]
 */
fun Return.ReturnStatus.toGeneric(): ReturnSummary.Status {
    return when(this) {
        Return.ReturnStatus.SUBMITTED -> ReturnSummary.Status.SUBMITTED
        Return.ReturnStatus.GRADED -> ReturnSummary.Status.GRADED
        Return.ReturnStatus.REFUNDED -> ReturnSummary.Status.REFUNDED
        Return.ReturnStatus.CHARGED -> ReturnSummary.Status.CHARGED
        Return.ReturnStatus.CANCELLED -> ReturnSummary.Status.CANCELLED
    }
}

/**
 * Converts the receiver of type [ReturnFee] to [DetailedFee] and returns
 * the resulting [DetailedFee].
 *
 * @return Converted receiver of type [DetailedFee]
 */
fun ReturnFee.toGeneric(): DetailedFee = DetailedFee(
        when (category) {
            ReturnFee.FeeCategory.DAMAGE -> DetailedFee.Type.DAMAGE
            ReturnFee.FeeCategory.RESTOCKING -> DetailedFee.Type.RESTOCKING
            ReturnFee.FeeCategory.UPGRADE -> DetailedFee.Type.UPGRADE
        }, amount)

/**
 * Converts the receiver of type [Category] to [SupportCategory] and returns
 * the resulting [SupportCategory].
 *
 * @return Converted receiver of type [SupportCategory]
 * @throws IllegalArgumentException if the trimmed title matches no [SupportCategoryType]
 */
fun Category.toGeneric(): SupportCategory {
    // Only the title is trimmed before comparison, and the match is otherwise exact and
    // case-sensitive. A title with a trailing space still finds its type, but the stored title
    // keeps that space.
    val supportCategory = SupportCategoryType.values().find {
        it.title == title.trim()
    } ?: throw IllegalArgumentException("Invalid value provided for support category type.")

    // Any title without a matching type throws instead of returning null. A caller converting a
    // list therefore fails on the first unknown category unless it catches the exception.
    return SupportCategory(
        slug = slug,
        title = title,
        rank = rank,
        type = supportCategory
    )
}

/**
 * Converts the receiver of type [PlanSubgroup] to [com.alnerel.myaccount.component.model.PlanSubgroup] and returns
 * the resulting [com.alnerel.myaccount.component.model.PlanSubgroup].
 *
 * @return Converted receiver of type [com.alnerel.myaccount.component.model.PlanSubgroup]
 */
fun PlanSubgroup.toSummary(): com.alnerel.myaccount.component.model.PlanSubgroup {
    return when(this) {
        PlanSubgroup.BASIC -> com.alnerel.myaccount.component.model.PlanSubgroup.BASIC
        PlanSubgroup.PLUS -> com.alnerel.myaccount.component.model.PlanSubgroup.PLUS
        PlanSubgroup.PREMIUM -> com.alnerel.myaccount.component.model.PlanSubgroup.PREMIUM
    }
}
