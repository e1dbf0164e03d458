/*
 * Converts the API-layer models in this package into the summary and display models that UI
 * components and screens use. It is a flat set of extension functions and properties that keep no
 * state of their own. Most of them translate one enum into its counterpart with a when expression;
 * the rest build summary objects field by field, often turning missing numbers into zero and
 * missing text into empty strings. Content sections built from cards all go through toCard, which
 * applies optional template substitution, styles text with StyleSpec.toSummary, resolves icons
 * through the supplied IconResolver and calls toAction, the table, row and bullet converters.
 * Order data takes two paths: Order.toSummary yields a list-level TransactionSummary, while
 * OrderDetails.toSummary builds items, charges, returns and taxes and derives one order type from
 * the item types by a fixed priority.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.BannerModel
import com.alnerel.myaccount.component.model.BillingAddressEntryCardModel
import com.alnerel.myaccount.component.model.ChargeSummary
import com.alnerel.myaccount.component.model.NameEntryCardModel
import com.alnerel.myaccount.component.model.ServiceUsageSummary.ServiceType
import com.alnerel.myaccount.component.model.StatementLineSummary.DeviceType
import com.alnerel.myaccount.model.ChargeItem.ChargeCategory
import com.alnerel.myaccount.model.Statement.StatementLineItem
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.component.model.Action as ComponentAction
import com.alnerel.myaccount.component.model.Card as MyAccountCard
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.ExchangeSummary
import com.alnerel.myaccount.component.model.ForceUpgradeSummary
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.screen.model.DetailedUsageModel
import com.alnerel.myaccount.utility.toCalendar
import org.apache.commons.text.StringSubstitutor
import com.alnerel.myaccount.component.model.DetailedFee
import com.alnerel.myaccount.component.model.DeviceTradeInSummary
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.model.ReturnSummary
import com.alnerel.myaccount.component.model.SupportCategoryType
import com.alnerel.myaccount.component.model.TradeInOfferSummary
import com.alnerel.myaccount.component.model.TradeInWhatsNextCmsSummary
import com.alnerel.myaccount.component.model.SupportCategory
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.screen.model.PaymentMethodModel
import com.alnerel.myaccount.component.model.AccountState
import com.alnerel.myaccount.component.model.CallSummary
import com.alnerel.myaccount.component.model.DataSummary
import com.alnerel.myaccount.component.model.DeviceDetailSummary
import com.alnerel.myaccount.component.model.DeviceLineTransferDetailsSummary
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.InternationalServiceRate
import com.alnerel.myaccount.component.model.LineTransferDetailsSummary
import com.alnerel.myaccount.component.model.MessageSummary
import com.alnerel.myaccount.component.model.NdelEligibilitySummary
import com.alnerel.myaccount.component.model.PairedLineSummary
import com.alnerel.myaccount.component.model.ScheduledSwitch2
import com.alnerel.myaccount.component.model.UsageSummary
import com.alnerel.myaccount.component.model.ColumnSummary
import com.alnerel.myaccount.component.model.LinePlanSummary
import com.alnerel.myaccount.component.model.OptionSummary
import com.alnerel.myaccount.component.model.PaymentInfoSummary
import com.alnerel.myaccount.component.model.PlanComparisonTableSummary
import com.alnerel.myaccount.component.model.PlanDetailLevelComparisonSummary
import com.alnerel.myaccount.component.model.RowSummary
import com.alnerel.myaccount.component.model.StatementTransactionSummary
import com.alnerel.myaccount.component.model.TableRowSummary
import com.alnerel.myaccount.component.model.DetailBulletSummary
import com.alnerel.myaccount.component.model.ResultSummary
import com.alnerel.myaccount.component.model.TableColumnSummary
import com.alnerel.myaccount.component.model.LevelMoveDetailsSummary
import com.alnerel.myaccount.component.model.UnlTiersSwitchDetailsSummary
import com.alnerel.myaccount.utility.getAppearanceStyle
import com.alnerel.myaccount.utility.getFontStyle
import com.alnerel.myaccount.component.model.ImageSummary
import com.alnerel.myaccount.component.model.IntegratedTradeInDeviceSummary
import com.alnerel.myaccount.component.model.IntegratedTradeInSummary
import com.alnerel.myaccount.component.model.OrderChargeSummary
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.PlanDetailsSummary
import com.alnerel.myaccount.component.model.PromotionSummary
import com.alnerel.myaccount.component.model.TaxSummary
import com.alnerel.myaccount.component.model.SupportArticle
import com.alnerel.myaccount.component.model.AddressSummary
import com.alnerel.myaccount.component.model.IntegratedTradeInOfferSummary
import com.alnerel.myaccount.component.model.CategoryDetailsSummary
import com.alnerel.myaccount.component.model.SubCategorySummary
import com.alnerel.myaccount.component.model.ADPPaymentSelectorSummary
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.component.model.FooterSummary
import com.alnerel.myaccount.component.model.LineDevicesSummary
import com.alnerel.myaccount.component.model.LineOtherServicesSummary
import com.alnerel.myaccount.component.model.GTPInfoCmsSummary
import com.alnerel.myaccount.component.model.InternationalCallingSummary
import com.alnerel.myaccount.component.model.InternationalRateCmsSummary
import com.alnerel.myaccount.component.model.InternationalTravelResourcesSummary
import com.alnerel.myaccount.component.model.ToggleOptionsSummary
import com.alnerel.myaccount.component.model.InternationalTravelSummary
import com.alnerel.myaccount.component.model.ToggleSummary
import com.alnerel.myaccount.component.model.DeviceMismatchSummaryCms
import com.alnerel.myaccount.component.model.LineDataOptionSummaryCms
import com.alnerel.myaccount.component.model.ErrorResponseSummary
import com.alnerel.myaccount.component.model.ByodExchangeCmsSummary
import com.alnerel.myaccount.component.model.ConnectIntentSummary
import com.alnerel.myaccount.component.model.DeviceTipsBannerCmsSummary
import com.alnerel.myaccount.component.model.SplitCardSummary
import com.alnerel.myaccount.component.model.VideoResolutionDenialSummary
import com.alnerel.myaccount.component.model.VideoResolutionSummary
import com.alnerel.myaccount.component.model.TradeInOfferIdSummary
import com.alnerel.myaccount.component.model.EsimDownloadHelpSummary
import com.alnerel.myaccount.component.model.CardSectionModel
import com.alnerel.myaccount.component.model.TradeInRejectReasonCmsSummary
import com.alnerel.myaccount.component.model.AddOnsSummary
import com.alnerel.myaccount.component.model.ChangeRequestStateModel
import com.alnerel.myaccount.component.model.ChargeInfoSummary
import com.alnerel.myaccount.component.model.FtueModelSummary
import com.alnerel.myaccount.component.model.LineInfoSummary
import com.alnerel.myaccount.component.model.NdelEligibilityState
import com.alnerel.myaccount.component.model.NdelUpgradeDetail2
import com.alnerel.myaccount.component.model.PlanChargeSummary
import com.alnerel.myaccount.component.model.PlanInfoCmsSummary
import com.alnerel.myaccount.component.model.PromoDetailsSummary
import com.alnerel.myaccount.component.model.SharedDataPlanSummary
import com.alnerel.myaccount.component.model.StatementPlanData
import com.alnerel.myaccount.component.model.SupportSearchResultSummary
import com.alnerel.myaccount.component.model.SuspendCancelSummary
import com.alnerel.myaccount.component.model.ToggleSwitch
import com.alnerel.myaccount.screen.model.NotificationDataRepository

/**
 * Maps each statement ChargeCategory to the component-side charge type. The when is an expression
 * with no else branch, so it must cover every category; adding a category to the API enum stops
 * compilation until it gets a mapping here. LINE_SERVICE_PRIMARY becomes PLAN_DATA and
 * DEVICE_FINANCED becomes DEVICE, while the other names carry over unchanged.
 */
internal val ChargeItem.chargeType: ChargeSummary.ChargeType
    get() = when (chargeCategory) {
        ChargeCategory.DEVICE_FINANCED -> ChargeSummary.ChargeType.DEVICE
        ChargeCategory.INSURANCE_PLAN -> ChargeSummary.ChargeType.INSURANCE
        ChargeCategory.DOMESTIC_CHARGE -> ChargeSummary.ChargeType.DOMESTIC_SERVICE
        ChargeCategory.INTERNATIONAL_CHARGE -> ChargeSummary.ChargeType.INTERNATIONAL_SERVICE
        ChargeCategory.LINE_SERVICE_PRIMARY -> ChargeSummary.ChargeType.PLAN_DATA
        ChargeCategory.ROAMING_CHARGE -> ChargeSummary.ChargeType.ROAMING_SERVICE
        ChargeCategory.NO_WIRELINE_SURCHARGE -> ChargeSummary.ChargeType.NO_WIRELINE_SURCHARGE
        ChargeCategory.DEVICE_SUBSIDY -> ChargeSummary.ChargeType.DEVICE_SUBSIDY
        ChargeCategory.DEVICE_ACCESS_FEE -> ChargeSummary.ChargeType.DEVICE_ACCESS_FEE
        ChargeCategory.MEX_CAN_PASS -> ChargeSummary.ChargeType.MEX_CAN_PASS
        ChargeCategory.HD_PASS -> ChargeSummary.ChargeType.HD_PASS
        ChargeCategory.GLOBAL_TRAVEL_PASS -> ChargeSummary.ChargeType.GLOBAL_TRAVEL_PASS
        ChargeCategory.CANMEX_TRAVEL_PASS -> ChargeSummary.ChargeType.CANMEX_TRAVEL_PASS
        ChargeCategory.ACTIVATION_FEE -> ChargeSummary.ChargeType.ACTIVATION_FEE
        ChargeCategory.ACTIVATION_FEE_DISCOUNT -> ChargeSummary.ChargeType.ACTIVATION_FEE_DISCOUNT
    }

/**
 * Only usage-bearing categories yield a ServiceType: domestic, international, roaming and the
 * three pass kinds, with MEX_CAN_PASS becoming MEX_CAN_USAGE. Every other category, for example
 * INSURANCE_PLAN, HD_PASS or ACTIVATION_FEE, falls into the else branch and gives null.
 */
internal val ChargeItem.serviceType: ServiceType?
    get() = when (chargeCategory) {
        ChargeCategory.DOMESTIC_CHARGE -> ServiceType.DOMESTIC
        ChargeCategory.INTERNATIONAL_CHARGE -> ServiceType.INTERNATIONAL
        ChargeCategory.ROAMING_CHARGE -> ServiceType.ROAMING
        ChargeCategory.MEX_CAN_PASS -> ServiceType.MEX_CAN_USAGE
        ChargeCategory.GLOBAL_TRAVEL_PASS -> ServiceType.GLOBAL_TRAVEL_PASS
        ChargeCategory.CANMEX_TRAVEL_PASS -> ServiceType.CANMEX_TRAVEL_PASS
        else -> null
    }

/**
 * PENDING, PAID and PAST_DUE carry over by name. Any other paymentState reaching the else branch
 * is reported as ESTIMATED.
 */
internal val Statement.state: com.alnerel.myaccount.screen.model.PaymentState
    get() = when (paymentState) {
        Statement.State.PENDING -> com.alnerel.myaccount.screen.model.PaymentState.PENDING
        Statement.State.PAID -> com.alnerel.myaccount.screen.model.PaymentState.PAID
        Statement.State.PAST_DUE -> com.alnerel.myaccount.screen.model.PaymentState.PAST_DUE
        else -> com.alnerel.myaccount.screen.model.PaymentState.ESTIMATED
    }

/**
 * Exhaustive device type mapping with no else branch, so a new statement device type must be
 * handled here before the code compiles.
 */
internal val StatementLineItem.toDeviceType: DeviceType
    get() = when (deviceType) {
        StatementLineItem.DeviceType.PHONE -> DeviceType.PHONE
        StatementLineItem.DeviceType.TABLET -> DeviceType.TABLET
        StatementLineItem.DeviceType.SMART_WATCH -> DeviceType.SMART_WATCH
    }

/**
 * Builds a component Action from an API Action. Every text field (title, text, uriKey,
 * phoneNumber, deepLink) becomes an empty string when absent. Icon URIs come from
 * resolveFirstIcon, so with the default null resolver both iconUri and buttonIconUri are empty
 * strings. isButtonAnimated is always false here. The success and error results use the same
 * resolver. textSpec styles the raw text, not the empty-string fallback, so a null text stays null
 * inside the styled item.
 */
