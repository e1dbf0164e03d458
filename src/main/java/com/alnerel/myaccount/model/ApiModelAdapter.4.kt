/*
 * Converts API-layer model objects (paired lines, account info, devices, plan subgroups, scheduled
 * switches, international rates, upgrade eligibility and usage records) into the component-layer
 * summary types and enums, using top-level extension functions. Each function is a stateless
 * mapping, so there is no shared state and no required call order. Some adapters call others:
 * Device.toSummary uses DeviceType.toGeneric, ScheduledSwitch.toSummary uses
 * PlanSubgroup.toSummary, and the eligibility Parcelable adapter calls toParcelable on each nested
 * reason. Many fields get defaults when the source is null, such as zero counts, false flags or
 * null enum values, and the usage adapters take an isDomestic flag that zeroes some costs.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.AccountState
import com.alnerel.myaccount.component.model.CallSummary
import com.alnerel.myaccount.component.model.DataSummary
import com.alnerel.myaccount.component.model.DeviceDetailSummary
import com.alnerel.myaccount.component.model.DeviceLineTransferDetailsSummary
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.InternationalServiceRate
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.LineTransferDetailsSummary
import com.alnerel.myaccount.component.model.MessageSummary
import com.alnerel.myaccount.component.model.NdelEligibilitySummary
import com.alnerel.myaccount.component.model.PairedLineSummary
import com.alnerel.myaccount.component.model.ScheduledSwitch2
import com.alnerel.myaccount.component.model.UsageSummary
import com.alnerel.myaccount.utility.toCalendar2

/**
 * Line data adapters
 */

fun PairedLine.toSummary() =
    PairedLineSummary(
        id.key,
        id.value,
        when (status) {
            // Each of the five statuses maps to the same-named constant. Because this when has no
            // else branch, the compiler rejects any status that no branch covers.
            LineStatus.ACTIVE                -> LineDetailSummary.LineStatus.ACTIVE
            LineStatus.SUSPENDED             -> LineDetailSummary.LineStatus.SUSPENDED
            LineStatus.PENDING               -> LineDetailSummary.LineStatus.PENDING
            LineStatus.DEACTIVATED           -> LineDetailSummary.LineStatus.DEACTIVATED
            LineStatus.READY_FOR_ACTIVATION  -> LineDetailSummary.LineStatus.READY_FOR_ACTIVATION
        }
    )



/**
 * Reduces the five detailed line statuses to four generic ones, so the generic value cannot be
 * mapped back to a unique detailed status.
 */
fun LineDetailSummary.LineStatus.toGeneric() =
    when (this) {
        LineDetailSummary.LineStatus.ACTIVE                     -> com.alnerel.myaccount.component.model.LineStatus.ACTIVE
        LineDetailSummary.LineStatus.SUSPENDED                  -> com.alnerel.myaccount.component.model.LineStatus.SUSPENDED
        // Both PENDING and READY_FOR_ACTIVATION become generic PENDING, so a line waiting for
        // activation looks the same as one still in progress.
        LineDetailSummary.LineStatus.PENDING,
        LineDetailSummary.LineStatus.READY_FOR_ACTIVATION       -> com.alnerel.myaccount.component.model.LineStatus.PENDING
        LineDetailSummary.LineStatus.DEACTIVATED                -> com.alnerel.myaccount.component.model.LineStatus.DEACTIVATED
    }


/**
 * Account/User data adapters
 */


fun AccountInfo.Level.toGeneric() =
    when (this) {
        // A one-to-one mapping of all six levels, including the IN_TRANSITION and BLOCKED values
        // that are not numbered.
        AccountInfo.Level.LEVEL_1 -> com.alnerel.myaccount.component.model.AccountLevel.LEVEL_1
        AccountInfo.Level.LEVEL_2 -> com.alnerel.myaccount.component.model.AccountLevel.LEVEL_2
        AccountInfo.Level.LEVEL_3 -> com.alnerel.myaccount.component.model.AccountLevel.LEVEL_3
        AccountInfo.Level.LEVEL_4 -> com.alnerel.myaccount.component.model.AccountLevel.LEVEL_4
        AccountInfo.Level.IN_TRANSITION -> com.alnerel.myaccount.component.model.AccountLevel.IN_TRANSITION
        AccountInfo.Level.BLOCKED -> com.alnerel.myaccount.component.model.AccountLevel.BLOCKED
    }

