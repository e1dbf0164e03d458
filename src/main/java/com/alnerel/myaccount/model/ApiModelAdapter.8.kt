package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.ADPPaymentSelectorSummary
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.component.model.DeviceLineTransferDetailsSummary
import com.alnerel.myaccount.component.model.FooterSummary
import com.alnerel.myaccount.component.model.LineDevicesSummary
import com.alnerel.myaccount.component.model.LineOtherServicesSummary
import com.alnerel.myaccount.component.model.LineTransferDetailsSummary
import com.alnerel.myaccount.component.model.GTPInfoCmsSummary
import com.alnerel.myaccount.component.model.InternationalCallingSummary
import com.alnerel.myaccount.component.model.InternationalRateCmsSummary
import com.alnerel.myaccount.component.model.InternationalTravelResourcesSummary
import com.alnerel.myaccount.component.model.ToggleOptionsSummary
import com.alnerel.myaccount.component.model.InternationalTravelSummary
import com.alnerel.myaccount.component.model.ToggleSummary
import com.alnerel.myaccount.component.model.DeviceMismatchSummary
import com.alnerel.myaccount.component.model.LineDataOptionSummaryCms
import com.alnerel.myaccount.component.model.ErrorResponseSummary
import com.alnerel.myaccount.component.model.ByodExchangeCmsSummary
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.utility.IconResolver

fun ADPPaymentSelector.toSummary(
    resourcesFinder: IconResolver
): ADPPaymentSelectorSummary {
    // The header card and the toggle share the one resolver passed in.
    return ADPPaymentSelectorSummary(
        title = this.title,
        analyticsEvent = this.analyticsEvent,
        headerCard = headerCard.toCard(resourcesFinder, emptyMap()),
        toggleData = this.toggle.toSummary(resourcesFinder)
    )
}

fun Toggle.toSummary(
    resourcesFinder: IconResolver
): ToggleSummary {
    // This when has no else branch. A new ADPPaymentSelector.OrientationType constant stops this
    // from compiling until it is mapped. Toggle reuses the selector's enum rather than having its
    // own.
    val type = when (this.orientation) {
        ADPPaymentSelector.OrientationType.HORIZONTAL -> ADPPaymentSelectorSummary.OrientationType.HORIZONTAL
        ADPPaymentSelector.OrientationType.VERTICAL -> ADPPaymentSelectorSummary.OrientationType.VERTICAL
    }
    // Arguments are positional, so their order must follow the ToggleSummary constructor.
    // Same-typed fields swapped here would still compile. selectedToggleOptionId is passed as is
    // and is not checked against the option ids. Options keep their input order.
    return ToggleSummary(
        this.title,
        type,
        this.selectedToggleOptionId,
        this.toggleOptions.map {
            it.toSummary(resourcesFinder)
        })
}

fun ToggleOptions.toSummary(
    resourcesFinder: IconResolver
): ToggleOptionsSummary {
    // The selector and every card are converted the same way, with an empty map, and card order is
    // kept.
    return ToggleOptionsSummary(
        this.id,
        this.selectedAnalyticsEvent,
        this.selector.toCard(resourcesFinder, emptyMap()),
        this.cards.map {
            it.toCard(resourcesFinder, emptyMap())
        })
}

fun ErrorResponse.toSummary(
    resourcesFinder: IconResolver
): ErrorResponseSummary {
    return ErrorResponseSummary(
        this.analyticsEvent,
        this.cards.map {
            it.toCard(resourcesFinder)
        })
}

fun Announcement.toSummary(
    resourcesFinder: IconResolver
): AnnouncementSummary {
    // The copy runs after toCard, so whatever flag a card had is replaced by the announcement's
    // offerDontShowAgain. maxDisplayCount and requireInteraction pass through unchanged.
    return AnnouncementSummary(
        this.id,
        this.accountTypes,
        this.analyticsEvent,
        this.maxDisplayCount,
        this.offerDontShowAgain,
        this.requireInteraction,
        // every card carries the announcement's "don't show again" flag
        this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()).copy(offerDontShowAgain = this.offerDontShowAgain) })
}

fun DeviceMismatchCms.toSummary(resourcesFinder: IconResolver): DeviceMismatchSummary {
    return DeviceMismatchSummary(
        this.status,
        this.analyticsEvent,
        this.cards.map {
            it.toCard(resourcesFinder, emptyMap())
        })
}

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
 * This mapper needs no resolver. The statuses and the biller and network devices stay null when
 * absent instead of getting a default. id is dereferenced directly, so it must be present.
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

/**
 * Each status maps to the summary constant of the same name. With no else branch, adding a
 * constant to LineDevices.ProvisioningStatus fails compilation until it is mapped here. The same
 * holds for the two status mappers below.
 */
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

fun LineDevices.NetworkDevice.toSummary(): LineDevicesSummary.NetworkDevice {
    // Status, associated lines and product details stay null when absent. hotLined and
    // networkFeaturesAligned pass through unchanged.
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

fun LineDevices.AssociatedLines.toSummary(): LineDevicesSummary.AssociatedLines {
    // Unlike the other device types, the id here may be absent, which gives a null key.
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

fun GTPInfoCms.toSummary(resourcesFinder: IconResolver): GTPInfoCmsSummary {
    return GTPInfoCmsSummary(
        state = this.state,
        title = this.title,
        analyticEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun ByodExchangeCms.toSummary(resourcesFinder: IconResolver): ByodExchangeCmsSummary {
    return ByodExchangeCmsSummary(
        status = this.status,
        analyticEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun InternationalTravel.toSummary(resourcesFinder: IconResolver): InternationalTravelSummary {
    return InternationalTravelSummary(
        title = this.title,
        analyticEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun InternationalCalling.toSummary(resourcesFinder: IconResolver): InternationalCallingSummary {
    return InternationalCallingSummary(
        title = this.title,
        analyticEvent = this.analyticsEvent,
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
        analyticEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun InternationalTravelResources.toSummary(resourcesFinder: IconResolver): InternationalTravelResourcesSummary {
    return InternationalTravelResourcesSummary(
        state = this.state,
        analyticEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun LineTransferDetails.toSummary(resourcesFinder: IconResolver): LineTransferDetailsSummary {
    // state goes through toGeneric() instead of being copied, unlike the state fields in the other
    // mappers.
    return LineTransferDetailsSummary(
        state = this.state.toGeneric(),
        title = this.title,
        analyticEvent = this.analyticsEvent,
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun DeviceLineTransferDetails.toSummary(resourcesFinder: IconResolver): DeviceLineTransferDetailsSummary {
    return DeviceLineTransferDetailsSummary(
        cards = this.cards.map { card -> card.toCard(resourcesFinder, emptyMap()) }
    )
}

fun Footer.toSummary(resourcesFinder: IconResolver): FooterSummary {
    return FooterSummary(
        this.text,
        this.iconOptions?.map { icon -> Icon(icon.androidResourceName, icon.url, icon.isAnimated, icon.alignment?.toGeneric()) },
        this.actions?.map { it.toAction(resourcesFinder) }
    )
}