fun Action.toAction(resourcesFinder: IconResolver? = null) =
    ComponentAction(
        type = when (type) {
            Action.Type.PHONE -> ComponentAction.Type.PHONE
            Action.Type.URL -> ComponentAction.Type.URL
            Action.Type.NATIVE -> ComponentAction.Type.NATIVE
            Action.Type.DEEP_LINK -> ComponentAction.Type.DEEP_LINK
            Action.Type.MULTI_DEEP_LINK -> ComponentAction.Type.MULTI_DEEP_LINK
        },
        style = when (style) {
            // The null branch and the else branch both give null, so only the listed styles reach
            // the component. A style added to the API enum silently becomes null here, while an
            // unmapped type above fails compilation.
            null -> null
            Action.Style.BUTTON_PRIMARY -> ComponentAction.Style.BUTTON_PRIMARY
            Action.Style.BUTTON_PRIMARY_DISABLED -> ComponentAction.Style.BUTTON_PRIMARY_DISABLED
            Action.Style.BUTTON_SECONDARY -> ComponentAction.Style.BUTTON_SECONDARY
            Action.Style.LINK -> ComponentAction.Style.LINK
            Action.Style.SEARCH -> ComponentAction.Style.SEARCH
            Action.Style.PROMISE_BUTTON_PRIMARY -> ComponentAction.Style.PROMISE_BUTTON_PRIMARY
            Action.Style.ICON_BUTTON -> ComponentAction.Style.ICON_BUTTON
            Action.Style.LINKIFIED_TEXT -> ComponentAction.Style.LINKIFIED_TEXT
            Action.Style.CARETED_LINK -> ComponentAction.Style.CARETED_LINK
            Action.Style.LEFT_LINK -> ComponentAction.Style.LEFT_LINK
            else -> null
        },
        analyticsAction = analyticsAction,
        title = title.orEmpty(),
        text = text.orEmpty(),
        uriKey = uriKey.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
        iconUri = resourcesFinder?.resolveFirstIcon(iconOptions).orEmpty(),
        buttonIconUri = resourcesFinder?.resolveFirstIcon(buttonIconOptions).orEmpty(),
        isButtonAnimated = false,
        loadingText = loadingText,
        success = success?.toSummary(resourcesFinder),
        backgroundColor = backgroundColor,
        error = error?.toSummary(resourcesFinder),
        deepLink = deepLink.orEmpty(),
        linkifiedText = linkifiedText,
        textSpec = textSpec?.toSummary(text)
    )

/**
 * Returns a banner only when two separate lists agree: the tag must appear in
 * maintenance.android.tabs and also have an entry in tabAnnouncementBannerSpec. A tag found in
 * only one of them, or a session without maintenance or android data, yields null. All banner
 * actions are converted but only the first is kept, and an empty or null list gives a null action.
 * The heading falls back to an empty string, while the subheading is passed through unchanged.
 */
fun Session.toBannerModel(tag: TabTag, resourcesFinder: IconResolver): BannerModel? {
    // Only the presence of a tab with this tag is checked. Its inMaintenance flag is not read, so
    // the banner does not depend on whether the tab is under maintenance.
    if (maintenance?.android?.tabs?.firstOrNull { it.tag == tag } == null) return null

    val tabAnnouncementBannerSpec = maintenance?.android?.tabAnnouncementBannerSpec
        ?.firstOrNull { it.tag == tag } ?: return null

    return BannerModel(
        id = tabAnnouncementBannerSpec.id,
        iconUri = resourcesFinder.resolveFirstIcon(tabAnnouncementBannerSpec?.announcementBanner?.iconOptions),
        heading = tabAnnouncementBannerSpec.announcementBanner.title.orEmpty(),
        subheading = tabAnnouncementBannerSpec.announcementBanner.description,
        action = tabAnnouncementBannerSpec.announcementBanner.actions?.map { it.toAction(resourcesFinder) }
            ?.firstOrNull(),
        controlAction = tabAnnouncementBannerSpec.announcementBanner.controlAction?.toAction(resourcesFinder)
    )
}

/**
 * Merges the name card and the address card into one BillingAddress. Each required value goes
 * through requireNotNull, which throws IllegalArgumentException with the given message when the
 * value is null. This must therefore run only once both entry cards are filled in. address2 is the
 * only field allowed to stay null.
 */
internal fun BillingAddressEntryCardModel.toBillingAddress(nameEntryCardModel: NameEntryCardModel) =
    BillingAddress(
        firstName = requireNotNull(nameEntryCardModel.firstName) { "Required value firstName was null." },
        lastName = requireNotNull(nameEntryCardModel.lastName) { "Required value lastName was null." },
        address = ServiceAddress(
            address1 = requireNotNull(address1) { "Required value addressLine1 was null." },
            address2 = address2,
            city = requireNotNull(city) { "Required value city was null." },
            state = requireNotNull(state) { "Required value state was null." },
            zip = requireNotNull(zip) { "Required value zipCode was null." }
        )
    )


/**
 * Converts a CMS card into the component Card; most CMS sections in this file funnel their cards
 * through here. When templateMap is null, title, subtitle and description are used exactly as
 * received. A null text stays null in every case, because the substitutor returns null for null
 * input.
 */
fun Card.toCard(resourcesFinder: IconResolver, templateMap: Map<String, String>? = null): MyAccountCard {
    // With a map, Apache Commons StringSubstitutor replaces ${key} placeholders with map values
    // and leaves unknown keys as they are. For example, the map plan=Basic turns "Switch to
    // ${plan}" into "Switch to Basic". Passing emptyMap(), as most callers do, still runs the
    // substitutor: placeholders survive, but its default escape handling still turns "$${x}" into
    // "${x}".
    val templateTitle = templateMap?.let { StringSubstitutor(it).replace(title) } ?: title
    val templateSubtitle = templateMap?.let { StringSubstitutor(it).replace(subtitle) } ?: subtitle
    val templateDescription = templateMap?.let { StringSubstitutor(it).replace(description) } ?: description
    // Icons are converted once into component Icons and used twice below. They become iconOptions
    // on the card, and, resolved through toUri with the same templateMap, the iconUri list, whose
    // entries are empty strings when the resolver cannot resolve an icon. A null iconOptions gives
    // null for both.
    val icons = iconOptions?.map {
        com.alnerel.myaccount.component.model.Icon(
            androidResourceName = it.androidResourceName,
            url = it.url,
            isAnimated = it.isAnimated,
            alignment = it.alignment?.toGeneric()
        )
    }
    // Every Card.Type has a same-named component type, and the when has no else branch, so a new
    // Card.Type must be mapped here before the code compiles. iconAnimated is true when any icon
    // has isAnimated == true; null counts as false, and no icons gives false. Each text uses its
    // StyleSpec when present and otherwise a plain CardItemText, both built from the substituted
    // text. planDetail receives the substituted title, or an empty string when it is null. Bullet
    // points take their own actions.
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
        iconAnimated = iconOptions?.any { it.isAnimated == true } ?: false,
        titleSuperscript = titleSuperscript,
        titleCardItem = titleSpec?.toSummary(templateTitle) ?: CardItemText(templateTitle),
        showInUse = showInUse,
        descriptionCardItem = descriptionSpec?.toSummary(templateDescription) ?: CardItemText(templateDescription),
        subtitleCardItem = subtitleSpec?.toSummary(templateSubtitle) ?: CardItemText(templateSubtitle),
        status = status,
        isAnimated = isAnimated,
        planComparisonTableSummary = table?.toSummary(),
        rows = rows?.map { it.toSummary() },
        planDetailSummary = planDetail?.toSummary(templateTitle.orEmpty()),
        iconOptions = icons,
        onClickAction = onClickAction?.toAction(resourcesFinder),
        bulletPoints = bulletPoints?.map { it.toSummary(resourcesFinder, it.actions) },
        actions = actions?.map { it.toAction(resourcesFinder) },
        isEmphasized = isEmphasized,
        showSeparator = showSeparator,
        footer = footer?.toSummary(resourcesFinder),
        codes = codes,
        heading = heading,
        iconUri = icons?.map { it.toUri(resourcesFinder, templateMap) },
        badge = badge
    )
}

/**
 * Copies a stored payment instrument into a component CreditCard, converting ccType with its
 * toGeneric extension. Name, last four digits, expiresIn and the expired flag pass through
 * unchanged.
 */
fun PaymentInstrument.toCreditCard() =
    CreditCard(
        name = name,
        type = ccType.toGeneric(),
        lastFour = ccLastFour,
        expDate = expiresIn,
        isExpired = isExpired
    )

/**
 * Builds a detailed-usage row from one data usage record. The timestamp becomes a Calendar through
 * toCalendar, and a missing cost becomes 0f. DataUsage.toSummary further down keeps the cost
 * nullable instead.
 */
fun DataUsage.toDetailedDataUse() =
    DetailedUsageModel.DataUseEntry(
        dataUsed = dataUsed,
        location = location,
        dateOfUse = timestamp.toCalendar(),
        cost = cost ?: 0f
    )

/**
 * Only EXCHANGE and WARRANTY_EXCHANGE orders get an ExchangeSummary; any other type returns null.
 * The date comes from the first item whose orderType is RETURN. If there is no such item, or that
 * item has no orderReturn, the result is also null. The amount is the whole order's totalCost, not
 * the returned item's value. Example: an EXCHANGE order with totalCost 20 whose first RETURN item
 * has a return dated d gives amount 20 and date d.
 */
fun OrderSummary.toExchangeSummary(orderType: TransactionSummary.Type) = when (orderType) {
    TransactionSummary.Type.EXCHANGE,
    TransactionSummary.Type.WARRANTY_EXCHANGE -> orderItems.firstOrNull { it.orderType == TransactionSummary.Type.RETURN }?.orderReturn?.let {
        ExchangeSummary(
            amount = totalCost,
            date = it.date
        )
    }
    else -> null
}

/**
 * Null when the session has no forceUpgrade. Otherwise the android headline and subhead are
 * copied, and the button text, uriKey and analytics action all come from the first android action.
 * Each of those three is null when the action list is empty.
 */
fun Session.toForceUpgradeSummary() = forceUpgrade?.let {
    ForceUpgradeSummary(
        headline = it.android.headline,
        subhead = it.android.subhead,
        buttonText = it.android.actions.firstOrNull()?.text,
        uriKey = it.android.actions.firstOrNull()?.uriKey,
        analyticsAction = it.android.actions.firstOrNull()?.analyticsAction
    )
}

/**
 * ACTIVE, SUSPENDED and DEACTIVATED keep their names. Every other line status reaching the else
 * branch is shown as PENDING.
 */
fun Line.Status.toGeneric() =
    when (this) {
        Line.Status.ACTIVE -> com.alnerel.myaccount.component.model.LineStatus.ACTIVE
        Line.Status.SUSPENDED -> com.alnerel.myaccount.component.model.LineStatus.SUSPENDED
        Line.Status.DEACTIVATED -> com.alnerel.myaccount.component.model.LineStatus.DEACTIVATED
        else -> com.alnerel.myaccount.component.model.LineStatus.PENDING
    }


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
    maintenance.android ?: return null
    val tabs = maintenance.android.tabs ?: return null

    // Here we get the tab corresponding the one we are interested in.
    val tab = tabs.firstOrNull { tag == it.tag } ?: return null

    val maintenanceSpecs = maintenance.android.tabMaintenanceSpec ?: return null
    val maintenanceSpec = maintenanceSpecs.firstOrNull { tag == it.tag } ?: return null

    // The in-maintenance flag comes from the matching Tab, while the headline and subhead texts,
    // in both the regular and business variants, come from the matching spec. The arguments are
    // positional, so their order must follow the TabMaintenanceSummary constructor.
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
    // The type goes through the Transaction.Type toGeneric mapping. The state is mapped inline,
    // and that when covers the four PaymentState values without an else branch.
    val transactionType = type.toGeneric()
    val transactionState = when(state) {
        PaymentState.PAID -> TransactionSummary.State.PAID
        PaymentState.PENDING -> TransactionSummary.State.PENDING
        PaymentState.ESTIMATED -> TransactionSummary.State.ESTIMATED
        PaymentState.PAST_DUE -> TransactionSummary.State.PAST_DUE
    }
    // Arguments are positional. id.key becomes the summary id, a null subtitle becomes an empty
    // string, and isLegacy is fixed to false. Transaction.toSummary, by contrast, passes subtitle
    // and isLegacy through as given.
    return TransactionSummary(
            id.key,
            transactionType,
            transactionState,
            amount,
            transactionDate,
            title,
            subtitle ?: "",
            isLegacy = false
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
    return resourcesFinder.resolveIcon(this, templateMap) ?: ""
}

/**
 * Converts the receiver of type [TradeInOfferSummary.Status] to [TradeInWhatsNextCmsSummary.State]
 * and returns the resulting [TradeInWhatsNextCmsSummary.State].
 *
 * @return The receiver converted to a nullable [TradeInWhatsNextCmsSummary.State]
 */