/**
 * A one-to-one mapping of all six account states. With no else branch, adding a state to
 * AccountInfo.State breaks compilation until a branch is added here.
 */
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
        Device.DeviceType.PHONE       -> DeviceSummary.DeviceType.PHONE
        Device.DeviceType.TABLET      -> DeviceSummary.DeviceType.TABLET
        Device.DeviceType.SMART_WATCH -> DeviceSummary.DeviceType.SMART_WATCH
    }

/**
 * When id is null, the summary id is null instead of failing. The 5G flag comes from calling
 * is5GCapable on this detail object.
 */
fun DeviceDetail.toSummary() =
    DeviceDetailSummary(id?.key, make, model, capacity, color, is5GCapable())


/**
 * Device data Adapters
 */

fun Device.toSummary(displayName: String) : DeviceSummary =
    let {
        // The id key becomes the summary id and the id value becomes lineTransferId, and both are
        // null when id is absent. dppComponent is true only when a payment plan exists and its
        // hasDpp is true. hasInsurance only checks whether insurancePlan is non-null.
        DeviceSummary(
            id = it.id?.key,
            lineTransferId = it.id?.value,
            displayName = displayName,
            imei = it.imei,
            iccId = it.iccId,
            status = when (it.status) {
                // Each of the twelve device statuses maps to the same-named summary status.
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
            model = it.productDetails.model,
            make = it.productDetails.brand,
            os = when (it.productDetails.os) {
                // Only these three systems are mapped. Any other value falls to else and gives a
                // null os.
                ProductDetails.DeviceOS.ANDROID -> DeviceSummary.DeviceOS.ANDROID
                ProductDetails.DeviceOS.IOS     -> DeviceSummary.DeviceOS.IOS
                ProductDetails.DeviceOS.WATCHOS -> DeviceSummary.DeviceOS.WATCHOS
                else -> null
            },
            byod = it.byod,
            imageUrl = it.productDetails.image?.url,
            imageAlt = it.productDetails.image?.alt,
            has5g = it.productDetails.is5GCapable(),
            dppComponent = it.devicePaymentPlan?.hasDpp == true,
            dppRemainingPayments = it.devicePaymentPlan?.paymentsRemaining,
            dppPaymentAmount = it.devicePaymentPlan?.paymentAmount,
            dppBalance = it.devicePaymentPlan?.balance,
            dppId = it.devicePaymentPlan?.id?.key,
            deviceType = it.deviceType.toGeneric(),
            hasInsurance = it.insurancePlan != null,
            capacity = it.productDetails.capacity,
            color = it.productDetails.colorName,
            tradeInOfferId = it.subsidy?.tradeinOfferId,
            subsidyStatus = when (it.subsidy?.status) {
                // A missing subsidy makes the subject null, so it reaches else and gives a null
                // subsidyStatus, as any other status does.
                SubsidyStatus.NEW    -> DeviceSummary.SubsidyStatus.NEW
                SubsidyStatus.ACTIVE -> DeviceSummary.SubsidyStatus.ACTIVE
                else                 -> null
            },
            simType = when (it.simType) {
                // Covers both SIM types with no else branch, so simType is never null here.
                Device.SIMType.ESIM -> DeviceSummary.SIMType.ESIM
                Device.SIMType.PSIM -> DeviceSummary.SIMType.PSIM
            }
        )
    }



/**
 * Ban and Line level data adapters
 */


fun PlanSubgroup.toSummary(): com.alnerel.myaccount.component.model.PlanSubgroup =
    this.let {
        // A null gateRestrictions counts as no restrictions, so hasGateRestrictions is false.
        com.alnerel.myaccount.component.model.PlanSubgroup(
            id = it.id,
            name = it.name,
            type = it.type,
            hasGateRestrictions = it.gateRestrictions ?: false
        )
    }



/**
 * scheduleDate is passed on unchanged as effectiveDate, and a missing planSubgroup stays null
 * instead of being converted.
 */
fun ScheduledSwitch.toSummary(): ScheduledSwitch2 =
    run {
        ScheduledSwitch2(
            planCode = this.planCode,
            planSubgroup = this.planSubgroup?.toSummary(),
            effectiveDate = this.scheduleDate
        )
    }

/**
 * Parcelable adapters
 */

fun UsageSummary.Parcelable.toParcelable() =
    UsageSummary.Parcelable(numCalls, minsCalled, numTexts, dataConsumed, voiceCost, textCost, dataCost)

/**
 * Builds a new instance from its own fields. A null areaInfo or phoneNumber becomes an empty
 * string and a null voiceCost becomes 0.0f, so the copy has no nulls in these fields.
 */
fun CallSummary.Parcelable.toParcelable() =
    CallSummary.Parcelable(date, duration, direction, areaInfo ?: "", phoneNumber ?: "", voiceCost ?: 0.0f)

/**
 * Unlike the call adapter, this one copies every field as it is, with no null defaults.
 */
fun MessageSummary.Parcelable.toParcelable() =
    MessageSummary.Parcelable(date, direction, phoneNum, areaInfo, type, textCost)

/**
 * Each denial and conditional reason goes through its own toParcelable and is collected into an
 * array in the same order. Empty lists give empty arrays.
 */
fun NdelEligibilitySummary.Parcelable.toParcelable(): NdelEligibilitySummary.Parcelable = this.let { summary ->
    NdelEligibilitySummary.Parcelable(
        upgradeEligible = summary.upgradeEligible,
        eligibleDenialReasons = summary.eligibleDenialReasons.map { it.toParcelable() }.toTypedArray(),
        eligibleConditionalReasons = summary.eligibleConditionalReasons.map { it.toParcelable() }.toTypedArray(),
        upgradeFee = summary.upgradeFee
    )
}

/**
 * International Rates adapters
 */

fun InternationalRoamingRate.toGeneric() =
        InternationalServiceRate(
                id,
                when (this.status) {
                    // The three rate statuses map one to one. The rate fields that follow are read
                    // through rates?, so each one is null when rates is missing.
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
            // Every reason code is converted by toNdelEligibilityReasonCode, in list order. Denial
            // and conditional reasons are kept in separate lists.
            ndel -> NdelEligibilitySummary(
                upgradeEligible            = ndel.upgradeEligible,
                upgradeFee                 = ndel.upgradeFee,
                eligibleDenialReasons      = ndel.eligibilityDenialReason.map { it.code.toNdelEligibilityReasonCode() },
                eligibleConditionalReasons = ndel.eligibilityConditionalReason.map { it.code.toNdelEligibilityReasonCode() }
        )}

/**
 * minsCalled adds up callDuration over voiceLog, so calls lasting 3 and 5 give 8, and a null log
 * gives 0. When isDomestic is true, voice and text costs become 0.0; when it is false, a voiceCost
 * of 1.5 stays 1.5. dataCost is converted the same way whichever flag is passed, and null becomes
 * 0.0.
 */
fun LineUsage.toSummary(isDomestic: Boolean): UsageSummary =
        UsageSummary(
                numCalls    = voiceCounts ?: 0,
                minsCalled  = voiceLog?.sumOf { it.callDuration } ?: 0,
                numTexts    = textCounts ?: 0,
                dataConsumed = dataConsumed?.toDouble() ?: 0.0,
                voiceCost = if(isDomestic)  0.0 else voiceCost?.toDouble() ?: 0.0,
                textCost  = if(isDomestic)  0.0 else textCost?.toDouble() ?: 0.0,
                dataCost = if(isDomestic)  dataCost?.toDouble() ?: 0.0 else dataCost?.toDouble() ?: 0.0
        )

/**
 * A domestic call always gets a voiceCost of 0f, whatever the cost in the record. The direction
 * enum becomes the uppercase strings INCOMING or OUTGOING.
 */
fun VoiceUsage.toSummary(isDomestic: Boolean) =
        CallSummary (
                phoneNumber = remoteNumber,
                areaInfo = remoteLocation,
                date = timestamp,
                voiceCost = if(isDomestic)  0f else cost,
                duration = callDuration,
                direction = when (direction) {
                    Direction.INCOMING  -> "INCOMING"
                    Direction.OUTGOING  -> "OUTGOING"
                },
        )

/**
 * The domestic flag zeroes textCost the same way it does for calls. The message type becomes the
 * display strings Text or Multimedia.
 */
fun TextUsage.toSummary(isDomestic: Boolean) =
        MessageSummary(
                phoneNum    = remoteNumber,
                areaInfo   = remoteLocation,
                date        = timestamp,
                textCost = if(isDomestic)  0.0f else cost,
                direction   = when (direction) {
                                    Direction.INCOMING  -> "INCOMING"
                                    Direction.OUTGOING  -> "OUTGOING"
                              },
                type        = when (type) {
                                TextUsage.MessageType.TEXT          -> "Text"
                                TextUsage.MessageType.MULTIMEDIA    -> "Multimedia"
                              },
        )

/**
 * The raw timestamp is kept, and the same value is also converted by toCalendar2 for date, so the
 * two fields always describe the same moment.
 */
fun DataUsage.toSummary() =
        DataSummary(
                used        = dataUsed,
                location    = location,
                timestamp   = timestamp,
                cost        = cost,
                date        = timestamp.toCalendar2()
        )
