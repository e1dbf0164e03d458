/*
 * Drives the main screen's bottom navigation, landing setup and deep-link routing, and reaches the
 * screen only through the MainView given to setMainView. Every view call is null-safe, so calls
 * made before setMainView skip the view but still dispatch events or change tab state. onCreate
 * routes tab taps into onNavigationItemSelected, which adds a landing fragment at most once per
 * title and updates the two tab ids. showNavigationTabs and showLanding read those ids to decide
 * which tab to highlight. Shortcut names, launch extras and dynamic links are all turned into
 * DeepLinkEvent dispatches.
 */
package com.alnerel.myaccount

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import com.alnerel.myaccount.activity.ActivityLandingFragment
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.billing.BillingLandingFragment
import com.alnerel.myaccount.devices.DevicesLandingFragment
import com.alnerel.myaccount.model.LandingNavigationTag
import com.alnerel.myaccount.support.SupportLandingFragment
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.NavigationTabStore
import com.alnerel.myaccount.utility.PermissionHelper
import config.RemoteConfig
import logging.Logger
import screen.ScreenTitleProvider
import java.net.URI

class MainPresenter(
    private val authDelegate: AuthCoordinator,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val remoteConfig: RemoteConfig,
    private val tabSettings: NavigationTabStore,
    private val userSettingsManager: UserSettingsManager,
    private val resourceProvider: AppResourceProviders,
    private val permissionManager: PermissionHelper,
) {
    private var mainView: MainView? = null

    /**
     * Tab currently shown; 0 means none has been chosen yet.
     */
    private var selectedTabId = 0
    /**
     * Last tab that showed a fragment. Choosing Support never changes it, so showLanding can go
     * back to it after Support sends the user to the web.
     */
    private var lastSelectedTabId = 0
    /**
     * Only ScreenTitleProvider fragments are added, keyed by their title. A fresh instance whose
     * title the view already holds is discarded.
     */
    private fun showFragmentIfAbsent(fragment: Fragment) {
        if (fragment is ScreenTitleProvider) {
            // Comparing with false also skips the add when mainView is null.
            if (mainView?.hasFragment(fragment.getTitle()) == false) {
                mainView?.addFragment(fragment, fragment.getTitle())
            }
        }
    }

    fun setMainView(mainView: MainView) {
        this.mainView = mainView
    }

    fun openScreenShortcut(screenName: String) {
        // Each branch returns right after its dispatch, and any unrecognised name opens the
        // Activity landing. The second argument is the analytics label sent with the event.
        when (screenName) {
            BILLING_SHORTCUT -> deepLinkEventBus.dispatch(
                DeepLinkEvent(DeepLink.BILLING_LANDING),
                "clickBillingLandingShortcut",
            ).also { return }
            DEVICES_SHORTCUT -> deepLinkEventBus.dispatch(
                DeepLinkEvent(DeepLink.DEVICES_LANDING),
                "clickDevicesLandingShortcut",
            ).also { return }
            SUPPORT_SHORTCUT -> deepLinkEventBus.dispatch(
                DeepLinkEvent(DeepLink.SUPPORT_LANDING),
                "clickSupportLandingShortcut",
            ).also { return }
            SETTING_SHORTCUT -> deepLinkEventBus.dispatch(
                DeepLinkEvent(DeepLink.ACCOUNT_SETTING_LANDING),
                "clickAccountSettingLandingShortcut",
            ).also { return }
            else -> deepLinkEventBus.dispatch(
                DeepLinkEvent(DeepLink.ACTIVITY_LANDING),
                "clickActivityLandingShortcut",
            ).also { return }
        }
    }

    fun openAppSettings() {
        intentLauncher.openAppSettings()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        authDelegate.onActivityResult(requestCode, resultCode, data)
    }

    fun onCreate() {
        // Notification permission is requested at runtime only from Android 13 (API 33) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionManager.requestNotificationPermission()
        }
        // Needs setMainView first; otherwise no listener is registered and taps never reach
        // onNavigationItemSelected.
        mainView?.setTabSelectionListener { id -> onNavigationItemSelected(id) }
    }

    /**
     * This always returns true, so the view accepts the selection even for unknown ids. When the
     * redirect support flag is on, Support opens a web page and leaves both tab ids unchanged.
     */
    fun onNavigationItemSelected(itemId: Int): Boolean {
        if (itemId == LandingNavigationTag.BILLING.id) {
            showFragmentIfAbsent(BillingLandingFragment())
            selectedTabId = itemId
            lastSelectedTabId = itemId
        } else if (itemId == LandingNavigationTag.DEVICES.id) {
            showFragmentIfAbsent(DevicesLandingFragment())
            selectedTabId = itemId
            lastSelectedTabId = itemId
        } else if (itemId == LandingNavigationTag.SUPPORT.id) {
            if (remoteConfig.isRedirectSupport) {
                intentLauncher.openWebUriKey("supportWeb", null)
            } else {
                showFragmentIfAbsent(SupportLandingFragment())
                // Only selectedTabId changes here, so lastSelectedTabId still names the tab used
                // before Support.
                selectedTabId = itemId
            }
        } else if (itemId == LandingNavigationTag.ACTIVITY.id) {
            showFragmentIfAbsent(ActivityLandingFragment())
            lastSelectedTabId = itemId
            selectedTabId = itemId
        }

        return true
    }

    fun handleDeepLink(uri: URI, analyticsData: Map<String, Any?>?) {
        // A scheme starting with mcx, in any letter case, is dispatched directly with no analytics
        // label. Everything else is read from the analytics map.
        if (uri.scheme?.startsWith("mcx", ignoreCase = true) == true) {
            deepLinkEventBus.dispatch(DeepLinkEvent(DeepLink.fromUri(uri.toString())))
        } else {
            val actionUri = analyticsData?.get("actionUri") as? String
            val analyticsAction = analyticsData?.get("analyticsAction") as? String
            val screenName = analyticsData?.get("screenName") as? String
            // The order of priority is screenName, then actionUri, then analyticsAction alone.
            // Each handled key is cleared, but when screenName wins, actionUri and analyticsAction
            // are left in place.
            if (screenName != null) {
                openScreenShortcut(screenName)
                mainView?.clearExtra("screenName")
            } else if (actionUri != null) {
                deepLinkEventBus.dispatch(DeepLinkEvent(DeepLink.fromUri(actionUri)), analyticsAction)
                mainView?.clearExtra("actionUri")
                mainView?.clearExtra("analyticsAction")
            } else if (analyticsAction != null) {
                analyticsDelegate.trackAction(analyticsAction)
                mainView?.clearExtra("analyticsAction")
            }
        }
    }

    fun showLanding(analyticsData: Map<String, Any?>?) {
        if (userSettingsManager.isCommercialUser()) {
            mainView?.setLogo(resourceProvider.drawables.comcastBusinessLogo)
        } else {
            mainView?.setLogo(resourceProvider.drawables.vectorLogoWhite)
        }
        // Only a LandingNavigationTag object counts; a missing key or a value of another type
        // gives null.
        val fragmentTag = analyticsData?.get(START_FRAGMENT_TAG_KEY) as? LandingNavigationTag
        // Called before the login check, so it runs for logged-out users too.
        authDelegate.fetchRemoteConfig()
        if (authDelegate.isLoggedIn()) {
            showNavigationTabs()
            // An explicit start tag wins. Otherwise, with redirect support on, the last
            // fragment-backed tab is reselected; with it off, no tab is selected here.
            if (fragmentTag != null) {
                mainView?.selectTab(fragmentTag.id)
            } else if (remoteConfig.isRedirectSupport) {
                mainView?.selectTab(lastSelectedTabId)
            }
            // Cleared only for logged-in users, so a logged-out launch keeps the start tag in its
            // extras.
            mainView?.clearExtra(START_FRAGMENT_TAG_KEY)
        }
    }

    fun observeDynamicLinks() {
        // Links that arrive while the user is logged out are dropped, not queued.
        mainView?.observeDynamicLinks(
            { uri -> if (authDelegate.isLoggedIn()) deepLinkEventBus.dispatch(DeepLinkEvent(DeepLink.fromUri(uri))) },
            { e -> Logger.log("Firebase dynamic link failure. ${e?.message}") },
        )
    }

    fun showNavigationTabs() {
        val tabs = tabSettings.getNavigationTabs()
        // Falls back to the first tab only if none is chosen. For example, tabs [billing, devices]
        // with selectedTabId 0 select billing's menuItemId. An empty list keeps 0.
        if (selectedTabId == 0 && tabs.isNotEmpty()) {
            selectedTabId = tabs.first().menuItemId
        }
        mainView?.showNavigationTabs(selectedTabId, tabs)
    }

    /**
     * Values compared against shortcut names, plus the extras key for the starting tab.
     */
    internal companion object {
        private const val BILLING_SHORTCUT = "billing"
        private const val DEVICES_SHORTCUT = "devices"
        private const val SUPPORT_SHORTCUT = "support"
        private const val SETTING_SHORTCUT = "setting"
        private const val START_FRAGMENT_TAG_KEY = "start_fragment_tag"
    }
}