fun TradeInOfferSummary.Status.toWhatsNextState(deviceStatus: DeviceTradeInSummary.Status?): TradeInWhatsNextCmsSummary.State? {
    // Branches are tried from top to bottom and the first match wins, so their order matters. The
    // offer status decides alone only while the device status is null: ACCEPTED_DEFERRED gives
    // PLACED_INACTIVE_TIP and RMA_SET gives INITIATED. Otherwise a device status of FMIP_ON or
    // IN_TRANSIT takes precedence, and RMA_EXPIRED gives GRACE_PERIOD only after those checks.
    // Examples: RMA_SET with IN_TRANSIT gives IN_TRANSIT; RMA_EXPIRED with GOOD_CONDITION gives
    // GRACE_PERIOD; CANCELLED with null gives null.
    return when {
        this == TradeInOfferSummary.Status.ACCEPTED_DEFERRED && deviceStatus == null -> TradeInWhatsNextCmsSummary.State.PLACED_INACTIVE_TIP
        this == TradeInOfferSummary.Status.RMA_SET && deviceStatus == null -> TradeInWhatsNextCmsSummary.State.INITIATED
        deviceStatus == DeviceTradeInSummary.Status.FMIP_ON -> TradeInWhatsNextCmsSummary.State.FMIP_ON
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
    // A missing card type code is passed to fromCode as an empty string. If fromCode yields no
    // CreditCardType, the function returns null before reading anything else.
    val cardType = CreditCardType.fromCode(hopResponse.cardType ?: "")?.toGeneric() ?: return null
    val nameOnCard = "${nameFormModel.firstName} ${nameFormModel.lastName}"
    val lastFour = hopResponse.card_cardNumberLast4 ?: ""
    // Month and year are joined with a slash exactly as received, so month 4 and year 2027 give
    // "4/2027"; no padding or shortening is applied. The resulting card is always marked as not
    // expired, and a missing last-four value becomes an empty string.
    val expirationDate = "${hopResponse.card_expirationMonth}/${hopResponse.card_expirationYear}"
    return CreditCard(nameOnCard, cardType, lastFour, expirationDate, false)
}

/**
 * Converts the receiver of type [PlanInfo.PlanType] to [PlanInfoSummary.PlanType] and returns
 * the resulting [PlanInfoSummary.PlanType].
 *
 * @return Converted receiver of type [PlanInfoSummary.PlanType]
 */
fun PlanInfo.PlanType.toGeneric(): PlanInfoSummary.PlanType {
    // Exhaustive mapping of the four plan types; a new PlanInfo.PlanType stops compilation until
    // it is handled here.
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
    // Arguments are positional: cardHolder fills the card name, and ccType is passed as it is,
    // without conversion.
    return CreditCard(cardHolder, ccType, ccLastFour, expirationDate, isExpired)
}

/**
 * Converts the receiver of type [Transaction.Type] to [TransactionSummary.Type] and returns
 * the resulting [TransactionSummary.Type].
 *
 * @return Converted receiver of type [TransactionSummary.Type]
 */
fun Transaction.Type.toGeneric(): TransactionSummary.Type {
    // The eight transaction types map one to one with no else branch. This mapping is shared by
    // PaymentSummary, Transaction and StatementTransaction conversions.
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
    // Delegates to BillingAddressEntryCardModel.toBillingAddress. A missing name or required
    // address field therefore throws IllegalArgumentException here as well.
    return addressFormModel.toBillingAddress(nameFormModel)
}

/**
 * Converts the receiver of type [PlanInfo] to [PlanInfoSummary] and returns
 * the resulting [PlanInfoSummary].
 *
 * @return Converted receiver of type [PlanInfoSummary]
 */
fun PlanInfo.toSummary(): PlanInfoSummary {
    // The plan type is converted once and reused for the plan summary and for every line.
    val planTypeResult = planType.toGeneric()

    // Missing overage, pass size, overage price and overage cost become 0.0. Each LineDetail
    // receives plan-level context: the converted plan type, the plan's dataUsage as it is, and
    // pass size and overage defaulted to 0.0. Lines and plan therefore report the same defaults;
    // for example, a plan with null dataPassSize gives 0.0 both on the plan and on each line.
    return PlanInfoSummary(bucketId,
            planTypeResult,
            planPrice,
            dataUsage,
            dataCost,
            dataOverage ?: 0.0, isLegacy, dataPassSize ?: 0.0, overagePrice ?: 0.0, overageCost ?: 0.0, lines.map {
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
    // Only these four card networks exist. CreditCardEntryDetails.toCreditCard also relies on this
    // mapping after fromCode succeeds.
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
    // Maps the API payment state to the screen-model PaymentState of the same name, with no else
    // branch.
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
    // Used by every icon conversion in this file to carry the alignment. A null alignment is
    // handled by the callers with ?. and stays null.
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
            // LineDetail.toSummary builds its summary positionally, so the argument order must
            // match LineDetailSummary. The status mapping covers five values, READY_FOR_ACTIVATION
            // included, with no else branch. The plan-level values (type, data usage, pass size,
            // overage) come from the caller, normally PlanInfo.toSummary. Paired lines, device,
            // plan subgroup and scheduled switch are converted only when present.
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
    // Return status mapping with no else branch. It is used by Return.toSummary and by
    // Order.toSummary for the order's return status.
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
            // DetailedFee gets the mapped fee type and the amount unchanged; the three categories
            // map one to one.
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
    // The title is trimmed before it is compared with each SupportCategoryType title, so
    // surrounding whitespace does not block a match. The comparison is case-sensitive, and the
    // untrimmed title is what gets stored in the result.
    val supportCategory = SupportCategoryType.values().find {
        it.title == title.trim()
    } ?: throw IllegalArgumentException("Invalid value provided for support category type.")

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
    // Plan subgroup mapping shared by LineDetail.toSummary and ScheduledSwitch.toSummary.
    return when(this) {
        PlanSubgroup.BASIC -> com.alnerel.myaccount.component.model.PlanSubgroup.BASIC
        PlanSubgroup.PLUS -> com.alnerel.myaccount.component.model.PlanSubgroup.PLUS
        PlanSubgroup.PREMIUM -> com.alnerel.myaccount.component.model.PlanSubgroup.PREMIUM
    }
}


/**
 * Line data adapters
 */

fun PairedLine.toSummary() =
    PairedLineSummary(
        id.key,
        id.value,
        when (status) {
            // A paired line keeps its id key and value. Its status is mapped with the same five
            // cases as LineDetail.toSummary.
            LineStatus.ACTIVE                -> LineDetailSummary.LineStatus.ACTIVE
            LineStatus.SUSPENDED             -> LineDetailSummary.LineStatus.SUSPENDED
            LineStatus.PENDING               -> LineDetailSummary.LineStatus.PENDING
            LineStatus.DEACTIVATED           -> LineDetailSummary.LineStatus.DEACTIVATED
            LineStatus.READY_FOR_ACTIVATION  -> LineDetailSummary.LineStatus.READY_FOR_ACTIVATION
        }
    )



/**
 * Reduces the five detailed statuses to the four generic ones. PENDING and READY_FOR_ACTIVATION
 * both become PENDING, so the generic value cannot tell them apart.
 */
fun LineDetailSummary.LineStatus.toGeneric() =
    when (this) {
        LineDetailSummary.LineStatus.ACTIVE                     -> com.alnerel.myaccount.component.model.LineStatus.ACTIVE
        LineDetailSummary.LineStatus.SUSPENDED                  -> com.alnerel.myaccount.component.model.LineStatus.SUSPENDED
        LineDetailSummary.LineStatus.PENDING,
        LineDetailSummary.LineStatus.READY_FOR_ACTIVATION       -> com.alnerel.myaccount.component.model.LineStatus.PENDING
        LineDetailSummary.LineStatus.DEACTIVATED                -> com.alnerel.myaccount.component.model.LineStatus.DEACTIVATED
    }


/**
 * Account/User data adapters
 */


fun AccountInfo.Level.toGeneric() =
    when (this) {
        // Account level mapping in which all six values, including IN_TRANSITION and BLOCKED,
        // carry over by name without an else branch.
        AccountInfo.Level.LEVEL_1 -> com.alnerel.myaccount.component.model.AccountLevel.LEVEL_1
        AccountInfo.Level.LEVEL_2 -> com.alnerel.myaccount.component.model.AccountLevel.LEVEL_2
        AccountInfo.Level.LEVEL_3 -> com.alnerel.myaccount.component.model.AccountLevel.LEVEL_3
        AccountInfo.Level.LEVEL_4 -> com.alnerel.myaccount.component.model.AccountLevel.LEVEL_4
        AccountInfo.Level.IN_TRANSITION -> com.alnerel.myaccount.component.model.AccountLevel.IN_TRANSITION
        AccountInfo.Level.BLOCKED -> com.alnerel.myaccount.component.model.AccountLevel.BLOCKED
    }

fun AccountInfo.State.toGeneric() =
    when (this) {
        AccountInfo.State.ACTIVE            -> AccountState.ACTIVE
        AccountInfo.State.NON_PAY_SUSPENDED -> AccountState.NON_PAY_SUSPENDED
        AccountInfo.State.NON_PAY_CEASED    -> AccountState.NON_PAY_CEASED
        AccountInfo.State.HOTLINED          -> AccountState.HOTLINED
        AccountInfo.State.NOT_SUBSCRIBED    -> AccountState.NOT_SUBSCRIBED
        AccountInfo.State.INACTIVE            -> AccountState.INACTIVE
    }

fun LineTransferDetails.State.toGeneric() =
    when (this) {
        LineTransferDetails.State.SOURCE -> LineTransferDetailsSummary.State.SOURCE
        LineTransferDetails.State.TARGET -> LineTransferDetailsSummary.State.TARGET
    }

fun DeviceLineTransferDetails.State.toGeneric() =
    when (this) {
        DeviceLineTransferDetails.State.DEVICES_LANDING  -> DeviceLineTransferDetailsSummary.State.DEVICES_LANDING
        DeviceLineTransferDetails.State.DEVICE_DETAIL    -> DeviceLineTransferDetailsSummary.State.DEVICE_DETAIL
    }

fun Device.DeviceType.toGeneric() =
    when (this) {
        // Used by Device.toSummary for deviceType; a new Device.DeviceType must be added here
        // before the code compiles.
        Device.DeviceType.PHONE       -> DeviceSummary.DeviceType.PHONE
        Device.DeviceType.TABLET      -> DeviceSummary.DeviceType.TABLET
        Device.DeviceType.SMART_WATCH -> DeviceSummary.DeviceType.SMART_WATCH
    }

/**
 * id is read with ?., so deviceKey is null when the detail has no id. The other fields pass
 * through positionally.
 */
fun DeviceDetail.toSummary() =
    DeviceDetailSummary(id?.key, make, model, capacity, color, is5GCapable)


/**
 * Device data Adapters
 */

fun Device.toSummary(displayName: String) : DeviceSummary =
    let {
        // let only names the receiver it. The display name comes from the caller, not from the
        // device. isFinanced is true only when a devicePaymentPlan exists and hasDpp is exactly
        // true. Payment count, amount, balance and dppKey are null without a payment plan.
        // hasActiveInsurancePlan is true whenever an insurancePlan object exists, whatever its
        // contents.
        DeviceSummary(
            deviceKey = it.id?.key,
            deviceValue = it.id?.value,
            displayName = displayName,
            imei = it.imei,
            iccid = it.iccId,
            status = when (it.status) {
                // Every Device.Status is mapped by name with no else branch, so a new status must
                // be added here.
                Device.Status.ACTIVE           -> DeviceSummary.Status.ACTIVE
                Device.Status.NDEL             -> DeviceSummary.Status.NDEL
                Device.Status.DPP_OUTSTANDING  -> DeviceSummary.Status.DPP_OUTSTANDING
                Device.Status.PENDING          -> DeviceSummary.Status.PENDING
                Device.Status.BYOD_EXCHANGE    -> DeviceSummary.Status.BYOD_EXCHANGE
                Device.Status.NEWSIM           -> DeviceSummary.Status.NEWSIM
                Device.Status.EXCHANGE         -> DeviceSummary.Status.EXCHANGE
                Device.Status.WARRANTY         -> DeviceSummary.Status.WARRANTY
                Device.Status.INSURANCE        -> DeviceSummary.Status.INSURANCE
                Device.Status.UPGRADE          -> DeviceSummary.Status.UPGRADE
                Device.Status.SWAP             -> DeviceSummary.Status.SWAP
                Device.Status.DEACTIVATED      -> DeviceSummary.Status.DEACTIVATED
            },
            name = it.productDetails.model,
            brand = it.productDetails.brand,
            os = when (it.productDetails.os) {
                // Only ANDROID, IOS and WATCHOS are recognised; any other or missing OS gives
                // null.
                ProductDetails.DeviceOS.ANDROID -> DeviceSummary.DeviceOS.ANDROID
                ProductDetails.DeviceOS.IOS     -> DeviceSummary.DeviceOS.IOS
                ProductDetails.DeviceOS.WATCHOS -> DeviceSummary.DeviceOS.WATCHOS
                else -> null
            },
            isByod = it.byod,
            imageUrl = it.productDetails.image?.url,
            imageAltText = it.productDetails.image?.alt,
            is5GCapable = it.productDetails.is5GCapable,
            isFinanced = it.devicePaymentPlan?.hasDpp == true,
            remainingPaymentCount = it.devicePaymentPlan?.paymentsRemaining,
            paymentDueAmount = it.devicePaymentPlan?.paymentAmount,
            remainingBalance = it.devicePaymentPlan?.balance,
            dppKey = it.devicePaymentPlan?.id?.key,
            deviceType = it.deviceType.toGeneric(),
            hasActiveInsurancePlan = it.insurancePlan != null,
            capacity = it.productDetails.capacity,
            color = it.productDetails.colorName,
            tradeInOfferId = it.subsidy?.tradeinOfferId,
            subsidyStatus = when (it.subsidy?.status) {
                // A subsidy whose status is neither NEW nor ACTIVE, or no subsidy at all, gives a
                // null subsidyStatus. tradeInOfferId above is likewise null without a subsidy.
                SubsidyStatus.NEW    -> DeviceSummary.SubsidyStatus.NEW
                SubsidyStatus.ACTIVE -> DeviceSummary.SubsidyStatus.ACTIVE
                else                 -> null
            },
            simType = when (it.simType) {
                Device.SIMType.ESIM -> DeviceSummary.SIMType.ESIM
                Device.SIMType.PSIM -> DeviceSummary.SIMType.PSIM
            }
        )
    }



/**
 * Ban and Line level data adapters
 */


fun ScheduledSwitch.toSummary(): ScheduledSwitch2 =
    run {
        // Copies the plan code and schedule date, converting the subgroup only when present.
        ScheduledSwitch2(
            planCode = this.planCode,
            planSubgroup = this.planSubgroup?.toSummary(),
            scheduleDate = this.scheduleDate
        )
    }

/**
 * International Rates adapters
 */

fun InternationalRoamingRate.toGeneric() =
        InternationalServiceRate(
                id,
                when (this.status) {
                    // The status maps one to one. The four rate values are read through rates?.,
                    // so all four become null together when rates is missing. All arguments are
                    // positional.
                    InternationalRoamingRate.Status.STANDARD    ->  InternationalServiceRate.Status.STANDARD
                    InternationalRoamingRate.Status.BLACKLISTED ->  InternationalServiceRate.Status.BLACKLISTED
                    InternationalRoamingRate.Status.POPULAR     ->  InternationalServiceRate.Status.POPULAR
                },
                displayName,
                searchTags,
                rates?.roamingMinutes,
                rates?.roamingMessages,
                rates?.roamingData,
                rates?.ildMinutes,
                greetingImage,
                gtpAvailable,
                gtpPrice
        )

/**
 * Ndel Eligibility check adapter
 */

fun NdelEligibility.toSummary() =
        let {
            // Each denial and conditional reason is reduced to its code and converted with
            // toNdelEligibilityReasonCode. The upgrade flag and fee pass through.
            ndel -> NdelEligibilitySummary(
                upgradeEligible            = ndel.upgradeEligible,
                upgradeFee                 = ndel.upgradeFee,
                denialReasonCodes      = ndel.eligibilityDenialReason.map { it.code.toNdelEligibilityReasonCode() },
                conditionalReasonCodes = ndel.eligibilityConditionalReason.map { it.code.toNdelEligibilityReasonCode() }
        )}

/**
 * Counts default to 0 when missing, and callMinutes is the sum of callDuration over voiceLog, 0
 * when the log is null. Usage and costs become Double, defaulting to 0.0. For domestic usage the
 * voice and message costs are forced to 0.0, while dataCost is converted the same way in both
 * branches. Example: with isDomestic false, voiceCost 1.5 and call durations 3 and 4 give
 * callMinutes 7 and voiceCost 1.5. With isDomestic true, the voice cost becomes 0.0.
 */
fun LineUsage.toSummary(isDomestic: Boolean): UsageSummary =
        UsageSummary(
                numCalls    = voiceCounts ?: 0,
                callMinutes  = voiceLog?.sumOf { it.callDuration } ?: 0,
                numMessages    = textCounts ?: 0,
                dataUsageInMb = dataConsumed?.toDouble() ?: 0.0,
                voiceCost = if(isDomestic)  0.0 else voiceCost?.toDouble() ?: 0.0,
                messagesCost  = if(isDomestic)  0.0 else textCost?.toDouble() ?: 0.0,
                dataCost = if(isDomestic)  dataCost?.toDouble() ?: 0.0 else dataCost?.toDouble() ?: 0.0
        )

/**
 * A domestic call is shown with cost 0f whatever the record holds. The direction becomes the
 * literal string "INCOMING" or "OUTGOING".
 */
fun VoiceUsage.toSummary(isDomestic: Boolean) =
        CallSummary (
                number = remoteNumber,
                location = remoteLocation,
                timestamp = timestamp,
                cost = if(isDomestic)  0f else cost,
                duration = callDuration,
                direction = when (direction) {
                    Direction.INCOMING  -> "INCOMING"
                    Direction.OUTGOING  -> "OUTGOING"
                },
        )

/**
 * Same cost rule as for calls: domestic messages cost 0.0f. The message type becomes the display
 * string "Text" or "Multimedia".
 */
fun TextUsage.toSummary(isDomestic: Boolean) =
        MessageSummary(
                number    = remoteNumber,
                location   = remoteLocation,
                timestamp        = timestamp,
                cost = if(isDomestic)  0.0f else cost,
                direction   = when (direction) {
                                    Direction.INCOMING  -> "INCOMING"
                                    Direction.OUTGOING  -> "OUTGOING"
                              },
                type        = when (type) {
                                TextUsage.MessageType.TEXT          -> "Text"
                                TextUsage.MessageType.MMS           -> "Multimedia"
                              },
        )

/**
 * Unlike toDetailedDataUse, the cost stays as received, possibly null. Both the raw timestamp and
 * its Calendar form are kept.
 */
fun DataUsage.toSummary() =
        DataSummary(
                dataUsed        = dataUsed,
                location    = location,
                timestamp   = timestamp,
                cost        = cost,
                dateOfUse        = timestamp.toCalendar()
        )


// Converters that map API models to display summary models.

fun Transaction.toSummary() = TransactionSummary(
    id?.key,
    type.toGeneric(),
    when(state) {
        // The state is mapped inline, and the else branch gives a null state for anything outside
        // the four listed values. id is read through ?., so a missing id gives a null summary id.
        // Subtitle and isLegacy pass through unchanged.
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

/**
 * Keeps id key, converted type, date and amount positionally.
 */
fun StatementTransaction.toSummary() = StatementTransactionSummary(
    id.key,
    type.toGeneric(),
    transactionDate,
    amount
)

/**
 * The data usage comes from the caller, not from the plan; the remaining fields are copied.
 */
fun DataPlan.toSummary(dataUsageInMb: Double) = LinePlanSummary(
    isUnlimited = dataUnlimited,
    pricePerCycle = pricePerCycle,
    pricePerData = pricePerData,
    dataUsageInMb = dataUsageInMb,
    dataIncluded = dataIncluded
)

/**
 * Builds a list-level transaction entry for an order. Item details are not carried over; only
 * their types feed the overall type.
 */
fun Order.toSummary(): TransactionSummary {

    // The first matching rule wins, so the order of rules sets the priority. The sequence is
    // PREORDER, BACKORDER, EXCHANGE, WARRANTY_EXCHANGE, RETURN, UPGRADE, UPGRADE_PREORDER,
    // UPGRADE_BACKORDER, NDEL, NDEL_PREORDER, NDEL_BACKORDER, CHANGE_ESIM, and finally ORDER.
    // Examples: items [UPGRADE, RETURN] give RETURN because RETURN is checked first; [RETURN,
    // EXCHANGE] give EXCHANGE; [PREORDER, EXCHANGE] give PREORDER; an empty item list gives ORDER.
    val transactionType = when {
        this.orderItems.any { it.type == Order.OrderItem.Type.PREORDER } -> TransactionSummary.Type.PREORDER
        this.orderItems.any { it.type == Order.OrderItem.Type.BACKORDER } -> TransactionSummary.Type.BACKORDER
        this.orderItems.any { it.type == Order.OrderItem.Type.EXCHANGE } -> TransactionSummary.Type.EXCHANGE
        this.orderItems.any { it.type == Order.OrderItem.Type.WARRANTY_EXCHANGE } -> TransactionSummary.Type.WARRANTY_EXCHANGE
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

    // Only COMPLETED and CANCELLED are distinguished; every other order status is shown as PLACED.
    val transactionState = when (status) {
        Order.Status.COMPLETED -> TransactionSummary.State.COMPLETED
        Order.Status.CANCELLED -> TransactionSummary.State.CANCELLED
        else -> TransactionSummary.State.PLACED
    }

    // The return status comes from the first RETURN item only. It is null if there is no such item
    // or that item has no orderReturn.
    val returnStatus = this.orderItems.firstOrNull { it.type == Order.OrderItem.Type.RETURN }?.orderReturn?.status?.toGeneric()

    // Arguments are positional. Title and subtitle are empty strings, id.value goes in the eighth
    // position and the return status in the ninth.
    return TransactionSummary(id.key, transactionType, transactionState, amount, submittedDate, "", "", id.value, returnStatus, isLegacy = isLegacy)
}

/**
 * The card is built with empty name and expiration strings, because payment info supplies only
 * type, last four digits and the expired flag. A null isExpired counts as false, and accountNumber
 * defaults to null.
 */
fun PaymentInfo.toSummary(accountNumber: String? = null) = PaymentInfoSummary(
    createdDate,
    CreditCard("", ccType.toGeneric(), ccLastFour, "", isExpired ?: false),
    authCode,
    amount,
    accountNumber
)

/**
 * Icons are converted without being resolved to URIs. Each of the three texts uses its StyleSpec
 * when present, otherwise a plain CardItemText. cardTitle comes from the enclosing card; toCard
 * passes its substituted title, or an empty string.
 */
fun PlanDetailLevelComparison.toSummary(cardTitle: String): PlanDetailLevelComparisonSummary {
    val iconsGeneric = iconOptions?.map { icon ->
        com.alnerel.myaccount.component.model.Icon(icon.androidResourceName, icon.url, icon.isAnimated, icon.alignment?.toGeneric())}
    val optionsGeneric = options?.map { it.toSummary() }
    val titleGeneric = titleSpec?.toSummary(title) ?: CardItemText(title)
    val subtitleGeneric = subtitleSpec?.toSummary(subtitle) ?: CardItemText(subtitle)
    val descriptionGeneric = descriptionSpec?.toSummary(description) ?: CardItemText(description)

    return PlanDetailLevelComparisonSummary(cardTitle, iconsGeneric, titleGeneric, subtitleGeneric, descriptionGeneric, optionsGeneric, body1, body2, body3)
}

/**
 * Same text rule as elsewhere: a StyleSpec styles the text, otherwise the text is wrapped
 * unstyled.
 */
fun Option.toSummary(): OptionSummary {
    val titleGeneric = titleSpec?.toSummary(title) ?: CardItemText(title)
    val subtitleGeneric = subtitleSpec?.toSummary(subtitle) ?: CardItemText(subtitle)
    val descriptionGeneric = descriptionSpec?.toSummary(description) ?: CardItemText(description)

    return OptionSummary(titleGeneric, subtitleGeneric, descriptionGeneric)
}

/**
 * Table conversion goes from table to columns to rows, each level mapping its children in their
 * original order.
 */
fun PlanComparisonTable.toSummary() = PlanComparisonTableSummary(columns.map { it.toSummary() })

fun Column.toSummary(): ColumnSummary {
    val titleGeneric = titleSpec?.toSummary(title) ?: CardItemText(title)
    return ColumnSummary(titleGeneric, rows.map { it.toSummary() })
}

/**
 * Row icons stay as component Icons without URI resolution; the title follows the usual StyleSpec
 * rule.
 */
fun Row.toSummary(): RowSummary {
    val iconsGeneric = iconOptions?.map { icon ->
        com.alnerel.myaccount.component.model.Icon(icon.androidResourceName, icon.url, icon.isAnimated, icon.alignment?.toGeneric())}
    val titleGeneric = titleSpec?.toSummary(title) ?: CardItemText(title)

    return RowSummary(iconsGeneric, titleGeneric)
}

/**
 * Background colour and heading pass through, and each column keeps only its title.
 */
fun TableRow.toSummary(): TableRowSummary {
  return TableRowSummary(backgroundColor, columns.map { it.toSummary() }, heading)
}


fun TableColumn.toSummary() = TableColumnSummary(title)

/**
 * Text, alignment and fonted texts pass through. size becomes Float and fontStyle is converted
 * with getFontStyle. The appearance style is built from textStyle together with color, so color
 * has no effect when textStyle is null.
 */
fun StyleSpec.toSummary(text: String?) = CardItemText(
    text,
    alignment,
    fontedTexts,
    size?.toFloat(),
    fontStyle?.getFontStyle(),
    textStyle?.getAppearanceStyle(color)
)

/**
 * The title is styled when titleSpec exists. Every card is converted with a null templateMap, so
 * card texts skip substitution.
 */
fun LevelMoveDetails.toSummary(resourcesFinder: IconResolver) =
    LevelMoveDetailsSummary(
        titleSpec?.let { it.toSummary(title) } ?: CardItemText(title),
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder) }
    )

/**
 * No style spec is read here: the title is always a plain CardItemText, and cards skip
 * substitution.
 */
fun UnlTiersSwitchDetailsCms.toSummary(resourcesFinder: IconResolver) =
    UnlTiersSwitchDetailsSummary(
        CardItemText(title),
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder) }
    )

/**
 * The icon is resolved only when a resolver is given; otherwise it is null. Text, delay and deep
 * link pass through.
 */
fun Result.toSummary(resourcesFinder: IconResolver?) =
    ResultSummary(
        text,
        autoContinueDelay,
        deepLink,
        resourcesFinder?.resolveFirstIcon(iconOptions)
    )

/**
 * The actions come in as a parameter instead of being read from the receiver; callers in this file
 * pass the bullet's own actions. Only the first action is kept. Without a spec, a missing subtitle
 * becomes an empty string, while the title is wrapped as it is.
 */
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
        isEmphasized = isEmphasized,
        action = actions?.firstOrNull()?.toAction(resourcesFinder)
    )
}

