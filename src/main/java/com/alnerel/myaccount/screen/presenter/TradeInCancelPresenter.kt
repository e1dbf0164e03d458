/*
 * Drives the trade-in cancel screen: it shows one static cancel layout, then reacts to a cancel
 * event by sending a cancel request for the given offer id. attachView must run before present or
 * any event, because both use the lateinit screenView. On success the offer data is reloaded and
 * mapped to a what's-next state, which either opens that screen or finishes with a result.
 * Failures go to displayError, which shows a force-upgrade or a retryable error and dismisses
 * loading. The shared job field stops overlapping cancel requests.
 */
package com.alnerel.myaccount.screen.presenter

import config.RemoteConfig
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.StaticComponentModel
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.screen.model.TradeInDetailsModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.model.toWhatsNextState
import events.TradeInCancelEvent
import kotlinx.coroutines.Job
import logging.Logger
import retrofit2.Response

class TradeInCancelPresenter(
        private val model: TradeInDetailsModel,
        private val scope: CoroutineLauncher,
        private val resourceProvider: AppResourceProviders,
        private val remoteConfig: RemoteConfig,
        private val intentLauncher: IntentNavigator,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        override val componentEventManager: ComponentEventManager,
        private val tradeInOfferId: String
) : EventHandlingScreenPresenter<DefaultScreenView> {

    private lateinit var screenView: DefaultScreenView
    /**
     * The latest launched coroutine; onComponentEvent starts a new cancel only when this is null
     * or inactive.
     */
    private var job: Job? = null

    /**
     * The last cancel response, read for its success flag and, on failure, its message.
     */
    private var response: Response<Unit>? = null

    private fun displayError(e: Throwable) {
        Logger.error("Error fetching data for ${TradeInCancelPresenter::class.simpleName}: ${e.message}")
        // A deprecated-API failure leads to force-upgrade; any other error gets a retry that
        // resends the cancel with reason "CANCEL_OTHER_XTIP" and forceNetwork left false.
        if (e.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            screenPresenterDelegate.presentError(screenView, screenView, screenView, e){updateTradeInOfferCancel(tradeInCancelReason = "CANCEL_OTHER_XTIP")}
        }
        screenPresenterDelegate.dismissLoading(screenView)
    }

    private fun updateTradeInOfferCancel(forceNetwork: Boolean = false, tradeInCancelReason: String) {
        tradeInOfferId?.let { id ->
        job = scope.launch {
            try {
                response = model.getTradeInOfferCancelData(forceNetwork, id, tradeInCancelReason)
                if (response?.isSuccessful == true) {
                    // After a successful cancel, the offer is fetched again with true passed in.
                    // Its offer status and device status go through toWhatsNextState. A non-null
                    // state opens the what's-next screen with the state's name, device model,
                    // dates and shipping label URL. A null state calls setResultAndFinish instead.
                    val data = model.getTradeInOfferData(true)
                    data.offer.status.toWhatsNextState(data.device.status)?.let { intentLauncher.openTradeInWhatsNext(it.name, "", data.device.model, data.device.fmipDeadlineDate, data.offer.rmaExpirationDate, data.shippingLabelUrl) }
                        ?: intentLauncher.setResultAndFinish()
                } else {
                    // A non-2xx response is wrapped with its HTTP message so it takes the same
                    // error path as a thrown exception.
                    displayError(Exception(IllegalStateException(response?.message())))
                }
            } catch (e: Exception) {
                displayError(e)
            }
        }
        }
    }


    private val components: MutableList<Component> = mutableListOf()

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        with(screenView) {
            setRefreshEnabled(false)
        }
    }

    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        return when (componentEvent) {
            is TradeInCancelEvent -> {
                // The event is always consumed, returning true, even when it is ignored because
                // trade-in is off or a request is still running.
                if (remoteConfig.isTradeInEnabled && job.isJobInactive()) {
                    job = scope.launch {
                        try {
                            updateTradeInOfferCancel(true, "CANCEL_OTHER_XTIP")
                        } catch (e: Exception) {
                            Logger.error("Error updating data for ${TradeInCancelPresenter::class.simpleName}: ${e.message}")
                            displayError(e)
                        }
                    }
                }
                true
            }
            else -> false
        }
    }

    override fun present() {

        with(resourceProvider.colors) {
            screenView.setBackgroundColor(systemGroupedBackgroundColor)
        }

        val tradeInCancelViewComponent = Component(
                StaticComponentModel(R.layout.trade_in_cancel_view),
                R.layout.trade_in_cancel_view
        )
        // The layout id serves as both the static model and the component's layout.
        components.add(tradeInCancelViewComponent)

        this.screenView.updateComponents(components)
    }

}
