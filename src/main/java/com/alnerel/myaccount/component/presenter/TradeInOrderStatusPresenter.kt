/*
 * Fills a trade-in order status view (ShipmentBinder) from a TradeInOrderStatusModel by choosing
 * step texts, step icons, row visibility and click actions. present looks first at the device
 * status. REJECTED, IN_TRANSIT, FMIP_ON and GOOD_CONDITION each get their own layout, while a null
 * device status or any other value goes to presentOrderStatus, which styles the view from the
 * offer status instead. presentOrderStatus always sets a common baseline before its offer-specific
 * branch overrides parts of it. Click handlers go through IntentNavigator to open tracking pages,
 * the trade-in cancel flow or the estimated statement, and some of them also record analytics
 * actions.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import app.config.AppConfiguration
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceTradeInSummary.Status
import com.alnerel.myaccount.component.model.TradeInOfferSummary
import com.alnerel.myaccount.component.model.TradeInOrderStatusModel
import com.alnerel.myaccount.component.view.ShipmentBinder
import com.alnerel.myaccount.model.Homepage
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.dateStringToMonthDay

/**
 * Presenter for the Trade-In Order Section
 */
class TradeInOrderStatusPresenter(
        private val resourceProvider: AppResourceProviders,
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker,
        private val appConfiguration: AppConfiguration)
    : ComponentPresenter<ShipmentBinder, TradeInOrderStatusModel> {

    override fun present(view: ShipmentBinder, model: TradeInOrderStatusModel) {

        // A null device status skips the device branches entirely, and the when's else sends
        // non-null statuses without a dedicated branch to the same offer-based path.
        if (model.deviceStatus != null) {
            when (model.deviceStatus) {
                Status.REJECTED -> {
                    view.setStepOneText(resourceProvider.stringProvider.getTradeInHasBeenRejected())
                    view.setStepTwoIcon(resourceProvider.drawables.redCircleWarnIcon())
                    view.hideStatusLabel()
                    view.hideTrackRow()
                    // The return-tracking label and its click are wired only when a return
                    // tracking number exists; the link is built by openTrackingLink from
                    // AppConfiguration, not from the USPS homepage key used for IN_TRANSIT.
                    if (model.a2cReturnTrackingNumber != null) {
                        view.showStatusLabel()
                        view.setStatusDetailText(resourceProvider.stringProvider.getTrackReturnDevice())
                        view.setOnFirstClick { openTrackingLink(model.a2cReturnTrackingNumber) }
                    }
                    // hideAll runs after the label and click setup, so what stays visible depends
                    // on which elements ShipmentBinder treats as part of hideAll.
                    view.hideAll()
                }
                Status.IN_TRANSIT -> {
                    view.setStepOneText(resourceProvider.stringProvider.getTradeInStatusOnTheWay())
                    view.setStepTwoIcon(resourceProvider.drawables.clockIcon())
                    view.setStepThreeIcon(resourceProvider.drawables.successIcon())
                    view.setStepFourIcon(resourceProvider.drawables.successIcon())
                    // Without a tracking number, the track row is neither shown nor given an
                    // action here, so it keeps the visibility the view already had.
                    if (model.trackingNumber != null) {
                        view.showTrackRow()
                        view.setActionText(resourceProvider.stringProvider.getTradeInTrackDevice())
                        view.setOnSecondClick {
                            // The page is resolved by its Homepage key, with the tracking number
                            // placed under the TRACKING_NUMBER substitution key; orEmpty only
                            // gives the map a non-null value type.
                            intentLauncher.openWebUriKey(Homepage.USPS_TRACKING_WEB.key,
                                    mapOf(Pair(Substitution.TRACKING_NUMBER.key, model.trackingNumber.orEmpty())))
                        }
                    }
                }
                Status.FMIP_ON -> {
                    view.setStepThreeIcon(resourceProvider.drawables.successIcon())
                    view.setStepFourIcon(resourceProvider.drawables.successIcon())
                    view.setStepFiveIcon(resourceProvider.drawables.successIcon())
                    view.setStepOneIcon(resourceProvider.drawables.errorIcon())
                    view.hideStatusLabel()
                    // The deadline is converted to month-day form when present, and a missing
                    // deadline is passed on as null for the string provider to handle.
                    view.setStepOneText(
                            resourceProvider.stringProvider
                                    .getTradeInDeviceTurnOffFindMyIphoneDate(model.fmipDeadlineDate
                                            ?.let { it.dateStringToMonthDay() }))
                    view.setStepTwoIcon(resourceProvider.drawables.errorIcon())
                }
                Status.GOOD_CONDITION -> {
                    view.setStepOneText(resourceProvider.stringProvider.getTradeInHasBeenAccepted())
                    view.setStatusDetailText(resourceProvider.stringProvider.getViewMonthlyStatement())
                    view.setStepTwoIcon(resourceProvider.drawables.successIcon())
                    view.hideStatusLabel()
                    view.hideTrackRow()
                    view.showStatusLabel()
                    // The analytics action is recorded before navigating, so a failing navigation
                    // still counts the click.
                    view.setOnFirstClick {
                        analyticsDelegate.trackAction("clickCurrentCycleCard")
                        intentLauncher.openEstimatedStatement()
                    }
                    view.hideAll()
                }
                else -> presentOrderStatus(view, model)
            }
        } else presentOrderStatus(view, model)
    }

    /**
     * Baseline shared by every offer status: empty status icon, order-placed text, clock icon on
     * step two, and showAll; the branches below only override what differs.
     */
    private fun presentOrderStatus(view: ShipmentBinder, model: TradeInOrderStatusModel) {
        view.setIcon(resourceProvider.drawables.emptyStatusIcon())
        view.setStepOneText(resourceProvider.stringProvider.getTradeInOrderPlacedConfirmation())
        view.setStepTwoIcon(resourceProvider.drawables.clockIcon())
        view.showAll()

        // A null offer status, or one not listed here, falls into else, which hides the label, the
        // track row and everything covered by hideAll.
        when (model.offerStatus) {
            TradeInOfferSummary.Status.ACCEPTED_DEFERRED -> {
                // With a non-null device status (reached through present's else branch),
                // ACCEPTED_DEFERRED keeps the baseline unchanged, including the status label.
                if (model.deviceStatus == null) {
                    view.setStepOneText(resourceProvider.stringProvider.getTradeInOrderPlacedConfirmation())
                    view.hideStatusLabel()
                }
            }

            // RMA_EXPIRED marks step three as done and step four as failed, and it offers
            // cancellation whatever the device status.
            TradeInOfferSummary.Status.RMA_EXPIRED -> {
                view.setStepThreeIcon(resourceProvider.drawables.successIcon())
                view.setStepFourIcon(resourceProvider.drawables.errorIcon())
                view.showTrackRow()
                view.setActionText(resourceProvider.stringProvider.getTradeInCancelTradeInButton())
                view.setStepOneText(resourceProvider.stringProvider.getTradeInTimeToSendTradeIn())
                view.setStepTwoIcon(resourceProvider.drawables.errorIcon())
                view.setOnSecondClick {
                    intentLauncher.openTradeInCancel(model.tradeInOfferId)
                }

            }
            TradeInOfferSummary.Status.RMA_SET -> {
                // Unlike RMA_EXPIRED, this layout applies only when no device status exists;
                // otherwise the baseline stays.
                if (model.deviceStatus == null) {
                    view.setStepThreeIcon(resourceProvider.drawables.successIcon())
                    view.showTrackRow()
                    view.setActionText(resourceProvider.stringProvider.getTradeInCancelTradeInButton())
                    // The RMA expiration date is shown in month-day form, or passed on as null
                    // when absent.
                    view.setStepOneText(resourceProvider.stringProvider
                            .getTradeInDeviceReturnDate(model.rmaExpirationDate?.let { it.dateStringToMonthDay() }))
                    view.setOnSecondClick {
                        intentLauncher.openTradeInCancel(model.tradeInOfferId)
                    }
                }
            }
            // Grace-period expiry keeps only the first step visible, hiding the placed, shipped
            // and delivered steps, the additional info and the status label.
            TradeInOfferSummary.Status.GRACE_PERIOD_EXPIRED -> {
                view.setStepOneText(
                        resourceProvider.stringProvider.getTradeInOfferGracePeriodExpired())
                view.setStepTwoIcon(resourceProvider.drawables.redCircleWarnIcon())
                view.hideStatusLabel()
                view.hideAdditionalInfo()
                view.hidePlacedStep()
                view.hideShippedStep()
                view.hideDeliveredStep()
            }
            TradeInOfferSummary.Status.CANCELLED -> {
                // hideAll comes first here, and the cancellation text and warning icon are set
                // afterwards.
                view.hideAll()
                view.setStepOneText(
                        resourceProvider.stringProvider
                                .getTradeInCancelled(model.dateCancelled?.let { it.dateStringToMonthDay() }))
                view.setStepTwoIcon(resourceProvider.drawables.redCircleWarnIcon())
            }
            // Mirrors the GOOD_CONDITION layout but uses the offer-accepted text, with the same
            // analytics-then-statement click.
            TradeInOfferSummary.Status.ACCEPTED -> {
                view.setStepOneText(resourceProvider.stringProvider.getTradeInOfferAccepted())
                view.setStepTwoIcon(resourceProvider.drawables.successIcon())
                view.showStatusLabel()
                view.setStatusDetailText(resourceProvider.stringProvider.getViewMonthlyStatement())
                view.setOnFirstClick {
                    analyticsDelegate.trackAction("clickCurrentCycleCard")
                    intentLauncher.openEstimatedStatement()
                }
                view.hideAll()
            }
            else -> {
                view.hideAll()
                view.hideStatusLabel()
                view.hideTrackRow()
                view.hideStatusLabel()
            }
        }
    }

    /**
     * Does nothing for a null number; otherwise it opens the configured tracking URL and then
     * records the clickTrackOrder action.
     */
    private fun openTrackingLink(trackingNumber: String?) {
        trackingNumber?.also {
            intentLauncher.openWebUrl(appConfiguration.getTrackingUrl(it))
            analyticsDelegate.trackAction("clickTrackOrder")
        }
    }
}