/**
 * Builds the detailed order view. Items are converted twice. A first pass without an order type is
 * used only to derive orderType. The raw items are then converted again with that orderType, so
 * each item summary carries the order's overall type.
 */
fun OrderDetails.toSummary(): OrderSummary {
    val orderStatus = when (status) {
        OrderDetails.OrderStatus.SUBMITTED -> OrderSummary.OrderStatus.SUBMITTED
        OrderDetails.OrderStatus.COMPLETED -> OrderSummary.OrderStatus.COMPLETED
        OrderDetails.OrderStatus.CANCELLED -> OrderSummary.OrderStatus.CANCELLED
    }
    // Only the first shipment is read. Its state, dates, tracking data and carrier all become null
    // when there are no shipments, and shipment states other than the four listed give a null
    // status.
    val shipment = shipments?.firstOrNull()
    val shipmentStatus = when (shipment?.shipmentState) {
        ShipmentState.SHIPPED -> OrderSummary.ShipmentStatus.SHIPPED
        ShipmentState.DELIVERED -> OrderSummary.ShipmentStatus.DELIVERED
        ShipmentState.DELIVERY_FAILED -> OrderSummary.ShipmentStatus.DELIVERY_FAILED
        ShipmentState.PLANNED -> OrderSummary.ShipmentStatus.PLANNED
        else -> null
    }
    var orderItemSummaries = orderItems.map { it.toSummary(id.key, isLegacy) }
    // Booleans compare false before true, so comparing o2's flag with o1's moves items whose
    // orderType is EXCHANGE to the front. sortedWith is stable, so the other items keep their
    // relative order. Example: flags [no, yes, no] for items A, B, C give B, A, C.
    orderItemSummaries = orderItemSummaries.sortedWith(
            // Put EXCHANGE items first
            Comparator { o1, o2 ->
                (o2.orderType == TransactionSummary.Type.EXCHANGE)
                        .compareTo(o1.orderType == TransactionSummary.Type.EXCHANGE)
            })
    // The local val shadows the taxesAndFees property. Its initializer still reads the property,
    // because the local is not in scope until its declaration ends.
    val taxesAndFees = taxesAndFees.map { it.toSummary() }
    // The order type is the first item type found, in this order of priority
    val orderType = when {
        // The priority differs from Order.toSummary in two ways. Here WARRANTY_EXCHANGE is checked
        // before EXCHANGE, and SIMLED_BYOD is recognised while CHANGE_ESIM is not. Example: items
        // of both exchange kinds give WARRANTY_EXCHANGE here but EXCHANGE in Order.toSummary.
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
    // Second pass over the raw items: the same stable EXCHANGE-first sort, this time on each
    // OrderItem's type, then conversion with the derived orderType.
    orderItemSummaries = orderItems.sortedWith(
            // Put EXCHANGE items first
            Comparator { o1, o2 ->
                (o2.type == OrderItem.OrderType.EXCHANGE)
                        .compareTo(o1.type == OrderItem.OrderType.EXCHANGE)
            }).map { it.toSummary(id.key, isLegacy, orderType) }
    // Only the RETAIL sales channel counts as retail; any other channel gives false.
    val isRetailChannel = orderChannel.salesChannel == OrderChannel.SalesChannel.RETAIL

    // Positional constructor, so the argument order must match OrderSummary. The amount and the
    // card data (auth code, type, last four) come from paymentAuth. Shipping method name, price
    // and signature flag are null when there is no shipping method.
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


fun OrderItem.toSummary(
    orderKey: String,
    isLegacy: Boolean,
    orderType: TransactionSummary.Type? = null
): OrderItemSummary {
    // An item counts as a device when any of its charges is DEVICE_FINANCED or DEVICE_PURCHASED.
    // Each charge learns whether the item is a RETURN, plus the legacy flag, the item category and
    // the plan details. The return summary gets subTotal as its refund amount even when cost falls
    // back to itemTotal. Example: a RETURN item with subTotal null and itemTotal 12.5 has cost
    // 12.5 but refundAmount null.
    return OrderItemSummary(
        orderKey,
        id = orderItemId,
        // Returns prefer the subtotal and fall back to the item total
        cost = if (type == OrderItem.OrderType.RETURN) subTotal ?: itemTotal ?: 0f else itemTotal ?: 0f,
        isDevice = charges
            .filter { it.type == Charge.Type.DEVICE_FINANCED || it.type == Charge.Type.DEVICE_PURCHASED }
            .isNotEmpty(),
        deviceImei = deviceImei,
        brand = productDetails.brand,
        model = productDetails.model,
        color = productDetails.colorName,
        capacity = productDetails.capacity,
        image = productDetails.image?.toSummary(),
        charges = charges.map { it.toSummary(type == OrderItem.OrderType.RETURN, isLegacy, category, planDetails) },
        displayName = displayName,
        lineNumber = lineNumber,
        orderReturn = orderReturn?.toSummary(subTotal),
        orderSummaryType = when (type) {
            // Item type mapping: REGULAR items become ORDER and every other value keeps its name.
            // orderType, by contrast, is the order-level type from the caller and is null when
            // none is passed.
            OrderItem.OrderType.PREORDER -> TransactionSummary.Type.PREORDER
            OrderItem.OrderType.BACKORDER -> TransactionSummary.Type.BACKORDER
            OrderItem.OrderType.RETURN -> TransactionSummary.Type.RETURN
            OrderItem.OrderType.REGULAR -> TransactionSummary.Type.ORDER
            OrderItem.OrderType.WARRANTY_EXCHANGE -> TransactionSummary.Type.WARRANTY_EXCHANGE
            OrderItem.OrderType.EXCHANGE -> TransactionSummary.Type.EXCHANGE
            OrderItem.OrderType.UPGRADE -> TransactionSummary.Type.UPGRADE
            OrderItem.OrderType.UPGRADE_PREORDER -> TransactionSummary.Type.UPGRADE_PREORDER
            OrderItem.OrderType.UPGRADE_BACKORDER -> TransactionSummary.Type.UPGRADE_BACKORDER
            OrderItem.OrderType.NDEL -> TransactionSummary.Type.NDEL
            OrderItem.OrderType.NDEL_PREORDER -> TransactionSummary.Type.NDEL_PREORDER
            OrderItem.OrderType.NDEL_BACKORDER -> TransactionSummary.Type.NDEL_BACKORDER
            OrderItem.OrderType.SIMLED_BYOD -> TransactionSummary.Type.SIMLED_BYOD
            OrderItem.OrderType.CHANGE_ESIM -> TransactionSummary.Type.CHANGE_ESIM
        },
        orderType = orderType,
        promotions = promotions?.map { it.toSummary() },
        integratedTradeInSummary = integratedTradeIn?.toSummary(),
        detailedFees = returnFees?.map { it.toGeneric() },
        upgradeFee = upgradeFee,
        isByod = byod,
        simType = when (simType) {
            // Unlisted or missing SIM types give null, while category has no else branch and must
            // cover every OrderCategory.
            OrderItem.SimType.ESIM -> OrderItemSummary.SimTypeSummary.ESIM
            OrderItem.SimType.PSIM -> OrderItemSummary.SimTypeSummary.PSIM
            else -> null
        },
        category = when (category) {
            OrderItem.OrderCategory.PHONE -> OrderItemSummary.Category.PHONE
            OrderItem.OrderCategory.ACCESSORY -> OrderItemSummary.Category.ACCESSORY
            OrderItem.OrderCategory.TABLET -> OrderItemSummary.Category.TABLET
            OrderItem.OrderCategory.SMART_WATCH -> OrderItemSummary.Category.SMART_WATCH
        },
        connectIntent = connectIntent.toSummary()
    )
}

/**
 * Programs other than TIP and ITI give null; device and offer are converted only when present.
 */
fun IntegratedTradeIn.toSummary(): IntegratedTradeInSummary {
    return IntegratedTradeInSummary(
        programSummary = when (program) {
            IntegratedTradeIn.Program.TIP -> IntegratedTradeInSummary.ProgramSummary.TIP
            IntegratedTradeIn.Program.ITI -> IntegratedTradeInSummary.ProgramSummary.ITI
            else -> null
        },
        integratedTradeInDeviceSummary = device?.toSummary(),
        integratedTradeInOfferSummary = offer?.toSummary()
    )
}

/**
 * Device details pass through. Only TO_BE_SHIPPED and COLLECTED_IN_STORE are mapped, and any other
 * status gives null.
 */
fun IntegratedTradeInDevice.toSummary(): IntegratedTradeInDeviceSummary {
    return IntegratedTradeInDeviceSummary(
        make = make,
        model = model,
        storage = storage,
        imei = imei,
        aeid = aeid,
        status = when (status) {
            IntegratedTradeInDevice.Status.TO_BE_SHIPPED -> IntegratedTradeInDeviceSummary.Status.TO_BE_SHIPPED
            IntegratedTradeInDevice.Status.COLLECTED_IN_STORE -> IntegratedTradeInDeviceSummary.Status.COLLECTED_IN_STORE
            else -> null
        }
    )
}

fun IntegratedTradeInOffer.toSummary(): IntegratedTradeInOfferSummary {
    return IntegratedTradeInOfferSummary(
        id = id,
        amount = amount
    )
}

/**
 * The plan group must be one of the five listed values, while an unlisted or missing subgroup
 * becomes null. Pass size and price are copied.
 */
fun OrderItem.PlanDetails.toSummary(): PlanDetailsSummary {
    return PlanDetailsSummary(
        planGroup = when (planGroup) {
            OrderItem.PlanDetails.PlanGroup.BY_THE_GIG -> PlanDetailsSummary.PlanGroup.BY_THE_GIG
            OrderItem.PlanDetails.PlanGroup.BY_THE_GIG_SHARED -> PlanDetailsSummary.PlanGroup.BY_THE_GIG_SHARED
            OrderItem.PlanDetails.PlanGroup.UNLIMITED -> PlanDetailsSummary.PlanGroup.UNLIMITED
            OrderItem.PlanDetails.PlanGroup.SMART_WATCH -> PlanDetailsSummary.PlanGroup.SMART_WATCH
            OrderItem.PlanDetails.PlanGroup.ACCESSORY -> PlanDetailsSummary.PlanGroup.ACCESSORY
        },
        planSubgroup = when (planSubgroup) {
            OrderItem.PlanDetails.PlanSubgroup.BASIC -> PlanDetailsSummary.PlanSubgroup.BASIC
            OrderItem.PlanDetails.PlanSubgroup.PLUS -> PlanDetailsSummary.PlanSubgroup.PLUS
            OrderItem.PlanDetails.PlanSubgroup.PREMIUM -> PlanDetailsSummary.PlanSubgroup.PREMIUM
            else -> null
        },
        dataPassSize = dataPassSize,
        planPrice = planPrice
    )
}

/**
 * refundAmount is the subTotal of the owning order item, passed in by OrderItem.toSummary, not a
 * value of the Return itself.
 */
fun Return.toSummary(subTotal: Float?): ReturnSummary {
    return ReturnSummary(
        status = status.toGeneric(),
        date = date,
        refundAmount = subTotal
    )
}

/**
 * Promotion type has an exhaustive mapping; all other fields are copied, and status passes through
 * unconverted.
 */
fun Promotion.toSummary(): PromotionSummary {
    return PromotionSummary(
        type = when (type) {
            Promotion.PromotionType.PERCENTAGE -> PromotionSummary.Type.PERCENTAGE
            Promotion.PromotionType.DOLLAR_AMOUNT -> PromotionSummary.Type.DOLLAR_AMOUNT
            Promotion.PromotionType.GIFT_CARD -> PromotionSummary.Type.GIFT_CARD
            Promotion.PromotionType.EXTENDED_PROMO -> PromotionSummary.Type.EXTENDED_PROMO
            Promotion.PromotionType.EXTENDED_PROMO_DOLLAR -> PromotionSummary.Type.EXTENDED_PROMO_DOLLAR
            Promotion.PromotionType.EXTENDED_PROMO_UPGRADE -> PromotionSummary.Type.EXTENDED_PROMO_UPGRADE
            Promotion.PromotionType.EXTENDED_PROMO_PCT -> PromotionSummary.Type.EXTENDED_PROMO_PCT
            Promotion.PromotionType.TRADEIN_PROMO -> PromotionSummary.Type.TRADEIN_PROMO
            Promotion.PromotionType.SUBSIDY -> PromotionSummary.Type.SUBSIDY
        },
        id = id,
        promoDescription = promoDescription,
        promoCode = promoCode,
        value = value,
        valueTotal = valueTotal,
        percentValue = percentValue,
        status = status
    )
}

/**
 * The zip field becomes zipCode; every other address field is copied.
 */
fun OrderAddress.toSummary(): AddressSummary {
    return AddressSummary(
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zipCode = zip,
        country = country
    )
}

fun ProductImage.toSummary(): ImageSummary {
    return ImageSummary(
        type = type,
        alt = alt,
        url = url
    )
}

/**
 * Maps the charge type exhaustively and derives the display flags; the item-level context comes
 * from OrderItem.toSummary.
 */
fun Charge.toSummary(
    isReturn: Boolean,
    isLegacy: Boolean,
    category: OrderItem.OrderCategory,
    planDetails: OrderItem.PlanDetails?
): OrderChargeSummary {
    val chargeCategory = when (type) {
        Charge.Type.DEVICE_FINANCED -> OrderChargeSummary.ChargeCategory.DEVICE_FINANCED
        Charge.Type.DEVICE_PURCHASED -> OrderChargeSummary.ChargeCategory.DEVICE_PURCHASED
        Charge.Type.LINE_SERVICE_PRIMARY -> OrderChargeSummary.ChargeCategory.LINE_SERVICE_PRIMARY
        Charge.Type.INSURANCE_PLAN -> OrderChargeSummary.ChargeCategory.INSURANCE_PLAN
        Charge.Type.ACCESSORY -> OrderChargeSummary.ChargeCategory.ACCESSORY
        Charge.Type.DEVICE_ACCESS_FEE -> OrderChargeSummary.ChargeCategory.DEVICE_ACCESS_FEE
        Charge.Type.DEVICE_SUBSIDY -> OrderChargeSummary.ChargeCategory.DEVICE_SUBSIDY
        Charge.Type.EWASTE_FEE -> OrderChargeSummary.ChargeCategory.EWASTE_FEE
        Charge.Type.DOWN_PAYMENT -> OrderChargeSummary.ChargeCategory.DOWN_PAYMENT
        Charge.Type.ACTIVATION_FEE -> OrderChargeSummary.ChargeCategory.ACTIVATION_FEE
        Charge.Type.ACTIVATION_FEE_DISCOUNT -> OrderChargeSummary.ChargeCategory.ACTIVATION_FEE_DISCOUNT
    }
    // A charge is monthly when it is device-financed, an insurance plan, or has isUnlimited ==
    // true, with a null flag counting as false. Example: an ACCESSORY charge with isUnlimited true
    // is monthly, while a DEVICE_PURCHASED charge with isUnlimited null is not.
    return OrderChargeSummary(
        chargeCategory = chargeCategory,
        displayName = name,
        price = price,
        isMonthly = chargeCategory == OrderChargeSummary.ChargeCategory.DEVICE_FINANCED
                || chargeCategory == OrderChargeSummary.ChargeCategory.INSURANCE_PLAN
                || isUnlimited == true,
        isReturn = isReturn,
        isLegacy = isLegacy,
        orderCategory = when (category) {
            // The item category is mapped again here with the same four cases as
            // OrderItem.toSummary.
            OrderItem.OrderCategory.PHONE -> OrderItemSummary.Category.PHONE
            OrderItem.OrderCategory.ACCESSORY -> OrderItemSummary.Category.ACCESSORY
            OrderItem.OrderCategory.TABLET -> OrderItemSummary.Category.TABLET
            OrderItem.OrderCategory.SMART_WATCH -> OrderItemSummary.Category.SMART_WATCH
        },
        planDetails = planDetails?.toSummary(),
        waive = when (type) {
            // The waive flag is kept only for financed devices; any other charge type reports
            // false even if waive is set.
            Charge.Type.DEVICE_FINANCED -> waive
            else -> false
        }
    )
}

/**
 * Tax entries keep name and amount; the three categories map one to one.
 */
fun TaxFee.toSummary(): TaxSummary {
    return TaxSummary(
        name = name,
        amount = amount,
        category = when (category) {
            TaxFee.TaxCategory.TAX -> TaxSummary.TaxCategory.TAX
            TaxFee.TaxCategory.COMCAST -> TaxSummary.TaxCategory.COMCAST
            TaxFee.TaxCategory.FEE -> TaxSummary.TaxCategory.FEE
        }
    )
}

fun Article.toSummary(): SupportArticle {
    return SupportArticle(
        articleTitle = articleTitle,
        urlAlias = urlAlias
    )
}

/**
 * Sub-categories and their articles are converted recursively; articles keep only their title and
 * URL alias.
 */
fun CategoryDetails.toSummary(): CategoryDetailsSummary {
    return CategoryDetailsSummary(
        categoryTitle = this.categoryTitle,
        description = this.categoryDescription,
        subCategories = this.subCategories.map { it.toSummary() }
    )
}

fun SubCategory.toSummary(): SubCategorySummary {
    return SubCategorySummary(
        subCategory = this.subCategory,
        subCategoryIcons = this.subCategoryIcons,
        rank = this.rank,
        articles = this.articles.map { it.toSummary() }
    )
}


/**
 * The header card and every toggle card are converted with an empty template map, so substitution
 * runs but no placeholder has a value.
 */
fun ADPPaymentSelector.toSummary(
    resourcesFinder: IconResolver
): ADPPaymentSelectorSummary {
    return ADPPaymentSelectorSummary(
        title = this.title,
        analyticsEvent = this.analyticsEvent,
        headerCard = headerCard.toCard(resourcesFinder, emptyMap()),
        toggle = this.toggle.toSummary(resourcesFinder)
    )
}

fun Toggle.toSummary(
    resourcesFinder: IconResolver
): ToggleSummary {
    // The orientation is mapped from ADPPaymentSelector's enum to the summary's enum of the same
    // names.
    val type = when (this.orientation) {
        ADPPaymentSelector.OrientationType.HORIZONTAL -> ADPPaymentSelectorSummary.OrientationType.HORIZONTAL
        ADPPaymentSelector.OrientationType.VERTICAL -> ADPPaymentSelectorSummary.OrientationType.VERTICAL
    }
    return ToggleSummary(
        this.title,
        type,
        this.selectedToggleOptionId,
        this.toggleOptions.map {
            it.toSummary(resourcesFinder)
        })
}

/**
 * Each option contributes a selector card and its own list of cards; the option id and analytics
 * event pass through.
 */
fun ToggleOptions.toSummary(
    resourcesFinder: IconResolver
): ToggleOptionsSummary {
    return ToggleOptionsSummary(
        this.id,
        this.selectedAnalyticsEvent,
        this.selector.toCard(resourcesFinder, emptyMap()),
        this.cards.map {
            it.toCard(resourcesFinder, emptyMap())
        })
}

/**
 * These cards use a null templateMap, so their texts skip substitution entirely. Most CMS sections
 * in this file pass an empty map instead.
 */
fun ErrorResponse.toSummary(
    resourcesFinder: IconResolver
): ErrorResponseSummary {
    return ErrorResponseSummary(
        this.analyticsEvent,
        this.cards.map {
            it.toCard(resourcesFinder)
        })
}

/**
 * The display rules (account types, maximum display count, interaction requirement) are copied as
 * they are; only the cards are transformed.
 */
fun Announcement.toSummary(
    resourcesFinder: IconResolver
): AnnouncementSummary {
    return AnnouncementSummary(
        this.id,
        this.accountTypes,
        this.analyticsEvent,
        this.maxDisplayCount,
        this.offerDontShowAgain,
        this.requireInteraction,
        // every card carries the announcement's "don't show again" flag
        this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()).copy(enableDoNotShow = this.offerDontShowAgain) })
}

