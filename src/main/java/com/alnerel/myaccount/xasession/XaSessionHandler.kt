/*
 * Connects the app's session and user settings to the XA library, which gets this handler as its
 * dependencies through getXaClient and reads its setup from getHostData. Construction registers
 * the handler as XaAuthHandler's auth listener. When the session expires, TokenManager refreshes
 * the token with this object as the callback. Success pushes the stored access token into
 * XaAuthHandler, and failure clears it. A 401 also resets auth state and navigation.
 */
package com.alnerel.myaccount.xasession

import android.app.Application
import com.comcast.aiq.xa.analytics.AnalyticsTracker
import com.comcast.aiq.xa.auth.XaAuthHandler
import com.comcast.aiq.xa.di.XaComponent
import com.comcast.aiq.xa.di.XaLibClient
import com.comcast.aiq.xa.model.Action
import com.comcast.aiq.xa.model.HostData
import com.alnerel.myaccount.auth.TokenManager
import app.config.AppConfiguration
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.AppNavigator
import com.alnerel.myaccount.utility.BuildInfo
import com.alnerel.myaccount.utility.SessionClient
import java.io.IOException
import retrofit2.HttpException

class XaSessionHandler(
    private val application: Application,
    private val buildConfigHelper: BuildInfo,
    private val userSettingsManager: UserSettingsManager,
    private val authManager: TokenManager,
    private val appConfiguration: AppConfiguration,
    private val intentLauncher: AppNavigator,
    private val networkCacheManager: SessionClient
) : XaComponent.Dependencies,
    TokenManager.AuthCallback,
    AnalyticsTracker.AnalyticsCallback, XaAuthHandler.AuthListener {

    /**
     * Stays null until setPendingIntentAction is called, and while it is null getHostData sends no
     * action.
     */
    private var pendingIntentAction: String? = null
    init {
        XaAuthHandler.setAuthListener(this)
    }

    /**
     * Only the build type "debug" maps to DEV; any other value, such as "release", gives PRD.
     */
    private fun getEnvironment(): String {
        return when (buildConfigHelper.buildType) {
            "debug" -> "DEV"
            else -> "PRD"
        }
    }

    override fun onAuthSuccess() {
        XaAuthHandler.setAuthToken(userSettingsManager.getUserSettings().authState?.accessToken)
    }

    override fun onAuthError(error: Throwable) {
        XaAuthHandler.setAuthToken("")
    }

    override fun onSessionExpired() {
        // Marks the stored auth state as stale before the asynchronous refresh starts; with no
        // auth state, only the refresh runs.
        userSettingsManager.getUserSettings().authState?.needsTokenRefresh = true
        authManager.refreshTokenAsync(this)
    }

    override fun getHostData(): HostData {
        val customParams = HostData()
        customParams.channel = "xMobile"
        customParams.platform = "xMobileXAAndroid"
        // Settings are read on every call, so host data built after a refresh carries the new
        // token.
        customParams.authToken = userSettingsManager.getUserSettings().authState?.accessToken
        customParams.env = getEnvironment()
        customParams.cacheEnabled = true
        customParams.analyticsCallback = this
        // A missing user GUID is sent as an empty string.
        customParams.custGUID = userSettingsManager.getUserSettings().userGuid ?: ""
        customParams.trackingId = appConfiguration.trackingId
        customParams.action = this.pendingIntentAction?.let {
            Action("INTENT", it)
        }
        return customParams
    }

    @Throws(IOException::class)
    override fun onRefreshError(error: Throwable) {
        // Only HTTP 401 is acted on; any other status or non-HTTP error returns without changes.
        if ((error as? HttpException)?.code() == 401) {
            authManager.clearAuthState()
            intentLauncher.openMain()
            networkCacheManager.refreshSession()
        }
    }

    override fun logEvent(eventName: String, eventAttributes: MutableMap<String, String>) {
        timber.log.Timber.d("Event Name: $eventName \n Event Attributes: ${eventAttributes.entries}")
    }

    fun getXaClient(): XaComponent = XaLibClient.getInstance(application, this)

    fun setPendingIntentAction(pendingIntentAction: String?) {
        this.pendingIntentAction = pendingIntentAction
    }
}
