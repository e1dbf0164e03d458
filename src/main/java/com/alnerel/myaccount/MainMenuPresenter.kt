/*
 * Drives the main screen's options menu. Once a view is attached, present shows the tinted
 * settings item and routes settings and assistant clicks to analytics and navigation. For qa or
 * debug builds it also shows a switch that controls whether API responses are saved. The switch
 * state lives in a FlagHolder and is only turned on while storage permission is held. MainActivity
 * calls setSaveApiResponseEnabled(true) again once that permission is granted.
 */
package com.alnerel.myaccount

import analytics.AnalyticsTracker
import com.alnerel.myaccount.architecture.OptionsMenuItem
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.BuildInfo
import com.alnerel.myaccount.utility.FlagHolder
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PermissionHelper
import config.RemoteConfig
import screen.OptionsMenuPresenter
import screen.OptionsMenuView

/**
 * [OptionsMenuPresenter] implementation wired specifically for the main activity.
 */
class MainMenuPresenter(
    private val resourceProvider: AppResourceProviders,
    private val buildConfigHelper: BuildInfo,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val saveApiResponseToggleState: FlagHolder,
    private val permissionManager: PermissionHelper,
    private val remoteConfig: RemoteConfig,
    private val userSettingsManager: UserSettingsManager
) : OptionsMenuPresenter {

    /**
     * Stays null until attachView, and every menu call goes through ?., so calls made before then
     * do nothing.
     */
    private var menuView: OptionsMenuView? = null

    override fun attachView(menuView: OptionsMenuView) {
        this.menuView = menuView
    }

    fun setSaveApiResponseEnabled(enabled: Boolean) {
        // Turning on without storage permission unchecks the switch, leaves the flag as it was and
        // starts a permission request. Turning off, or on with permission, sets both switch and
        // flag. Example: enabled true with no permission gives switch false and flag unchanged.
        if (enabled && !permissionManager.hasStoragePermission()) {
            menuView?.setItemChecked(resourceProvider.ids.switchApiResponseId, false)
            permissionManager.requestStoragePermission()
        } else {
            menuView?.setItemChecked(resourceProvider.ids.switchApiResponseId, enabled)
            saveApiResponseToggleState.flag = enabled
        }
    }

    fun presentDebugItemsIfNecessary() {
        when {
            // Only the qa and debug build types get the switch; any other build type hides it.
            buildConfigHelper.matchesBuildType("qa")
                    || buildConfigHelper.matchesBuildType("debug") -> {
                menuView?.showItem(resourceProvider.ids.switchApiResponseId)

                // Checking the switch goes back through setSaveApiResponseEnabled, so taps face
                // the same permission gate.
                menuView?.setItemCheckedListener(
                    resourceProvider.ids.switchApiResponseId,
                    resourceProvider.ids.switchSaveApiResponseId,
                    { checked -> setSaveApiResponseEnabled(checked) }
                )
                // The switch shows the stored flag, so its state survives a rebuilt menu.
                menuView?.setItemChecked(
                    resourceProvider.ids.switchApiResponseId,
                    saveApiResponseToggleState.flag
                )
            }

            else -> menuView?.hideItem(resourceProvider.ids.switchApiResponseId)
        }
    }

    override fun present() {
        menuView?.showItem(resourceProvider.ids.settingsId)
        menuView?.setItemIconTint(resourceProvider.ids.settingsId, resourceProvider.colors.whiteColor)

        presentDebugItemsIfNecessary()

        // Each click is tracked under its own action name before navigating; other items are
        // ignored.
        menuView?.setItemClickListener { optionsMenuItem ->
            when (optionsMenuItem) {
                OptionsMenuItem.SETTINGS -> {
                    analyticsDelegate.trackAction("clickSettings")
                    intentLauncher.openAccountSettings()
                }
                OptionsMenuItem.DALNENEX_ASSISTANT -> {
                    analyticsDelegate.trackAction("clickDalnenexAssistantView")
                    intentLauncher.startXaLibFlow()
                }
                else -> {
                }
            }
        }

        // The assistant item is hidden when the assistant is disabled or the user is commercial. Both
        // conditions are checked again on every present call.
        if (!remoteConfig.isDalnenexAssistantEnabled || userSettingsManager.isCommercialUser()) {
            menuView?.hideItem(OptionsMenuItem.DALNENEX_ASSISTANT.itemId)
        }
    }
}