fun DeviceMismatchCms.toSummary(resourcesFinder: IconResolver): DeviceMismatchSummaryCms {
    return DeviceMismatchSummaryCms(
        this.status,
        this.analyticsEvent,
        this.cards.map {
            it.toCard(resourcesFinder, emptyMap())
        })
}

/**
 * accountHasSharedData is true only for the TRUE value of SharedDataStatus; any other value gives
 * false.
 */
fun LineDataOptionCms.toSummary(resourcesFinder: IconResolver): LineDataOptionSummaryCms {
    return LineDataOptionSummaryCms(
        this.codes,
        this.lineStatus,
        this.accountHasSharedData == LineDataOptionCms.SharedDataStatus.TRUE,
        this.cards.map {
            it.toCard(resourcesFinder, emptyMap())
        })
}

fun LineOtherServicesCms.toSummary(resourcesFinder: IconResolver): LineOtherServicesSummary {
    return LineOtherServicesSummary(this.codes, this.cards.map {
        it.toCard(resourcesFinder, emptyMap())
    })
}

/**
 * id.key is read directly, while the statuses and both devices are optional and converted only
 * when present.
 */
fun LineDevices.toSummary(): LineDevicesSummary {
    return LineDevicesSummary(
        this.id.key,
        this.displayName,
        this.lineNumber,
        this.provisioningStatus?.toSummary(),
        this.status?.toSummary(),
        this.mismatched,
        this.productId,
        this.billerDevice?.toSummary(),
        this.networkDevice?.toSummary()
    )
}

