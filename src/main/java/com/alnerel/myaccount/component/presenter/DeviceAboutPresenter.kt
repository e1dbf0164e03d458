/*
 * Presenter for a device's about screen. On each resume it loads the screen model's data in a
 * coroutine, stores the result in aboutData and turns it into a header plus info-row components
 * for the view. An EmptyComponentEvent4 event saves an edited display name; the returned data
 * replaces aboutData and the screen is rebuilt. attachView must run before resume, present or any
 * event, because every path uses screenView. Failures go through showError, which shows either a
 * force-upgrade prompt or an error with a retry that reloads.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.architecture.MessageDuration
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.DeviceAboutItemModel
import com.alnerel.myaccount.component.model.DeviceAboutItemType
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.model.DisplayName
import com.alnerel.myaccount.screen.model.DeviceAboutModel
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import logging.Logger
import retrofit2.HttpException

class DeviceAboutPresenter(
    private val model: DeviceAboutModel?,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    override val componentEventManager: ComponentEventManager
) : EventHandlingScreenPresenter<DefaultScreenView> {

    /**
     * Set only by attachView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: DefaultScreenView

    /**
     * Holds the latest loaded or saved data; present renders nothing but the background while it
     * is null.
     */
    var aboutData: DeviceAboutModel.DeviceAboutViewModel? = null

    /**
     * Kept so that a resume during an active load does not start a second one.
     */
    private var loadJob: Job? = null

    /**
     * Deprecated-API failures get the force-upgrade screen; other failures get an error whose
     * retry action calls loadData again. Loading is dismissed in both cases.
     */
    private fun showError(e: Throwable) {
        Logger.error("Error fetching data for ${DeviceAboutPresenter::class.simpleName}: ${e.message}")

        if (e.isDeprecatedApiException()) {
            presenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            presenterDelegate.presentError(screenView, screenView, screenView, e) {
                loadData()
            }
        }

        // On error, dismiss loading
        presenterDelegate.dismissLoading(screenView)
    }

    /**
     * return@let yields Unit, which is non-null, so the elvis branch runs only when model itself
     * is null. In that case the null-model error is shown instead of a load.
     */
    private fun loadData() = model?.let { model ->
        if (loadJob != null && loadJob!!.isActive) {
            return@let
        }

        screenView.reset()
        screenView.showLoading()

        // The dismiss and present step after the try runs even when loading failed. The error is
        // shown first, then the screen is redrawn with whatever aboutData already held.
        loadJob = scope.launch {
            try {
                aboutData = model.getModelData()
            } catch (e: Exception) {
                onError(e)
            }

            withContext(Dispatchers.Main) {
                presenterDelegate.dismissLoading(screenView)

                present()
            }
        }
    } ?: showError(NullPointerException("Screen presentation failure: screen model is null"))

    /**
     * Pull-to-refresh is turned off; reloads come from resume and the error retry.
     */
    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        screenView.setRefreshEnabled(false)
    }

    override fun pause() {
        super.pause()
    }

    /**
     * The screen is re-presented with the unchanged aboutData so the old name stays visible.
     */
    internal suspend fun onDisplayNameChangeError(error: Exception) {
        withContext(Dispatchers.Main) {
            Logger.error("Display Name change failed with error ${error.message}")

            screenView.showMessage(resourceProvider.stringProvider.getDisplayNameChangedFailure(), null, null, MessageDuration.LONG)
            present()

            presenterDelegate.dismissLoading(screenView)

            // For example, an HttpException with code 409 is tracked as apiReturned409, while a
            // 500 or a non-HTTP error only shows the failure message.
            if (error is HttpException && error.code() == 409) {
                analyticsDelegate.trackAction("apiReturned409", hashMapOf("apiRoute" to "edit display name"))
            }
        }
    }

    internal suspend fun onError(error: Exception) {
        withContext(Dispatchers.Main) {
            showError(error)
        }
    }

    /**
     * Returns true only when it handles EmptyComponentEvent4; any other event returns false.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when (componentEvent) {
            is EmptyComponentEvent4 -> {
                screenView.showLoading()
                scope.launch {
                    try {
                        // The model's reply replaces aboutData, so the later present shows the
                        // saved state.
                        aboutData = model?.setDisplayName(DisplayName(aboutData?.editedName.toString()))

                        withContext(Dispatchers.Main) {
                            Logger.debug("Display Name successfully changed")
                            screenView.showMessage(resourceProvider.stringProvider.getDisplayNameChangedSuccess(), null, null, MessageDuration.LONG)
                            present()

                            presenterDelegate.dismissLoading(screenView)
                        }
                    } catch (error: Exception) {
                        onDisplayNameChangeError(error)
                    }
                }
            }
            else -> return false
        }

        return true
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colorProvider.systemGroupedBackgroundColor)

        val components: MutableList<Component> = ArrayList()

        aboutData?.let { aboutData ->
            components.add(Component(aboutData, R.layout.device_about_header))

            // ACTIVE devices that are tablets or smart watches get null, other ACTIVE devices get
            // the formatted nickname, PENDING devices get the pending text, and any other status,
            // or no summary, gets null.
            val deviceClassStr = when (aboutData.deviceSummary?.status) {
                DeviceSummary.Status.ACTIVE -> if (aboutData.deviceSummary?.deviceType == DeviceSummary.DeviceType.TABLET || aboutData.deviceSummary?.deviceType == DeviceSummary.DeviceType.SMART_WATCH) null else aboutData.nickname?.formatAsPhoneNumber(resourceProvider)
                DeviceSummary.Status.PENDING -> resourceProvider.stringProvider.pendingPhoneNumber()
                else -> null
            }
            // Only phones get this row. For example, a PENDING phone shows the pending text, while
            // an ACTIVE tablet shows no phone row.
            if (deviceClassStr != null && aboutData.deviceSummary?.deviceType == DeviceSummary.DeviceType.PHONE) {
                components.add(Component(DeviceAboutItemModel(DeviceAboutItemType.PHONE_NUMBER,  deviceClassStr), R.layout.device_about_info_item))
            }
            // The account row is added only when accountId is present.
            aboutData.accountId?.run {
                components.add(Component(DeviceAboutItemModel(DeviceAboutItemType.ACCOUNT_NUMBER,  this), R.layout.device_about_info_item))
            }
            // Each device gets IMEI, model, storage and color rows. Smart watches skip ICCID, so a
            // watch shows four rows here and a phone shows five.
            aboutData.deviceSummary?.let { deviceSummary ->
                components.add(Component(DeviceAboutItemModel(DeviceAboutItemType.IMEI, deviceSummary.imei), R.layout.device_about_info_item ))
                if (deviceSummary.deviceType != DeviceSummary.DeviceType.SMART_WATCH) components.add(Component(DeviceAboutItemModel(DeviceAboutItemType.ICCID, deviceSummary.iccid), R.layout.device_about_info_item ))
                components.add(Component(DeviceAboutItemModel(DeviceAboutItemType.MODEL, deviceSummary.name), R.layout.device_about_info_item ))
                components.add(Component(DeviceAboutItemModel(DeviceAboutItemType.STORAGE, deviceSummary.capacity), R.layout.device_about_info_item ))
                components.add(Component(DeviceAboutItemModel(DeviceAboutItemType.COLOR, deviceSummary.color), R.layout.device_about_info_item ))
            }

        }
        // This is called even with an empty list, which clears the previous components.
        screenView.updateComponents(components)
    }

    /**
     * Each resume re-sends the page view, forces a reload and asks for remote config. loadData
     * drops the reload if one is already running.
     */
    override fun resume() {
        super.resume()

        // Analytics: View Device
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("aboutDevice")
        analyticsDelegate.trackPageView()

        // Force a data refresh
        loadData()

        authDelegate.fetchRemoteConfig()
    }
}
