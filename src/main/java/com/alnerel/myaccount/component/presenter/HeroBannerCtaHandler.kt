/*
 * Binds click behavior for the hero banner's call-to-action view, picking the screen to open from
 * HeroModel fields and RemoteConfig flags. Each public method either registers a lambda on the
 * ClickableBehavior that calls IntentNavigator, or reports a "dataSanityFailure" analytics action
 * and logs an error when a field it needs is null. Some methods check the model inside the lambda,
 * so the check runs at click time. Others (launchLineTransfer, launchOrderSummary,
 * launchCtaLinkInBrowser) check while binding and set no click behavior when data is missing. Only
 * launchDataView records a per-mode click event, through logCtaClick.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel
import com.alnerel.myaccount.component.view.ClickableBehavior
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.utility.IntentNavigator
import config.RemoteConfig
import logging.Logger

class HeroBannerCtaHandler(
    val intentLauncher: IntentNavigator,
    val analyticsDelegate: AnalyticsTracker,
    val remoteConfig: RemoteConfig
) {
    /**
     * Only the presence of balanceAmount matters; its value is never passed to the payment screen.
     * A null balance turns the click into a failure report and opens nothing.
     */
    fun setRetryPaymentBehavior(ctaView: ClickableBehavior, componentModel: HeroModel) {
        ctaView.setOnClickBehavior {
            componentModel.balanceAmount?.let {
                // The flag is read on each click rather than at bind time, so a config change
                // between binding and clicking takes effect.
                if (remoteConfig.isRetryPaymentEnabled) {
                    intentLauncher.openPaymentEntry(PaymentType.PAST_DUE_BILL)
                } else {
                    intentLauncher.openMakeAPaymentWeb()
                }
            } ?: run {
                val failureMessage = "Hero Mode is ${componentModel.mode}, but hero model has no payment amount"
                analyticsDelegate.trackAction(
                    "dataSanityFailure",
                    hashMapOf("errorMessage" to failureMessage)
                )
                Logger.error("HeroBanner Error: %s", failureMessage)
            }
        }
    }

    /**
     * For example, OPTIMIZE_SINGLE with lineKey "L1" opens the data details for "L1".
     * OPTIMIZE_SINGLE with a null lineKey opens the multi-line screen and reports a failure. Any
     * other mode opens the multi-line screen with no report.
     */
    fun launchDataView(ctaView: ClickableBehavior, componentModel: HeroModel) {
        ctaView.setOnClickBehavior {
            // The click event is tracked before navigation on every click, whichever branch
            // follows.
            logCtaClick(componentModel.mode)

            if (componentModel.mode == HeroMode.OPTIMIZE_SINGLE && componentModel.lineKey != null) {
                intentLauncher.openDataDetails(componentModel.lineKey)
            } else {
                intentLauncher.openMyDataMultiLine()

                // The multi-line screen is the expected target for other modes; only a single-line
                // mode without a lineKey counts as bad data.
                if (componentModel.mode == HeroMode.OPTIMIZE_SINGLE && componentModel.lineKey == null) {
                    val failureMessage = "Hero Mode is ${componentModel.mode}, but hero model has no lineKey"
                    analyticsDelegate.trackAction(
                        "dataSanityFailure",
                        hashMapOf("errorMessage" to failureMessage)
                    )
                    Logger.error("HeroBanner Error: %s", failureMessage)
                }
            }
        }
    }

    fun launchMyDataMultiline(ctaView: ClickableBehavior) {
        ctaView.setOnClickBehavior { intentLauncher.openMyDataMultiLine() }
    }

    fun launchLevelMoveOverview(ctaView: ClickableBehavior) {
        ctaView.setOnClickBehavior { intentLauncher.openLevelMoveDetails() }
    }

    /**
     * A null lineKey makes the click do nothing, and unlike the sibling methods it sends no
     * failure report.
     */
    fun launchUnlTiersSwitch(ctaView: ClickableBehavior, componentModel: HeroModel) {
        ctaView.setOnClickBehavior {
            componentModel.lineKey?.let { intentLauncher.openUnlimitedTiersSwitch(it) }
        }
    }

    /**
     * All three conditions are checked once, while binding; if any fails, this method sets no
     * click behavior on the view.
     */
    fun launchLineTransfer(ctaView: ClickableBehavior, componentModel: HeroModel) {
        if (remoteConfig.isLineTransferUnidirectionalEnabled && componentModel.orderKey != null &&
            componentModel.lineTransferAccountType?.name != null
        ) {
            ctaView.setOnClickBehavior {
                intentLauncher.openLineTransferDetails(
                    componentModel.orderKey,
                    componentModel.lineTransferAccountType.name
                )
            }
        } else {
            // Missing data is reported to analytics only when the flag is on; with the flag off,
            // the cause is only logged.
            if (remoteConfig.isLineTransferUnidirectionalEnabled) {
                val failureMessage =
                    "Hero Mode = ${componentModel.mode}, orderKey = ${componentModel.orderKey}, " +
                        "lineTransferAccountType = ${componentModel.lineTransferAccountType?.name}"
                analyticsDelegate.trackAction(
                    "dataSanityFailure",
                    hashMapOf("errorMessage" to failureMessage)
                )
                Logger.error("HeroBanner Error: %s", failureMessage)
            } else {
                Logger.error("Feature flag lineTransferUnidirectionalEnabled is disabled.")
            }
        }
    }

    /**
     * A null tipOfferId makes the click a silent no-op.
     */
    fun launchTradeInDetails(ctaView: ClickableBehavior, componentModel: HeroModel) {
        ctaView.setOnClickBehavior {
            componentModel.tipOfferId?.let {
                intentLauncher.openTradeInDetails(
                    it,
                    componentModel.nickname
                )
            }
        }
    }

    /**
     * orderKey is read once here and captured, so the lambda opens the key seen at bind time.
     */
    fun launchOrderSummary(ctaView: ClickableBehavior, componentModel: HeroModel) {
        componentModel.orderKey?.let { orderKey ->
            ctaView.setOnClickBehavior {
                intentLauncher.openOrderSummary(orderKey)
            }
        } ?: run {
            val failureMessage = "Hero Mode is ${componentModel.mode}, but hero model has no orderKey"
            analyticsDelegate.trackAction(
                "dataSanityFailure",
                hashMapOf("errorMessage" to failureMessage)
            )
            Logger.error("HeroBanner Error: %s", failureMessage)
        }
    }

    /**
     * fallbackAction runs at most once, synchronously during binding, and only when ctaUriKey is
     * null, before the failure is reported; by default there is none.
     */
    fun launchCtaLinkInBrowser(
        ctaView: ClickableBehavior,
        componentModel: HeroModel,
        fallbackAction: (() -> Unit)? = null
    ) {
        componentModel.ctaUriKey?.let { ctaKey ->
            ctaView.setOnClickBehavior {
                // ctaButtonValueMap is read at click time, while the uri key was captured when
                // binding.
                intentLauncher.openWebUriKey(
                    uriKey = ctaKey,
                    queryParameters = componentModel.ctaButtonValueMap
                )
            }
        } ?: run {
            fallbackAction?.invoke()
            val failureMessage = "Hero Mode is ${componentModel.mode}, but hero model has no ctaLink"
            analyticsDelegate.trackAction(
                "dataSanityFailure",
                hashMapOf("errorMessage" to failureMessage)
            )
            Logger.error("HeroBanner Error: %s", failureMessage)
        }
    }

    /**
     * Maps each listed mode to its own analytics action name; any mode not listed is tracked under
     * the generic "clickHeroBannerButton".
     */
    private fun logCtaClick(mode: HeroMode) {
        analyticsDelegate.trackAction(
            when (mode) {
                HeroMode.OPTIMIZE_SINGLE -> "clickOptimizeSingleCta"
                HeroMode.OPTIMIZE_MULTI -> "clickOptimizeMultiCta"
                HeroMode.REDUCED_SPEEDS_SINGLE -> "clickReducedSpeedSingleCta"
                HeroMode.REDUCED_SPEEDS_MULTI -> "clickReducedSpeedMultiCta"
                HeroMode.ORDER_PLACED -> "clickOrderPlacedCta"
                HeroMode.ORDER_PLACED_BYOD_SIM -> "clickOrderPlacedByodSimCta"
                HeroMode.ORDER_SHIPPED -> "clickOrderShippedCta"
                HeroMode.ORDER_DELIVERED -> "clickOrderDeliveredCta"
                HeroMode.ACTIVATION_FAILURE -> "clickActivationFailureCta"
                HeroMode.FAILED_PAYMENT -> "clickPaymentFailureCta"
                HeroMode.EXPIRING_SOON -> "clickPaymentExpiringCta"
                HeroMode.ACTIVATION_WATCH -> "clickWatchActivationCta"
                HeroMode.BYOD_SIM_READY_ACTIVATION -> "clickByodSimReadyActivationCta"
                HeroMode.PROMOTIONAL_WITH_BTG_SEG2 -> "clickPromotionalWithBtgSeg2Cta"
                HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG2 -> "clickPromotionalUnlimitedOnlySeg2Cta"
                HeroMode.PROMOTIONAL_WITH_BTG_SEG3 -> "clickPromotionalWithBtgSeg3Cta"
                HeroMode.PROMOTIONAL_WITH_BTG_SEG4 -> "clickPromotionalWithBtgSeg4Cta"
                HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG3 -> "clickPromotionalUnlimitedOnlySeg3Cta"
                HeroMode.PROMOTIONAL_UNLIMITED_ONLY_SEG4 -> "clickPromotionalUnlimitedOnlySeg4Cta"
                HeroMode.PENDING_LINE_TRANSFER -> "clickPendingLineTransferCta"
                HeroMode.TRADE_IN_FMIP_ON -> "clickTurnOffFindMyIPhoneCta"
                HeroMode.TRADE_IN_SENDINDEVICE -> "clickAcctHeroCtaTradeInSendInDevice"
                HeroMode.REDUCED_SPEED_SINGLE_BASE -> "clickAcctHeroCtaDpfoSingleBase"
                HeroMode.REDUCED_SPEED_SINGLE_PLUS -> "clickAcctHeroCtaDpfoSinglePlus"
                HeroMode.REDUCED_SPEED_MULTI_SEG4 -> "clickAcctHeroCtaDpfoMultiSeg4"
                else -> "clickHeroBannerButton"
            }
        )
    }
}