fun LineDevices.ProvisioningStatus.toSummary(): LineDevicesSummary.ProvisioningStatus {
    return when (this) {
        LineDevices.ProvisioningStatus.ACTIVE -> LineDevicesSummary.ProvisioningStatus.ACTIVE
        LineDevices.ProvisioningStatus.PENDING -> LineDevicesSummary.ProvisioningStatus.PENDING
        LineDevices.ProvisioningStatus.DEACTIVATED -> LineDevicesSummary.ProvisioningStatus.DEACTIVATED
        LineDevices.ProvisioningStatus.SUSPENDED -> LineDevicesSummary.ProvisioningStatus.SUSPENDED
    }
}

fun LineDevices.LineStatus.toSummary(): LineDevicesSummary.LineStatus {
    return when (this) {
        LineDevices.LineStatus.ACTIVE -> LineDevicesSummary.LineStatus.ACTIVE
        LineDevices.LineStatus.PENDING -> LineDevicesSummary.LineStatus.PENDING
        LineDevices.LineStatus.DEACTIVATED -> LineDevicesSummary.LineStatus.DEACTIVATED
        LineDevices.LineStatus.SUSPENDED -> LineDevicesSummary.LineStatus.SUSPENDED
        LineDevices.LineStatus.READY_FOR_ACTIVATION -> LineDevicesSummary.LineStatus.READY_FOR_ACTIVATION
    }
}

/**
 * Network device statuses map one to one with no else branch, so every name here must also exist
 * in the summary enum.
 */
