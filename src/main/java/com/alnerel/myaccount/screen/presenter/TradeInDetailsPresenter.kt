/*
 * Loads a trade-in offer summary through the model on a coroutine and turns it into a list of UI
 * components for a toolbar screen. attachView must be called first, since it stores the view that
 * every later step uses; resume then starts a load, and pull-to-refresh starts one that forces the
 * network. A successful load stores the result in summary and calls present, which rebuilds the
 * component list from it. A tap event re-fetches the data and opens the what's-next flow. Both the
 * loading path and the tap path share loadJob, so only one of those coroutines runs at a time, and
 * failures in either go through onLoadError.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.DeviceTradeInSummary
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.SnapshotCardModel
import com.alnerel.myaccount.component.model.TradeInDeviceCardModel
import com.alnerel.myaccount.component.model.TradeInOfferIdSummary
import com.alnerel.myaccount.component.model.TradeInOfferSummary
import com.alnerel.myaccount.component.model.TradeInOrderStatusModel
import com.alnerel.myaccount.component.model.TradeInStatusCardModel
import com.alnerel.myaccount.component.presenter.EmptyComponentEvent
import com.alnerel.myaccount.model.toWhatsNextState
import com.alnerel.myaccount.screen.model.TradeInDetailsModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.getAppearanceStyle
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isNotNullOrEmpty
import kotlinx.coroutines.Job
import logging.Logger

class TradeInDetailsPresenter(
    private val model: TradeInDetailsModel,
    private val scope: CoroutineLauncher,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerFactory: RuleSpacerFactory,
    private val intentLauncher: IntentNavigator,
    private val offerId: String,
    private val displayName: String,
    override val componentEventManager: ComponentEventManager
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    /**
     * Holds the result of the last successful load. It stays null until then, and while it is null
     * present only sets the background color.
     */
    private var summary: TradeInOfferIdSummary? = null
    /**
     * Shared guard for loadData and the EmptyComponentEvent handler: a new coroutine is launched
     * only when this is null or no longer active.
     */
    private var loadJob: Job? = null
    /**
     * Set only in attachView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView

    /**
     * Chooses the failure screen: a deprecated-API exception shows the force-upgrade prompt, and
     * any other exception shows an error with a retry action. Loading is dismissed in both cases.
     */
    private fun onLoadError(e: Throwable) {
        Logger.error("Error fetching data for ${TradeInDetailsPresenter::class.simpleName}: ${e.message}")
        if (e.isDeprecatedApiException()) {
            presenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            // The retry lambda calls loadData with its default forceNetwork = false, even when the
            // failed load was a forced refresh.
            presenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
        }
        presenterDelegate.dismissLoading(screenView)
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // During pull-to-refresh the view's own refresh indicator is already visible, so the
        // loading spinner is shown only for other loads.
        if (!screenView.isRefreshing()) screenView.showLoading()

        // A request made while a job is still active is dropped. For example, a refresh with
        // forceNetwork = true that arrives during a resume load does not fetch again.
        if (loadJob?.isActive != true) {
            loadJob = scope.launch {
                try {
                    // summary must be assigned before present runs, because present reads only
                    // this field.
                    summary = model.getTradeInOfferData(forceNetwork)
                    present()
                    presenterDelegate.dismissLoading(screenView)
                } catch (e: Exception) {
                    // dismissLoading inside the try is skipped when an exception is thrown, so
                    // onLoadError dismisses loading instead.
                    onLoadError(e)
                }
            }
        }
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh is the only caller here that passes forceNetwork = true.
        screenView.setOnRefreshBehavior {
            loadData(true)
        }
    }

    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        // Only EmptyComponentEvent is handled. Returning true marks the event as consumed.
        when (componentEvent) {
            is EmptyComponentEvent -> {
                if (loadJob?.isActive != true) {
                    // This reuses the loadJob guard, so a tap that arrives while a load is running
                    // is consumed but does nothing.
                    loadJob = scope.launch {
                        try {
                            // The data is fetched again with forceNetwork = false rather than read
                            // from the cached summary field.
                            val data = model.getTradeInOfferData(false)
                            val whatsNextState = data.offer.status.toWhatsNextState(data.device.status)
                            // When toWhatsNextState returns null, no navigation happens and no
                            // error is shown. The state's enum name is passed as the first
                            // argument.
                            whatsNextState?.name?.let {
                                intentLauncher.openTradeInWhatsNext(
                                    it,
                                    displayName,
                                    data.device.model,
                                    data.device.fmipDeadlineDate,
                                    data.offer.rmaExpirationDate,
                                    data.shippingLabelUrl
                                )
                            }
                        } catch (e: Exception) {
                            onLoadError(e)
                        }
                    }
                }
                // Returns true even when no coroutine was launched because a job was still active.
                return true
            }
        }
        // Events other than EmptyComponentEvent are left for other handlers.
        return false
    }

    /**
     * This only delegates to the parent. An in-flight loadJob is not cancelled here.
     */
    override fun pause() {
        super.pause()
    }

    /**
     * Builds a new list on every call, so the screen always shows exactly what the current summary
     * produces.
     */
    override fun present() {
        val components = mutableListOf<Component>()

        // The background is set before the null check, so it applies even when no data has loaded
        // yet.
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)
        // updateComponents is called only inside this block, so a null summary leaves the
        // components already on screen unchanged.
        summary?.let { offerIdSummary ->
            if (displayName.isNotNullOrEmpty()) {
                screenView.setTitle(resourceProvider.strings.getDisplayNameTradeInDevice(displayName))
            } else {
                screenView.setTitle(resourceProvider.strings.getTradeInDevice())
            }
            val orderStatusModel = TradeInOrderStatusModel(
                tradeInOfferId = offerId,
                offerStatus = offerIdSummary.offer.status,
                deviceStatus = offerIdSummary.device.status,
                rmaExpirationDate = offerIdSummary.offer.rmaExpirationDate,
                dateCancelled = offerIdSummary.offer.dateCancelled,
                fmipDeadlineDate = offerIdSummary.device.fmipDeadlineDate,
                a2cReturnTrackingNumber = offerIdSummary.device.a2cReturnTrackingNumber,
                shippingLabelUrl = offerIdSummary.shippingLabelUrl,
                trackingNumber = offerIdSummary.trackingNumber
            )
            components.add(Component(orderStatusModel, R.layout.trade_in_order_status))
            // A rule separates the order-status block from the device card.
            components.add(ruleSpacerFactory.createDefaultRule())

            // Device card
            val tradeInDeviceCardModel = TradeInDeviceCardModel(
                make = offerIdSummary.device.make,
                model = offerIdSummary.device.model,
                storage = offerIdSummary.device.storage,
                images = offerIdSummary.device.images,
                tipAmount = offerIdSummary.offer.tipAmount,
                imei = offerIdSummary.device.imei,
                status = offerIdSummary.device.status,
                carrier = offerIdSummary.device.carrier,
                displayName = displayName,
                offerStatus = offerIdSummary.offer.status
            )
            components.add(Component(tradeInDeviceCardModel, R.layout.trade_in_device_card))

            // Device status
            if (offerIdSummary.device.status == DeviceTradeInSummary.Status.REJECTED) {
                components.add(ruleSpacerFactory.createDefaultRule())

                val tradeInStatusCardModel = TradeInStatusCardModel(
                    status = offerIdSummary.device.status,
                    rejectionReason = offerIdSummary.device.rejectReason,
                    trackingNumber = offerIdSummary.device.a2cReturnTrackingNumber,
                    displayName = displayName
                )
                components.add(Component(tradeInStatusCardModel, R.layout.trade_in_status_card))
            }

            // What's next section
            if ((offerIdSummary.offer.status != TradeInOfferSummary.Status.CANCELLED) &&
                (offerIdSummary.offer.status != TradeInOfferSummary.Status.ACCEPTED) &&
                (offerIdSummary.offer.status != TradeInOfferSummary.Status.GRACE_PERIOD_EXPIRED) &&
                (offerIdSummary.device.status != DeviceTradeInSummary.Status.GOOD_CONDITION) &&
                (offerIdSummary.device.status != DeviceTradeInSummary.Status.REJECTED)
            ) {
                // The what's-next card appears only when the offer is not cancelled, accepted or
                // grace-period-expired and the device is neither in good condition nor rejected.
                // As a result, a rejected device never shows both the status card and this card.
                components.add(ruleSpacerFactory.createDefaultRule())

                // An FMIP_ON subtitle shows the deadline formatted as month and day, or passes
                // null when there is no deadline. IN_TRANSIT uses a fixed text, and every other
                // status names the device make and model.
                val whatsNextSubtitle =  when (offerIdSummary.device.status) {
                    DeviceTradeInSummary.Status.FMIP_ON -> resourceProvider.strings.getWhatsNextSubtitleFmipOn(offerIdSummary.device.fmipDeadlineDate?.dateStringToMonthDay())
                    DeviceTradeInSummary.Status.IN_TRANSIT -> resourceProvider.strings.getWhatsNextSubtitleInTransit()
                    else -> resourceProvider.strings.getWhatsNextSubtitle(resourceProvider.strings.getDeviceMakeModel(offerIdSummary.device.make, offerIdSummary.device.model))
                }

                // The title uses the small-title style with the label color, and the subtitle
                // below uses the body style with the secondary-label color.
                val whatsNextItemText = CardItemText(
                    text = resourceProvider.strings.getWhatsNextTitle(),
                    textStyle = resourceProvider.strings.getSmallTitle().getAppearanceStyle(
                        color = resourceProvider.strings.getLabel()
                    )
                )
                val whatsNextSubtitleText = CardItemText(
                    text = whatsNextSubtitle,
                    textStyle = resourceProvider.strings.getBody().getAppearanceStyle(
                        color = resourceProvider.strings.getSecondaryLabel()
                    )
                )
                // shouldPostEvent = true is passed for this card, and the first and fourth
                // constructor arguments are left null.
                val whatsNextSnapshotCard = SnapshotCardModel(
                    null,
                    whatsNextItemText,
                    whatsNextSubtitleText,
                    null,
                    shouldPostEvent = true
                )
                // What's next card
                components.add(Component(whatsNextSnapshotCard, R.layout.snapshot_card))
            }
            // The whole component list is replaced in one call.
            screenView.updateComponents(components)
        }
    }

    override fun resume() {
        super.resume()
        // Every resume starts a load without forcing the network. The load is skipped if a
        // previous job is still active.
        loadData()
    }
}
