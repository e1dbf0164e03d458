/*
 * Extension and top-level functions turn Double and Float money amounts into display strings
 * through the strings held by an AppResourceProviders. Most of them drop the sign with abs and
 * pick the cost, amount, device or so-far wording instead; only formatCost keeps the sign. The
 * credited variants share one rule: an explicit isCredited wins, and when it is null a negative
 * value counts as a credit. Wrappers such as formatAmount and formatTotalCost pass no isCredited,
 * so the sign alone decides for them.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.AppResourceProviders
import kotlin.math.abs

/**
 * abs drops the sign before getCost, so -12.5 and 12.5 give the same string.
 */
fun Double.formatAbsoluteCost(resourceProvider: AppResourceProviders): String =
    resourceProvider.strings.getCost(abs(this@formatAbsoluteCost))

fun Float.formatAbsoluteCostFloat(resourceProvider: AppResourceProviders): String =
    resourceProvider.strings.getCost(abs(this@formatAbsoluteCostFloat))

fun Double.formatAbsoluteAmount(resourceProvider: AppResourceProviders): String =
    resourceProvider.strings.getItsAmount(abs(this@formatAbsoluteAmount))

fun Float.formatAbsoluteAmountFloat(resourceProvider: AppResourceProviders): String =
    resourceProvider.strings.getItsAmount(abs(this@formatAbsoluteAmountFloat))

/**
 * Example: -30f with isCredited null takes the credits branch with 30; 30f with isCredited true
 * takes it too; -30f with false takes the price branch. Zero is not below zero, so with null it
 * prints as a price.
 */
fun Float.formatMonthsOrCredited(resourceProvider: AppResourceProviders, isCredited: Boolean?): String =
    if (isCredited == true || (isCredited == null && this < 0)) {
        resourceProvider.strings
            .getDeviceCreditsFor24Months(abs(this))
    } else {
        resourceProvider.strings
            .getDevicePriceFor24Months(abs(this))
    }

fun Float.formatAmountSoFarOrCredited(
    resourceProvider: AppResourceProviders,
    isCredited: Boolean? = null
): String =
    if (isCredited == true || (isCredited == null && this < 0)) {
        resourceProvider.strings
            .getAmountSoFarCredited(abs(this))
    } else {
        resourceProvider.strings
            .getAmountSoFar(abs(this))
    }

/**
 * The Double is narrowed to Float before formatting, so values needing more precision than Float
 * can hold are rounded.
 */
fun Double.formatCostOrCreditedDouble(
    resourceProvider: AppResourceProviders,
    isCredited: Boolean? = null
) = this.toFloat().formatCostOrCredited(resourceProvider, isCredited)

/**
 * A credit is printed with the amount wording from getItsAmount rather than getCost.
 */
fun Float.formatCostOrCredited(
    resourceProvider: AppResourceProviders,
    isCredited: Boolean? = null
): String =
    if (isCredited == true || (isCredited == null && this < 0)) {
        formatAbsoluteAmountFloat(resourceProvider)
    } else {
        resourceProvider.strings
            .getCost(abs(this))
    }

/**
 * Divides by 1024, so 3072.0 becomes 3.0.
 */
fun Double.toMegabytes() = this / 1024

fun Float.toMegabytesFloat() = this / 1024

/**
 * The cost string with the sign kept, so a credit shows as a negative cost.
 */
fun Double.formatCost(resourceProvider: AppResourceProviders): String =
    resourceProvider.strings.getCost(this)

fun Float.formatCost(resourceProvider: AppResourceProviders): String =
    resourceProvider.strings.getCost(this)

/**
 * A missing amount shows as a zero cost.
 */
fun Double?.formatCostDefault(resourceProvider: AppResourceProviders): String =
    (this ?: 0.0).formatCost(resourceProvider)

/**
 * Statement totals: a credit (negative) shows as the absolute credited amount, otherwise the cost.
 */
fun Float.formatCurrency(resourceProvider: AppResourceProviders): String =
    formatCostOrCredited(resourceProvider)

fun formatAmount(amount: Float, resourceProvider: AppResourceProviders): String =
    amount.formatCostOrCredited(resourceProvider)

fun formatPaidOrPendingCost(cost: Float, resourceProvider: AppResourceProviders): String =
    cost.formatCostOrCredited(resourceProvider)

fun formatEstimatedCost(cost: Float, resourceProvider: AppResourceProviders): String =
    cost.formatCostOrCredited(resourceProvider)

/**
 * A missing total counts as zero.
 */
fun formatTotalCost(totalCost: Float?, resourceProvider: AppResourceProviders): String =
    (totalCost ?: 0f).formatCostOrCredited(resourceProvider)

/**
 * Divides by 1024, so 2048.0 MB becomes 2.0 GB.
 */
fun Double.mbToGb() = this / 1024