fun LineDevices.NetworkDeviceStatus.toSummary(): LineDevicesSummary.NetworkDeviceStatus {
    return when (this) {
        LineDevices.NetworkDeviceStatus.ACTIVE -> LineDevicesSummary.NetworkDeviceStatus.ACTIVE
        LineDevices.NetworkDeviceStatus.PENDING -> LineDevicesSummary.NetworkDeviceStatus.PENDING
        LineDevices.NetworkDeviceStatus.NDEL -> LineDevicesSummary.NetworkDeviceStatus.NDEL
        LineDevices.NetworkDeviceStatus.DPP_OUTSTANDING -> LineDevicesSummary.NetworkDeviceStatus.DPP_OUTSTANDING
        LineDevices.NetworkDeviceStatus.NEWSIM -> LineDevicesSummary.NetworkDeviceStatus.NEWSIM
        LineDevices.NetworkDeviceStatus.EXCHANGE -> LineDevicesSummary.NetworkDeviceStatus.EXCHANGE
        LineDevices.NetworkDeviceStatus.WARRANTY -> LineDevicesSummary.NetworkDeviceStatus.WARRANTY
        LineDevices.NetworkDeviceStatus.INSURANCE -> LineDevicesSummary.NetworkDeviceStatus.INSURANCE
        LineDevices.NetworkDeviceStatus.UPGRADE -> LineDevicesSummary.NetworkDeviceStatus.UPGRADE
        LineDevices.NetworkDeviceStatus.DEFERRED_PORTIN -> LineDevicesSummary.NetworkDeviceStatus.DEFERRED_PORTIN
    }
}

fun LineDevices.BillerDevice.toSummary(): LineDevicesSummary.BillerDevice {
    return LineDevicesSummary.BillerDevice(id.key, this.imei, this.iccId, this.isCdma)
}

/**
 * Status, associated lines and product details are optional. hotLined, isCdma and
 * networkFeaturesAligned pass through.
 */
fun LineDevices.NetworkDevice.toSummary(): LineDevicesSummary.NetworkDevice {
    return LineDevicesSummary.NetworkDevice(
        this.id.key,
        this.imei,
        this.iccid,
        this.status?.toSummary(),
        this.hotLined,
        this.associatedLines?.toSummary(),
        this.isCdma,
        this.networkFeaturesAligned,
        this.productDetails?.toSummary()
    )
}

/**
 * id is read with ?., so the key is null when no id is sent.
 */
fun LineDevices.AssociatedLines.toSummary(): LineDevicesSummary.AssociatedLines {
    return LineDevicesSummary.AssociatedLines(this.id?.key, this.displayName, this.lineNumber)
}

fun LineDevices.NetworkDeviceDetails.toSummary(): LineDevicesSummary.NetworkDeviceDetails {
    return LineDevicesSummary.NetworkDeviceDetails(
        this.productCode,
        this.name,
        this.skuCode,
        this.slug,
        this.model,
        this.brand,
        this.os,
        this.capacity,
        this.colorName,
        this.category,
        this.image?.toSummary()
    )
}

/**
 * Same shape as the CMS sections that follow: plain fields are copied, and every card goes through
 * toCard with an empty template map.
 */
