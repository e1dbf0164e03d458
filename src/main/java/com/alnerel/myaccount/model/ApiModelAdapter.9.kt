package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.ConnectIntentSummary
import com.alnerel.myaccount.component.model.DeviceTipsBannerCmsSummary
import com.alnerel.myaccount.component.model.DeviceTradeInSummary
import com.alnerel.myaccount.component.model.SplitCardSummary
import com.alnerel.myaccount.component.model.TradeInOfferSummary
import com.alnerel.myaccount.component.model.TradeInWhatsNextCmsSummary
import com.alnerel.myaccount.component.model.VideoResolutionDenialSummary
import com.alnerel.myaccount.component.model.VideoResolutionSummary
import com.alnerel.myaccount.component.model.TradeInOfferIdSummary
import com.alnerel.myaccount.component.model.EsimDownloadHelpSummary
import com.alnerel.myaccount.component.model.CardSectionModel
import com.alnerel.myaccount.component.model.TradeInRejectReasonSummary
import com.alnerel.myaccount.utility.IconResolver

/**
 * A null bullet list stays null rather than becoming empty. Each bullet point is given its own
 * actions, unlike the card sections below, which pass an empty map to toCard.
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
 * This returns the shared CardSectionModel rather than a dedicated summary type.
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

/**
 * This is exhaustive with no else, so both State enums must gain values together.
 */
fun DeviceTipsBannerCms.State.toSummary(): DeviceTipsBannerCmsSummary.State =
    when (this) {
        DeviceTipsBannerCms.State.SEND_IN_DEVICE -> DeviceTipsBannerCmsSummary.State.SEND_IN_DEVICE
        DeviceTipsBannerCms.State.FIND_MY_IPHONE_ON -> DeviceTipsBannerCmsSummary.State.FIND_MY_IPHONE_ON
    }

fun TradeInRejectReasonCms.toSummary(resourcesFinder: IconResolver): TradeInRejectReasonSummary =
    TradeInRejectReasonSummary(
        title,
        analyticsEvent,
        cards.map { it.toCard(resourcesFinder, emptyMap()) }
    )

/**
 * The device and offer are both converted eagerly. An unmapped device status only nulls that field
 * and does not fail the whole response.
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
 * Arguments are positional, so their order must follow the DeviceTradeInSummary constructor.
 * Swapping two fields of the same type would still compile. A null status stays null.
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

/**
 * Status is mapped without a null check, so the model must always carry one.
 */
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
 * A null resolution or a null denial list is kept as null. An empty denial list stays empty.
 */
fun VideoResolution.toSummary(): VideoResolutionSummary =
    VideoResolutionSummary(
        toggleEligibility,
        currentResolution?.toSummary(),
        denialReasons?.map { it.toSummary() }
    )

/**
 * This is exhaustive, so a new resolution value must be added on both sides.
 */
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

/**
 * Each denial code maps one to one. A code without a summary counterpart will not compile.
 */
fun VideoResolutionDenial.ResolutionDenialCode.toSummary(): VideoResolutionDenialSummary.ResolutionDenialCodeSummary =
    when (this) {
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_INVALID_SEGMENT -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_INVALID_SEGMENT
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_LINE_INACTIVE -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_LINE_INACTIVE
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_INVALID_DEVICE -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_INVALID_DEVICE
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_INVALID_RATEPLAN -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_INVALID_RATEPLAN
        VideoResolutionDenial.ResolutionDenialCode.VIDRESELIG_PENDING_ORDER -> VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_PENDING_ORDER
    }

/**
 * Any status not listed below maps to null instead of failing. DeviceTradeInSummary.status is
 * therefore null both when the model has no status and when it has one that isn't mapped.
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
 * This when has no else branch. Adding a model status without a matching summary status stops
 * compilation, which keeps the two enums in step.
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

fun ConnectIntent.toSummary(): ConnectIntentSummary =
    ConnectIntentSummary(
        type?.let {
            // Unlisted types map to null, the same as a missing type. The summary cannot tell
            // those two cases apart.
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
            // Unlisted statuses map to null rather than throwing, so a new server status leaves
            // the summary status empty.
            when (it) {
                ConnectIntent.Status.INACTIVE -> ConnectIntentSummary.Status.INACTIVE
                ConnectIntent.Status.NEWNUMBER_ACTIVATED -> ConnectIntentSummary.Status.NEWNUMBER_ACTIVATED
                ConnectIntent.Status.SAME_PORTIN_NUMBER_ACTIVATED -> ConnectIntentSummary.Status.SAME_PORTIN_NUMBER_ACTIVATED
                ConnectIntent.Status.DIFFERENT_PORTIN_NUMBER_ACTIVATED -> ConnectIntentSummary.Status.DIFFERENT_PORTIN_NUMBER_ACTIVATED
                else -> null
            }
        }
    )
