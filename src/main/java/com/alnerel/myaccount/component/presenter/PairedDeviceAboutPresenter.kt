/*
 * Drives the paired device about screen: after a view is attached and onScreenShown runs, it
 * records a page view, loads the screen model's data in a launched coroutine, stores it and
 * rebuilds the component list from it. Load failures are switched to the main dispatcher and shown
 * either as a forced-upgrade prompt or as an error whose refresh action restarts the load. The
 * view, the cached data and the running job are shared by these steps, so attachView must come
 * before any load or present call.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.R
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.DeviceAboutItemModel
import com.alnerel.myaccount.component.model.DeviceAboutItemType
import com.alnerel.myaccount.screen.model.PairedDeviceAboutModel
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import logging.Logger

class PairedDeviceAboutPresenter(
    private val model: PairedDeviceAboutModel?,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders
) : ScreenPresenter<DefaultScreenView> {

    /**
     * Set only by attachView; loadData, displayError and present all read it, so calling them
     * earlier throws for an uninitialized property.
     */
    private lateinit var screenView: DefaultScreenView
    /**
     * Result of the last successful load; while it is null, present hands the view an empty list.
     */
    private var aboutData: PairedDeviceAboutModel.ModelData? = null
    /**
     * Handle of the latest load, kept so a request made while it is still active is ignored.
     */
    private var loadJob: Job? = null

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        screenView.setRefreshEnabled(false)
    }

    /**
     * Loads the paired device data for "about device" screen.
     */
    private fun loadData() {
        // With no model there is nothing to load, so the error path runs at once and the function
        // returns displayError's Unit.
        val model = model ?: return displayError(
            NullPointerException("Screen presentation failure: screen model is null")
        )

        // skip if a load is still running
        loadJob?.takeIf { it.isActive } ?: run {
            screenView.reset()
            screenView.showLoading()

            // Loading is dismissed after the try/catch, so it runs on both success and failure;
            // the failure path also dismisses it inside displayError.
            loadJob = scope.launch {
                try {
                    // Data is stored before present so that present reads the fresh value; an
                    // exception from fetching or rendering goes to onError instead.
                    setAboutData(model.getModelData())
                    present()
                } catch (error: Exception) {
                    onError(error)
                }
                withContext(Dispatchers.Main) {
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    private fun displayError(e: Throwable) {
        // The upgrade prompt is reachable only for deprecated-API errors; otherwise the null
        // delegate makes the safe call yield null, and the elvis branch shows an error whose
        // refresh retries loadData.
        val deprecatedDelegate = if (e.isDeprecatedApiException()) screenPresenterDelegate else null
        deprecatedDelegate?.presentForceUpgrade(screenView, screenView)
                ?: screenPresenterDelegate.presentError(screenView, screenView, screenView, e, onRefreshBehavior = ::loadData)
        screenPresenterDelegate.dismissLoading(screenView) //make sure the loading progress is hidden
        Logger.log("Error fetching data for ${PairedDeviceAboutPresenter::class.java.simpleName}: ${e.message}")
    }

    /**
     * Switches to the main dispatcher because displayError works on the view; the load coroutine
     * calls it on failure.
     */
    internal suspend fun onError(error: Exception) = withContext(Dispatchers.Main) {
        displayError(error)
    }

    /**
     * This function needs to be called when the screen initially renders.
     */
    fun onScreenShown() {
        analyticsDelegate.apply {
            setSection("devices")
            setSubsection("aboutDevice")
            trackPageView()
        }
        // Analytics are recorded before the load starts, and remote config is requested right
        // after the load is launched, without waiting for it.
        loadData()
        authDelegate.fetchRemoteConfig()
    }

    override fun present() {
        //sets screen background color to always be system background.
        val colorProvider = resourceProvider.colors
        screenView.setBackgroundColor(colorProvider.systemBackgroundColor())

        val components = mutableListOf<Component>()
        aboutData?.let {

            // Add header
            Component(it, R.layout.paired_device_about_header).also {
                components.add(it)
            }

            // Add info items for display (IMEI, Model, Storage, Color)
            it.networkDevice?.apply {
                components.apply {
                    // Local helper that wraps each item model with the info item layout and
                    // appends it to this list.
                    fun DeviceAboutItemModel.add() = add(Component(this, R.layout.device_about_info_item))

                    // The IMEI row is added whenever a network device exists; other rows need
                    // non-null values, e.g. model and capacity set but colorName null gives
                    // header, IMEI, model, storage: four components.
                    DeviceAboutItemModel(DeviceAboutItemType.IMEI, imei).add()

                    productDetails?.apply {
                        model?.let {
                            DeviceAboutItemModel(DeviceAboutItemType.MODEL, it).add()
                        }
                        capacity?.let {
                            DeviceAboutItemModel(DeviceAboutItemType.STORAGE, it).add()
                        }
                        colorName?.let {
                            DeviceAboutItemModel(DeviceAboutItemType.COLOR, it).add()
                        }
                    }
                }
            }
        }
        // Always called, so with no data the view is given an empty list.
        screenView.updateComponents(components)
    }

    /*
    * Internal function only
    * */
    internal fun setAboutData(data: PairedDeviceAboutModel.ModelData) {
        aboutData = data
    }
}
