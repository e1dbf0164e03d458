package com.alnerel.myaccount.model

/**
 * Parcelable adapters
 */

fun UsageSummary.Parcelable.toParcelable() =
    UsageSummary.Parcelable(numCalls, minsCalled, numTexts, dataConsumed, voiceCost, textCost, dataCost)

/**
 * Null areaInfo and phoneNumber become empty strings and a null voiceCost becomes 0.0f, so the
 * result never carries those nulls.
 */
fun CallSummary.Parcelable.toParcelable() =
    CallSummary.Parcelable(date, duration, direction, areaInfo ?: "", phoneNumber ?: "", voiceCost ?: 0.0f)

fun MessageSummary.Parcelable.toParcelable() =
    MessageSummary.Parcelable(date, direction, phoneNum, areaInfo, type, textCost)

/**
 * Each denial and conditional reason goes through its own toParcelable, and each list is turned
 * into an array. Empty lists give empty arrays.
 */
fun NdelEligibilitySummary.Parcelable.toParcelable(): NdelEligibilitySummary.Parcelable = this.let { summary ->
    NdelEligibilitySummary.Parcelable(
        upgradeEligible = summary.upgradeEligible,
        eligibleDenialReasons = summary.eligibleDenialReasons.map { it.toParcelable() }.toTypedArray(),
        eligibleConditionalReasons = summary.eligibleConditionalReasons.map { it.toParcelable() }.toTypedArray(),
        upgradeFee = summary.upgradeFee
    )