fun GTPInfoCms.toSummary(resourcesFinder: IconResolver): GTPInfoCmsSummary {
    return GTPInfoCmsSummary(
        state = this.state,
        title = this.title,
        analyticsEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun ByodExchangeCms.toSummary(resourcesFinder: IconResolver): ByodExchangeCmsSummary {
    return ByodExchangeCmsSummary(
        status = this.status,
        analyticsEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun InternationalTravel.toSummary(resourcesFinder: IconResolver): InternationalTravelSummary {
    return InternationalTravelSummary(
        title = this.title,
        analyticsEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun InternationalCalling.toSummary(resourcesFinder: IconResolver): InternationalCallingSummary {
    return InternationalCallingSummary(
        title = this.title,
        analyticsEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun InternationalRateCms.toSummary(resourcesFinder: IconResolver): InternationalRateCmsSummary {
    return InternationalRateCmsSummary(
        addOnState = this.addOnState,
        countryStatus = this.countryStatus,
        gtpAvailable = this.gtpAvailable,
        countryName = this.countryName,
        title = this.title,
        analyticsEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun InternationalTravelResources.toSummary(resourcesFinder: IconResolver): InternationalTravelResourcesSummary {
    return InternationalTravelResourcesSummary(
        state = this.state,
        analyticsEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun LineTransferDetails.toSummary(resourcesFinder: IconResolver): LineTransferDetailsSummary {
    return LineTransferDetailsSummary(
        state = this.state.toGeneric(),
        title = this.title,
        analyticsEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun DeviceLineTransferDetails.toSummary(resourcesFinder: IconResolver): DeviceLineTransferDetailsSummary {
    return DeviceLineTransferDetailsSummary(
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

/**
 * Footer icons are converted but not resolved to URIs; the resolver is used only for the actions.
 */
fun Footer.toSummary(resourcesFinder: IconResolver): FooterSummary {
    return FooterSummary(
        this.text,
        this.iconOptions?.map { icon -> com.alnerel.myaccount.component.model.Icon(icon.androidResourceName, icon.url, icon.isAnimated, icon.alignment?.toGeneric()) },
        this.actions?.map { it.toAction(resourcesFinder) }
    )
}


/**
 * Bullet points are converted with their own actions, the same way toCard handles them.
 */
fun SplitCard.toSummary(resourcesFinder: IconResolver): SplitCardSummary =
    SplitCardSummary(
        title,
        subtitle,
        description,
        showBorder,
        showVerticalSeparator,
        bulletPoints?.map { it.toSummary(resourcesFinder, it.actions) }
    )

fun EsimDownloadHelp.toSummary(resourcesFinder: IconResolver): EsimDownloadHelpSummary =
    EsimDownloadHelpSummary(
        title,
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )

/**
 * Produces a generic CardSectionModel instead of a dedicated summary type.
 */
fun EsimDownloadSuccess.toSummary(resourcesFinder: IconResolver): CardSectionModel =
    CardSectionModel(
        title,
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )

fun DeviceTipsBannerCms.toSummary(resourcesFinder: IconResolver): DeviceTipsBannerCmsSummary =
    DeviceTipsBannerCmsSummary(
        state.toSummary(),
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )

fun DeviceTipsBannerCms.State.toSummary(): DeviceTipsBannerCmsSummary.State =
    when (this) {
        DeviceTipsBannerCms.State.SEND_IN_DEVICE -> DeviceTipsBannerCmsSummary.State.SEND_IN_DEVICE
        DeviceTipsBannerCms.State.FIND_MY_IPHONE_ON -> DeviceTipsBannerCmsSummary.State.FIND_MY_IPHONE_ON
    }

fun TradeInRejectReasonCms.toSummary(resourcesFinder: IconResolver): TradeInRejectReasonCmsSummary =
    TradeInRejectReasonCmsSummary(
        title,
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )

/**
 * Device and offer are converted with DeviceTradeInModel.toSummary and
 * TradeInOfferModel.toSummary; courier, tracking number and label URL pass through.
 */
fun TradeInOfferIdResponse.toSummary(): TradeInOfferIdSummary =
    TradeInOfferIdSummary(
        device.toSummary(),
        courier,
        trackingNumber,
        shippingLabelUrl,
        offer.toSummary()
    )

/**
 * Fields are positional; a missing or unlisted device status becomes null.
 */
fun DeviceTradeInModel.toSummary(): DeviceTradeInSummary =
    DeviceTradeInSummary(
        imei,
        make,
        model,
        carrier,
        storage,
        aeid,
        images,
        status?.toSummary(),
        fmipDeadlineDate,
        rejectReason,
        a2cReturnTrackingNumber
    )

fun TradeInOfferModel.toSummary(): TradeInOfferSummary =
    TradeInOfferSummary(
        id,
        status.toSummary(),
        rmaExpirationDate,
        cancellable,
        tipAmount,
        reasonCancelled,
        dateCancelled
    )

/**
 * Current resolution and denial reasons are optional. Each denial keeps its reason text and maps
 * its code by name.
 */
fun VideoResolution.toSummary(): VideoResolutionSummary =
    VideoResolutionSummary(
        toggleEligibility,
        currentResolution?.toSummary(),
        denialReasons?.map { it.toSummary() }
    )

fun VideoResolution.CurrentResolution.toSummary(): VideoResolutionSummary.CurrentResolutionSummary =
    when (this) {
        VideoResolution.CurrentResolution.HIGH -> VideoResolutionSummary.CurrentResolutionSummary.HIGH
        VideoResolution.CurrentResolution.LOW -> VideoResolutionSummary.CurrentResolutionSummary.LOW
    }

fun VideoResolutionDenial.toSummary(): VideoResolutionDenialSummary =
    VideoResolutionDenialSummary(
        code.toSummary(),
        reason
    )

fun VideoResolutionDenial.ResolutionDenialCode.toSummary(): VideoResolutionDenialSummary.ResolutionDenialCodeSummary =
    when (this) {
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_INVALID_SEGMENT -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_INVALID_SEGMENT
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_LINE_INACTIVE -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_LINE_INACTIVE
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_INVALID_DEVICE -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_INVALID_DEVICE
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_INVALID_RATEPLAN -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_INVALID_RATEPLAN
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_PENDING_ORDER -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_PENDING_ORDER
    }

/**
 * Only four device statuses are mapped; anything else gives null. toWhatsNextState treats that
 * null the same as having no device status.
 */
fun DeviceTradeInModel.Status.toSummary(): DeviceTradeInSummary.Status? =
    when (this) {
        DeviceTradeInModel.Status.IN_TRANSIT -> DeviceTradeInSummary.Status.IN_TRANSIT
        DeviceTradeInModel.Status.GOOD_CONDITION -> DeviceTradeInSummary.Status.GOOD_CONDITION
        DeviceTradeInModel.Status.FMIP_ON -> DeviceTradeInSummary.Status.FMIP_ON
        DeviceTradeInModel.Status.REJECTED -> DeviceTradeInSummary.Status.REJECTED
        else -> null
    }

/**
 * Every offer status maps by name; the results feed toWhatsNextState.
 */
fun TradeInOfferModel.Status.toSummary(): TradeInOfferSummary.Status =
    when (this) {
        TradeInOfferModel.Status.RMA_SET -> TradeInOfferSummary.Status.RMA_SET
        TradeInOfferModel.Status.RMA_EXPIRED -> TradeInOfferSummary.Status.RMA_EXPIRED
        TradeInOfferModel.Status.CANCELLED -> TradeInOfferSummary.Status.CANCELLED
        TradeInOfferModel.Status.ACCEPTED_DEFERRED -> TradeInOfferSummary.Status.ACCEPTED_DEFERRED
        TradeInOfferModel.Status.IN_TRANSIT -> TradeInOfferSummary.Status.IN_TRANSIT
        TradeInOfferModel.Status.GOOD_CONDITION -> TradeInOfferSummary.Status.GOOD_CONDITION
        TradeInOfferModel.Status.REJECTED -> TradeInOfferSummary.Status.REJECTED
        TradeInOfferModel.Status.FMIP_ON -> TradeInOfferSummary.Status.FMIP_ON
        TradeInOfferModel.Status.GRACE_PERIOD_EXPIRED -> TradeInOfferSummary.Status.GRACE_PERIOD_EXPIRED
        TradeInOfferModel.Status.ACCEPTED -> TradeInOfferSummary.Status.ACCEPTED
    }

fun TradeInWhatsNextCms.toSummary(resourcesFinder: IconResolver): TradeInWhatsNextCmsSummary =
    TradeInWhatsNextCmsSummary(
        state.toSummary(),
        title,
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )

fun TradeInWhatsNextCms.State.toSummary(): TradeInWhatsNextCmsSummary.State =
    when (this) {
        TradeInWhatsNextCms.State.PLACED_INACTIVE_TIP -> TradeInWhatsNextCmsSummary.State.PLACED_INACTIVE_TIP
        TradeInWhatsNextCms.State.INITIATED -> TradeInWhatsNextCmsSummary.State.INITIATED
        TradeInWhatsNextCms.State.FMIP_ON -> TradeInWhatsNextCmsSummary.State.FMIP_ON
        TradeInWhatsNextCms.State.IN_TRANSIT -> TradeInWhatsNextCmsSummary.State.IN_TRANSIT
        TradeInWhatsNextCms.State.GRACE_PERIOD -> TradeInWhatsNextCmsSummary.State.GRACE_PERIOD
    }

/**
 * type and status are each null when absent, and the else branches also turn unlisted values into
 * null. Phone number and carrier name pass through.
 */
fun ConnectIntent.toSummary(): ConnectIntentSummary =
    ConnectIntentSummary(
        type?.let {
            when (it) {
                ConnectIntent.Type.PORTIN -> ConnectIntentSummary.Type.PORTIN
                ConnectIntent.Type.NEWNUMBER -> ConnectIntentSummary.Type.NEWNUMBER
                ConnectIntent.Type.UNKNOWN -> ConnectIntentSummary.Type.UNKNOWN
                else -> null
            }
        },
        phoneNumber,
        carrierName,
        status?.let {
            when (it) {
                ConnectIntent.Status.INACTIVE -> ConnectIntentSummary.Status.INACTIVE
                ConnectIntent.Status.NEWNUMBER_ACTIVATED -> ConnectIntentSummary.Status.NEWNUMBER_ACTIVATED
                ConnectIntent.Status.SAME_PORTIN_NUMBER_ACTIVATED -> ConnectIntentSummary.Status.SAME_PORTIN_NUMBER_ACTIVATED
                ConnectIntent.Status.DIFFERENT_PORTIN_NUMBER_ACTIVATED -> ConnectIntentSummary.Status.DIFFERENT_PORTIN_NUMBER_ACTIVATED
                else -> null
            }
        }
    )


/**
 * source chooses the result type: "support_category", "support_article" and "qelp" map to
 * CATEGORY, ARTICLE and QELP. Anything else, including a missing source, becomes SECTION.
 */
fun SearchResult.toSummary(query: String): SupportSearchResultSummary {
    val type = when (source) {
        "support_category" -> SupportSearchResultSummary.Type.CATEGORY
        "support_article" -> SupportSearchResultSummary.Type.ARTICLE
        "qelp" -> SupportSearchResultSummary.Type.QELP
        else -> SupportSearchResultSummary.Type.SECTION
    }
    // A category is assigned only to CATEGORY results, by matching the lower-cased title against
    // five fixed strings. Example: "Plan & Billing" becomes "plan & billing" and maps to USAGE,
    // while "Billing" matches nothing and gives null.
    val categorySummary = when {
        type == SupportSearchResultSummary.Type.CATEGORY -> {
            when (title.toLowerCase()) {
                "account" -> SupportCategoryType.ACCOUNT
                "plan & billing" -> SupportCategoryType.USAGE
                "getting started" -> SupportCategoryType.GETTING_STARTED
                "coverage & network" -> SupportCategoryType.NETWORK
                "devices" -> SupportCategoryType.DEVICE
                else -> null
            }
        }

        else -> null
    }
    return SupportSearchResultSummary(
        type,
        url,
        title,
        supportId,
        categorySummary,
        query,
        preview_text
    )
}

/**
 * The state string is trimmed and matched against enum names exactly, case included; no match
 * throws IllegalArgumentException. The raw, untrimmed state is also kept as the first argument.
 */
fun SuspendCancel.toSummary(resourcesFinder: IconResolver): SuspendCancelSummary {
    val cardSummaries = cards.map { it.toCard(resourcesFinder, emptyMap()) }
    return SuspendCancelSummary(
        state,
        SuspendCancelSummary.State.values().find { it.name == state.trim() }
            ?: throw java.lang.IllegalArgumentException("Invalid value provided for suspend state."),
        cardSummaries
    )
}

/**
 * The only CMS section here that forwards a caller-supplied substitution map to its cards, so
 * ${key} placeholders in card texts are filled from it.
 */
fun ChangeRequestCms.toSummary(
    resourcesFinder: IconResolver,
    subtitutionMap: Map<String, String>
): ChangeRequestStateModel {
    val cardModels = cards.map { it.toCard(resourcesFinder, subtitutionMap) }
    return ChangeRequestStateModel(
        state,
        title,
        analyticsEvent,
        cardModels
    )
}

/**
 * first throws NoSuchElementException when no NdelEligibilityState has a matching id, so an
 * unknown id fails the whole conversion.
 */
fun NdelUpgradeDetail.toSummary(resourcesFinder: IconResolver): NdelUpgradeDetail2 {
    return NdelUpgradeDetail2(
        NdelEligibilityState.values().first { it.id == id },
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )
}

/**
 * Cards use a null templateMap, so no substitution runs on them.
 */
fun Ftue.toSummary(resourcesFinder: IconResolver): FtueModelSummary {
    return FtueModelSummary(
        codes,
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder) })
}

/**
 * Each preference becomes a ToggleSwitch whose type is mapped by name, except that ORDER becomes
 * ORDER_STATUS and PROMOTIONS becomes PROMOTION. The fourth argument is always the literal false.
 * Title, subtitle and analytics action pass through.
 */
fun NotificationData.toSummary(resourcesFinder: IconResolver): NotificationDataRepository.NotificationDataSummary {
    return NotificationDataRepository.NotificationDataSummary(
        cards.map { it.toCard(resourcesFinder, emptyMap()) },
        preferences.map { preference ->
            ToggleSwitch(
                when (preference.type) {
                    TogglePreference.Type.BILLING -> ToggleSwitch.Type.BILLING
                    TogglePreference.Type.ORDER -> ToggleSwitch.Type.ORDER_STATUS
                    TogglePreference.Type.PROMOTIONS -> ToggleSwitch.Type.PROMOTION
                    TogglePreference.Type.USE -> ToggleSwitch.Type.USE
                },
                preference.title,
                preference.subtitle,
                false,
                preference.analyticsAction
            )
        }
    )
}

/**
 * Positional construction: name, the caller's lineKey, plan id and price, then mapped state and
 * frequency, end date, removal code, the caller's lineStatus, mapped type and the add-on's
 * session. All three mappings have no else branch.
 */
fun AddOns.toSummary(lineKey: String?, lineStatus: com.alnerel.myaccount.component.model.LineStatus): AddOnsSummary {
    return AddOnsSummary(name, lineKey, planId, price,
        when (state) {
            AddOns.State.ACTIVE -> AddOnsSummary.State.ACTIVE
            AddOns.State.INACTIVE -> AddOnsSummary.State.INACTIVE
            AddOns.State.PENDING_REMOVAL -> AddOnsSummary.State.PENDING_REMOVAL
            AddOns.State.NA -> AddOnsSummary.State.NA
        },
        when (frequency) {
            AddOns.Frequency.DAILY -> AddOnsSummary.Frequency.DAILY
            AddOns.Frequency.MONTHLY -> AddOnsSummary.Frequency.MONTHLY
        },
        endDate,
        removalRequestCode,
        lineStatus,
        when (type) {
            AddOns.Type.HD_PASS -> AddOnsSummary.Type.HD_PASS
            AddOns.Type.MEX_CAN_PASS -> AddOnsSummary.Type.MEX_CAN_PASS
            AddOns.Type.GTP -> AddOnsSummary.Type.GTP
        },
        session)
}

/**
 * totalUnlimitedDataCost comes from the caller and defaults to 0.0, as do missing dataIncluded and
 * dataUsage.
 */
fun Statement.StatementPlan.toSummary(
    totalUnlimitedDataCost: Double?
): StatementPlanData {
    // The local charges shadows the property, but its initializer still reads the property. From
    // the next line on, charges means the converted list.
    val charges = charges.map { it.toSummary() }
    val lineInfo = lines.map { it.toSummary() }
    // The plan is marked prorated when any converted charge is. ChargeInfo.toSummary turns a null
    // prorated into false, so charges without the flag never make the plan prorated.
    val isProrated = charges.any { it.prorated }
    return StatementPlanData(
        planType,
        dataIncluded ?: 0.0,
        dataUsage ?: 0.0,
        planCharge.toSummary(),
        charges,
        lineInfo,
        totalUnlimitedDataCost ?: 0.0,
        isProrated
    )
}

/**
 * A missing dataCost becomes 0.0 and the line id is reduced to its key; everything else is
 * positional.
 */
fun Statement.LineInfo.toSummary(): LineInfoSummary {
    return LineInfoSummary(
        planCode, displayName, dataConsumed, dataCost ?: 0.0, lineNumber,
        deviceType, lineId.key, planPrice, planSubgroup)
}

/**
 * A missing pricePerUnit becomes 0.0; name, unit and cost pass through.
 */
fun Statement.PlanCharge.toSummary(): PlanChargeSummary {
    return PlanChargeSummary(name, pricePerUnit ?: 0.0, unit, cost)
}

/**
 * Missing consumed data and total plan price become 0.0, and a missing prorated flag becomes
 * false. pricePerUnit stays as received, unlike in PlanCharge.toSummary.
 */
fun Statement.ChargeInfo.toSummary(): ChargeInfoSummary {
    return ChargeInfoSummary(
        name,
        pricePerUnit,
        unit,
        cost,
        dataConsumed ?: 0.0,
        totalPlanPrice ?: 0.0,
        prorated ?: false
    )
}

/**
 * The twenty eligibility statuses map by name with no else branch. Codes, analytics event and
 * title are copied, and cards use an empty template map.
 */
fun PlanInfoCms.toSummary(resourcesFinder: IconResolver): PlanInfoCmsSummary {
    return PlanInfoCmsSummary(
        codes,
        when (eligibilityStatus) {
            EligibilityStatus.ACTIVE -> PlanInfoCmsSummary.EligibilityStatus.ACTIVE
            EligibilityStatus.INACTIVE -> PlanInfoCmsSummary.EligibilityStatus.INACTIVE
            EligibilityStatus.PENDING_REMOVAL -> PlanInfoCmsSummary.EligibilityStatus.PENDING_REMOVAL
            EligibilityStatus.INELIGIBLE_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_IN_USE
            EligibilityStatus.ELIGIBLE -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE
            EligibilityStatus.INELIGIBLE_OVERAGE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_OVERAGE
            EligibilityStatus.REQUIRES_UPGRADE -> PlanInfoCmsSummary.EligibilityStatus.REQUIRES_UPGRADE
            EligibilityStatus.INELIGIBLE_BUCKET -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_BUCKET
            EligibilityStatus.INELIGIBLE_CHANGE_PENDING -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING
            EligibilityStatus.ELIGIBLE_WITH_HD_PASS -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE_WITH_HD_PASS
            EligibilityStatus.REQUIRES_UPGRADE_WITH_HD_PASS -> PlanInfoCmsSummary.EligibilityStatus.REQUIRES_UPGRADE_WITH_HD_PASS
            EligibilityStatus.ELIGIBLE_WARNING -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE_WARNING
            EligibilityStatus.ELIGIBLE_WARNING_WITH_HD_PASS -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE_WARNING_WITH_HD_PASS
            EligibilityStatus.INELIGIBLE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE
            EligibilityStatus.ELIGIBLE_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.ELIGIBLE_IN_USE
            EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE
            EligibilityStatus.INELIGIBLE_BUCKET_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_BUCKET_IN_USE
            EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE
            EligibilityStatus.MAXED_OUT -> PlanInfoCmsSummary.EligibilityStatus.MAXED_OUT
            EligibilityStatus.INELIGIBLE_SCHEDULED -> PlanInfoCmsSummary.EligibilityStatus.INELIGIBLE_SCHEDULED
        },
        analyticsEvent,
        title,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )
}

/**
 * Code, usage values and display name come from the caller, not from the plan: a null code becomes
 * an empty string and null usages become 0.0. The plan's own eligibility status is mapped by name
 * with no else branch.
 */
fun SharedDataPlan.toSummary(
    resourcesFinder: IconResolver,
    code: String?,
    dataUsage: Double?,
    displayName: String?,
    sharedPlanDataUsage: Double?
): SharedDataPlanSummary {
    return SharedDataPlanSummary(
        code ?: "",
        when (eligibilityStatus) {
            SharedDataPlan.EligibilityStatus.INELIGIBLE_IN_USE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_IN_USE
            SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_OVERAGE
            SharedDataPlan.EligibilityStatus.ELIGIBLE -> SharedDataPlanSummary.EligibilityStatus.ELIGIBLE
            SharedDataPlan.EligibilityStatus.ELIGIBLE_IN_USE -> SharedDataPlanSummary.EligibilityStatus.ELIGIBLE_IN_USE
            SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE
            SharedDataPlan.EligibilityStatus.REQUIRES_UPGRADE -> SharedDataPlanSummary.EligibilityStatus.REQUIRES_UPGRADE
            SharedDataPlan.EligibilityStatus.ELIGIBLE_HAS_SHARED_DATA -> SharedDataPlanSummary.EligibilityStatus.ELIGIBLE_HAS_SHARED_DATA
            SharedDataPlan.EligibilityStatus.INELIGIBLE_OVERAGE_HAS_SHARED_DATA -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_OVERAGE_HAS_SHARED_DATA
            SharedDataPlan.EligibilityStatus.INELIGIBLE_BUCKET -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_BUCKET
            SharedDataPlan.EligibilityStatus.INELIGIBLE_BUCKET_IN_USE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_BUCKET_IN_USE
            SharedDataPlan.EligibilityStatus.INELIGIBLE_CHANGE_PENDING -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING
            SharedDataPlan.EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE -> SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE
            SharedDataPlan.EligibilityStatus.MAXED_OUT -> SharedDataPlanSummary.EligibilityStatus.MAXED_OUT
        },
        analyticsEvent,
        dataUsage ?: 0.0,
        sharedPlanDataUsage ?: 0.0,
        displayName,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )
}

/**
 * Ids, title and subtitle are copied unchanged.
 */
fun PromoDetails.toSummary(): PromoDetailsSummary {
    return PromoDetailsSummary(
        ids,
        title,
        subtitle
    )
}
