/*
 * Drives the devices landing screen. It loads landing data through an Rx stream from the model
 * and, when a remote flag is on, pending line-transfer data through a coroutine. Then it picks
 * what to show: a maintenance summary, a multi-line list handled by the multi-line presenter, one
 * device's details from a factory-built presenter, or an error card. Filter events change the
 * stored selection and re-present. attachView must run before loadData, since the lateinit view is
 * read at once, and a pull to refresh forces a network load.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.ResourceErrorMessages
import com.alnerel.myaccount.component.presenter.FilterSelectedEvent
import com.alnerel.myaccount.model.DefaultObserver
import com.alnerel.myaccount.screen.model.DevicesLandingModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

class DevicesLandingPresenter(
    private val model: DevicesLandingModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scheduler: PrimarySecondaryProvider,
    private val multiLinePresenter: DevicesMultilinePresenter,
    private val deviceDetailsPresenterFactory: DeviceDetailsPresenterFactory,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    override val componentEventManager: ComponentEventManager,
    private val remoteConfig: RemoteConfig,
    private val scope: CoroutineLauncher
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView
    /**
     * Holds the coroutine started for pending line-transfer data; set only when the remote flag is
     * on.
     */
    private var loadDataJob: Job? = null
    private var modelData: DevicesLandingModel.LandingData? = null
    /**
     * Only filled when that load succeeds; a failed load leaves any earlier value in place.
     * present() reads it only in the multi-line branch.
     */
    private var lineTransferPendingData: DevicesLandingModel.LineTransferPendingModelData? = null
    private var deviceDetailsPresenter: DeviceDetailsPresenter? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    fun loadData(forceNetwork: Boolean = false) {
        // During pull to refresh the view shows its own indicator, so the reset, background change
        // and loading state are skipped.
        if (!screenView.isRefreshing()) {
            screenView.reset()
            screenView.setBackgroundColor(resourceProvider.colors.getSystemGroupedBackgroundColor())
            screenView.showLoading()
        }

        if (remoteConfig.isLineTransferUnidirectionalEnabled) {
            loadDataJob = scope.launch {
                loadLineTransferPendingData(forceNetwork)
            }
        }

        // Runs separately from the coroutine above. If landing data arrives first, present() runs
        // before any pending transfer data is stored, and the multi-line presenter gets no
        // transfer data on that pass.
        model.loadDevicesLanding(forceNetwork)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe(object : DefaultObserver<DevicesLandingModel.LandingData>() {
                override fun onNext(modelData: DevicesLandingModel.LandingData) {
                    screenPresenterDelegate.dismissLoading(screenView)
                    setModelData(modelData)
                    present()
                }

                override fun onError(error: Throwable) {
                    Logger.logError("Error fetching data for ${DevicesLandingPresenter::class.simpleName}: ${error.message}")
                    screenPresenterDelegate.dismissLoading(screenView)
                    // A deprecated-API error shows the force-upgrade screen instead of a retryable
                    // error.
                    if (error.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(
                            screenView, screenView, screenView, error
                        ) {
                            // The retry passes no argument, so forceNetwork is false, unlike the
                            // refresh and empty-state retries, which pass true.
                            loadData()
                        }
                    }
                }
            })
    }

    private suspend fun loadLineTransferPendingData(forceNetwork: Boolean) {
        if (loadDataJob?.isActive == true) {
            return
        }
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }
        try {
            lineTransferPendingData = model.loadLineTransferPendingData(forceNetwork)
        } catch (e: Exception) {
            Logger.logException(
                e,
                "Error fetching data for ${DevicesLandingPresenter::class.simpleName}: ${e.message}"
            )
            when (e) {
                is NoSuchElementException -> {
                    screenPresenterDelegate.presentError(
                        screenView,
                        screenView,
                        screenView,
                        e
                    ) {
                        loadData()
                    }
                    analyticsDelegate.trackAction("lineTransferDetailsCmsNotFound")
                }
                else -> {
                    if (e.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    }
                }
            }
        }
    }

    fun pauseDeviceDetails() {
        // Only the single-device branch of present() creates this presenter; when it is null this
        // does nothing.
        deviceDetailsPresenter?.pause()
    }

    fun refreshScreen() {
        // Section and subsection are set before trackPageView so the page view is recorded under
        // devices/landing.
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("landing")
        analyticsDelegate.trackPageView()
        loadData()
    }

    fun setModelData(modelData: DevicesLandingModel.LandingData) {
        this.modelData = modelData
    }

    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        // Only a filter that differs from the stored selection is handled and consumed (true).
        // Before landing data exists, modelData is null: the assignment is skipped and present()
        // only resets the background.
        if (componentEvent is FilterSelectedEvent &&
            modelData?.selectedOption != componentEvent.filter
        ) {
            modelData?.selectedOption = componentEvent.filter
            present()
            return true
        }
        return false
    }

    override fun pause() {
        super.pause()
    }

    override fun present() {
        // A maintenance summary takes priority, and the return skips the background change and all
        // device rendering.
        modelData?.tabMaintenanceSummary?.let { tabMaintenanceSummary ->
            screenPresenterDelegate.presentMaintenance(
                screenView, screenView, tabMaintenanceSummary
            )
            return
        }

        screenView.setBackgroundColor(resourceProvider.colors.getSystemBackgroundColor())
        modelData?.let { landingData ->
            val showMultiLine = with(landingData.lineSummaries.sumBy { it.devices?.size ?: 0 }) {
                when (this) {
                    1 -> landingData.lineSummaries[0].devices?.get(0)?.deviceKey == null
                    else -> this > 1
                }
            }

            when {
                showMultiLine -> {
                    multiLinePresenter.attachView(screenView)
                    multiLinePresenter.setLandingData(landingData)
                    lineTransferPendingData?.let { multiLinePresenter.setLineTransferData(it) }
                    // If a filter was selected earlier, applyFilter renders with it; otherwise
                    // present() is called plainly.
                    modelData?.selectedOption?.let { multiLinePresenter.applyFilter(it) }
                            ?: multiLinePresenter.present()
                }
                landingData.lineSummaries.sumBy { it.devices?.size ?: 0 } == 1 -> {
                    // The earlier details presenter is paused before it is replaced, so two are
                    // never left running.
                    deviceDetailsPresenter?.pause()
                    landingData.lineSummaries[0].apply {
                        // It is built from the first line's key and value and the deviceKey of its
                        // first device.
                        deviceDetailsPresenter = deviceDetailsPresenterFactory.createDeviceDetailsPresenter(
                            devices?.get(0)?.deviceKey, lineKey, lineValue
                        )
                    }
                    deviceDetailsPresenter?.attachView(screenView)
                    deviceDetailsPresenter?.resume()
                }
                else -> {
                    screenView.updateComponents(
                        listOf(
                            Component(
                                ResourceErrorMessages(resourceProvider), R.layout.default_error_card
                            )
                        )
                    )
                    val message = resourceProvider.strings.getScreenError()
                    screenView.showMessage(message, resourceProvider.strings.getRetry(), {
                        // The retry forces a network load.
                        loadData(true)
                    })
                }
            }
        }
    }

    override fun resume() {
        super.resume()
    }
}
