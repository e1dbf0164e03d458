/*
 * Handles app-wide lifecycle events: it starts monitoring on create, and on each resume it resets
 * tabs when remote config turns tab settings off, checks the session stream for maintenance,
 * schedules the push subscription and records dark mode. The maintenance subscription is disposed
 * on pause and created again on resume, so the stream is only observed between resume and pause.
 * When the app is not in maintenance, or the session request fails, it loads the account level and
 * the announcements in coroutines. Announcements are stored in a field and then shown, and the
 * sunset banner among them is gated by a date window and a hashed-GUID rollout.
 */
package com.alnerel.myaccount.utility

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import analytics.AnalyticsTracker
import config.RemoteConfig
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toLevelString
import com.alnerel.myaccount.user.UserSettingsManager
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import logging.Logger
import com.alnerel.myaccount.utility.analytics.NewRelicInitializer
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ApplicationLifecycleObserver(
    private val scheduler: PrimarySecondaryProvider,
    private val apiClient: ApiClient,
    private val authManager: AuthManager,
    private val remoteConfig: RemoteConfig,
    private val serviceScheduler: TaskServiceScheduler,
    private val intentLauncher: AppNavigator,
    private val announcementsHelper: AnnouncementsHelper,
    private val upgradeHelper: Cancellable,
    private val analyticsDelegate: AnalyticsTracker,
    private val tabSettings: NavigationTabStore,
    private val globalCoroutineScope: CoroutineLauncher2,
    private val userSettingsManager: UserSettingsManager,
    private val appMonitoring: NewRelicInitializer,
    private val darkModeDetector: DarkModeDetector
) : LifecycleObserver {

    /**
     * Kept so onPause can dispose the stream that onResume started; it is replaced on each resume.
     */
    private var maintenanceSubscription: Disposable? = null

    /**
     * The last account-level coroutine, kept so the check in loadAccountLevel can decide whether a
     * new fetch is launched.
     */
    private var accountLevelJob: Job? = null

    /**
     * Written by loadAnnouncements just before showAnnouncements reads it, and empty until a fetch
     * succeeds.
     */
    private var announcements = emptyList<AnnouncementSummary>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        appMonitoring.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Null before the first resume; disposing stops session callbacks while the app is paused.
        maintenanceSubscription?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        resetTabsIfNeeded()

        // Each resume makes a fresh subscription, because the previous one was disposed in
        // onPause.
        subscribeToMaintenance()

        scheduleTasksIfEligible()

        applyDarkModeTracking()
    }

    private fun applyDarkModeTracking() {
        if (darkModeDetector.isInDarkMode) {
            analyticsDelegate.trackAction(
                action = "darkModeEnabled"
            )
        }
    }

    private fun subscribeToMaintenance() {

        // The work runs on scheduler.primary and the results arrive on scheduler.secondary.
        maintenanceSubscription = apiClient.sessionRx
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe({ session ->
                if (session.isAppInMaintenance(analyticsDelegate)) {
                    // The widget is refreshed for every maintenance session, but the maintenance
                    // screen opens only when an Android app schedule is present.
                    intentLauncher.refreshDataWidget()

                    session.maintenance.android?.app?.let { scheduling ->
                        Logger.info("Application is scheduled to be in maintenance. Schedule starts at ${scheduling.startTime} & ends at ${scheduling.endTime}")

                        intentLauncher.openMaintenance(
                            scheduling.headline,
                            scheduling.subhead,
                            scheduling.headlineBusiness,
                            scheduling.subheadBusiness,
                            scheduling.displayContact
                        )
                    }
                } else {
                    // Outside maintenance both loads run, and each one checks login state itself.
                    loadAccountLevel()
                    loadAnnouncements()
                }
            }, { e ->
                Logger.logException(e, "Maintenance request failed.")
                // A failed session request is treated as no maintenance, so the account data and
                // announcements still load.
                loadAccountLevel()
                loadAnnouncements()
            })
    }

    private fun scheduleTasksIfEligible() {
        if (authManager.isLoggedIn() && remoteConfig.isPushNotificationsEnabled) {
            serviceScheduler.schedulePushNotificationSubscription()
        }
    }

    private fun resetTabsIfNeeded() {
        if (!remoteConfig.isTabSettingsEnabled) {
            tabSettings.resetTabs()
        }
    }

    /**
     * Returns false for a percentage outside 1..100 or an empty GUID, and true at 100 or for
     * commercial users; otherwise the GUID's hash bucket decides.
     */
    private fun isInRollout(guid: String, percentage: Long): Boolean {
        if (percentage !in 1..100 || guid.isEmpty()) {
            return false
        }
        if (percentage.toInt() != 100 && !userSettingsManager.isCommercialUser()) {
            // The "00" prefix gives the substring below at least two characters, and is all that
            // remains if MD5 is unavailable, which makes the bucket 0 and the result true.
            var md5GeneratedGuid = "00"
            try {
                val digest = MessageDigest.getInstance("MD5")
                val byteArray = guid.toByteArray()
                digest.update(byteArray, 0, guid.length)
                md5GeneratedGuid += BigInteger(1, digest.digest()).toString(10)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            // The bucket is the last two decimal digits of the hash, 0..99; for example a hash
            // ending in 37 is included when percentage is 37 or more.
            md5GeneratedGuid = md5GeneratedGuid.substring(md5GeneratedGuid.length - 2)
            return percentage >= md5GeneratedGuid.toInt()
        }
        return true
    }

    private fun loadAccountLevel() {
        // Launches only for logged-in users and only when the previous job passes the inactive
        // check.
        if (authManager.isLoggedIn() && accountLevelJob.isJobInactive()) {
            accountLevelJob = globalCoroutineScope.launch {
                try {
                    val accountInfo = apiClient.getAccountInfo(force = false)
                    val accountLevel = accountInfo.level.toLevelString()
                    userSettingsManager.saveAccountLevel(accountLevel)
                    analyticsDelegate.setUserProperties()
                } catch (e: Exception) {
                    Logger.logError("Error fetching data for Account Info api: ${e.message}")
                    // On failure the level "0" is saved, so user properties are still set.
                    userSettingsManager.saveAccountLevel("0")
                    analyticsDelegate.setUserProperties()
                }
            }
        }
    }

    private fun loadAnnouncements() {
        // The profile comes from the commercial flag, read before the coroutine launches.
        val picProfile = if (userSettingsManager.isCommercialUser()) {
            "BUSINESS"
        } else {
            "RESIDENTIAL"
        }

        // All four conditions must hold; otherwise no fetch happens and the stored list is left
        // unchanged.
        if (!upgradeHelper.isCancelled && authManager.isLoggedIn() && authManager.isPrimaryUser() && remoteConfig.isAnnouncementsEnabled) {
            globalCoroutineScope.launch {
                try {
                    announcements = announcementsHelper.loadAnnouncements(picProfile)
                    showAnnouncements()
                } catch (e: Exception) {
                    Logger.logError("Error fetching data for Announcements api: ${e.message}")
                }
            }
        }
    }

    private suspend fun showAnnouncements() {
        var shouldShowSunsetBanner = false
        val currentDate = getCurrentDate()

        // A null current date, or a date outside the configured window, leaves the banner off.
        if (currentDate != null && currentDate.isBetween(
                remoteConfig.sunsetBannerStartDate.toDate(),
                remoteConfig.sunsetBannerEndDate.toDate()
            )
        ) {
            if (announcements.any { it.id == "sunsetBanner" }) {
                // A second account fetch supplies custGuid; a null GUID keeps the banner off.
                val accountInfo = apiClient.getAccountInfo()
                val customGuid = accountInfo.custGuid

                shouldShowSunsetBanner = customGuid != null && isInRollout(
                    guid = customGuid,
                    percentage = remoteConfig.rolloutPercentage
                )
            }
        }

        // Without the banner, the screen opens only if some other announcement exists, yet the
        // full list, including any sunset entry, is still passed.
        if (!shouldShowSunsetBanner) {
            val hasOtherAnnouncements =
                announcements.any { it.id != "sunsetBanner" }
            if (hasOtherAnnouncements) intentLauncher.openAnnouncements(announcements)
        } else {
            intentLauncher.openAnnouncements(announcements)
        }
    }
}
