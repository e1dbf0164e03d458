package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.BannerModel
import com.alnerel.myaccount.component.model.BillingAddressEntryCardModel
import com.alnerel.myaccount.component.model.ChargeSummary
import com.alnerel.myaccount.component.model.NameEntryCardModel
import com.alnerel.myaccount.component.model.ServiceUsageSummary.ServiceType
import com.alnerel.myaccount.component.model.StatementLineSummary.DeviceType
import com.alnerel.myaccount.model.ChargeItem.ChargeCategory
import com.alnerel.myaccount.model.Statement.StatementLineItem
import com.alnerel.myaccount.screen.model.PaymentState
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.component.model.Action as ComponentAction

/**
 * No else branch, so a new ChargeCategory stops compilation here until it is given a ChargeType.
 */
internal val ChargeItem.chargeType: ChargeSummary.ChargeType
    get() = when (chargeCategory) {
        ChargeCategory.DEVICE -> ChargeSummary.ChargeType.DEVICE
        ChargeCategory.INSURANCE -> ChargeSummary.ChargeType.INSURANCE
        ChargeCategory.DOMESTIC_SERVICE -> ChargeSummary.ChargeType.DOMESTIC_SERVICE
        ChargeCategory.INTERNATIONAL_SERVICE -> ChargeSummary.ChargeType.INTERNATIONAL_SERVICE
        ChargeCategory.PLAN_DATA -> ChargeSummary.ChargeType.PLAN_DATA
        ChargeCategory.ROAMING_SERVICE -> ChargeSummary.ChargeType.ROAMING_SERVICE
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
 * Only categories billed as service usage get a ServiceType; device, insurance, fee, discount,
 * plan data, surcharge and HD pass charges give null. MEX_CAN_PASS maps to the usage type, not to
 * a pass type.
 */
internal val ChargeItem.serviceType: ServiceType?
    get() = when (chargeCategory) {
        ChargeCategory.DOMESTIC_SERVICE -> ServiceType.DOMESTIC
        ChargeCategory.INTERNATIONAL_SERVICE -> ServiceType.INTERNATIONAL
        ChargeCategory.ROAMING_SERVICE -> ServiceType.ROAMING
        ChargeCategory.MEX_CAN_PASS -> ServiceType.MEX_CAN_USAGE
        ChargeCategory.GLOBAL_TRAVEL_PASS -> ServiceType.GLOBAL_TRAVEL_PASS
        ChargeCategory.CANMEX_TRAVEL_PASS -> ServiceType.CANMEX_TRAVEL_PASS
        else -> null
    }

/**
 * Any state other than pending, paid or past due is shown as estimated.
 */
internal val Statement.state: PaymentState
    get() = when (paymentState) {
        Statement.State.PENDING -> PaymentState.PENDING
        Statement.State.PAID -> PaymentState.PAID
        Statement.State.PAST_DUE -> PaymentState.PAST_DUE
        else -> PaymentState.ESTIMATED
    }

internal val StatementLineItem.toDeviceType: DeviceType
    get() = when (deviceType) {
        StatementLineItem.DeviceType.PHONE -> DeviceType.PHONE
        StatementLineItem.DeviceType.TABLET -> DeviceType.TABLET
        StatementLineItem.DeviceType.SMART_WATCH -> DeviceType.SMART_WATCH
    }

/**
 * Nullable text fields become empty strings, so the component never sees null for them. Without a
 * resolver both icons are empty. Every converted action starts not loading.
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
            // A null style stays null, and any style without a component counterpart also becomes
            // null instead of failing.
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
        number = phoneNumber.orEmpty(),
        icon = resourcesFinder?.resolveIcon(iconOptions).orEmpty(),
        buttonIcon = resourcesFinder?.resolveIcon(buttonIconOptions).orEmpty(),
        isLoading = false,
        loadingText = loadingText,
        success = success?.toSummary(resourcesFinder),
        backgroundColor = backgroundColor,
        error = error?.toSummary(resourcesFinder),
        deepLink = deepLink.orEmpty(),
        linkifiedText = linkifiedText,
        textSummary = textSpec?.toSummary(text)
    )

/**
 * Returns null unless the session's Android maintenance data lists a tab with this tag and also
 * has an announcement banner spec for the same tag.
 */
fun Session.toBannerModel(tag: TabTag, resourcesFinder: IconResolver): BannerModel? {
    // The tab must be present, not just the banner spec, for a banner to show.
    if (maintenance?.android?.tabs?.firstOrNull { it.tag == tag } == null) return null

    val tabAnnouncementBannerSpec = maintenance?.android?.tabAnnouncementBannerSpec
        ?.firstOrNull { it.tag == tag } ?: return null

    return BannerModel(
        id = tabAnnouncementBannerSpec.id,
        icon = resourcesFinder.resolveIcon(tabAnnouncementBannerSpec?.announcementBanner?.iconOptions),
        title = tabAnnouncementBannerSpec.announcementBanner.title.orEmpty(),
        description = tabAnnouncementBannerSpec.announcementBanner.description,
        callToAction = tabAnnouncementBannerSpec.announcementBanner.actions?.map { it.toAction(resourcesFinder) }
            ?.first(),
        controlAction = tabAnnouncementBannerSpec.announcementBanner.controlAction?.toAction(resourcesFinder)
    )
}

/**
 * Throws IllegalArgumentException naming the first missing required field, so both cards must be
 * complete before calling. Only the second address line may be null.
 */
internal fun BillingAddressEntryCardModel.toBillingAddress(nameEntryCardModel: NameEntryCardModel) =
    BillingAddress(
        firstName = requireNotNull(nameEntryCardModel.firstName) { "Required value firstName was null." },
        lastName = requireNotNull(nameEntryCardModel.lastName) { "Required value lastName was null." },
        serviceAddress = ServiceAddress(
            addressLine1 = requireNotNull(address1) { "Required value addressLine1 was null." },
            addressLine2 = address2,
            city = requireNotNull(city) { "Required value city was null." },
            state = requireNotNull(state) { "Required value state was null." },
            zipCode = requireNotNull(zip) { "Required value zipCode was null." }
        )
    )
