/*
 * Connects an XA library client to the app's auth and user settings. On construction it registers
 * itself with XaSessionBridge as the host-data provider. It builds HostData from the current user
 * settings, and pushes the access token to the bridge after a token refresh succeeds, or an empty
 * string after it fails. A 401 from the client clears auth, returns to the main screen and
 * refreshes the session. setAction must be called before createHostData for the action to be
 * included.
 */
package dalnenex.xa

import app.analytics.AnalyticsReporter
import android.app.Application
import com.comcast.aiq.xa.model.Action
import com.comcast.aiq.xa.model.HostData
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.AppNavigator
import com.alnerel.myaccount.utility.BuildInfo
import com.alnerel.myaccount.utility.SessionClient
import app.config.AppConfiguration
import java.io.IOException
import logging.Logger
import retrofit2.HttpException
import xalib.XaLibClient
import xasession.XaSessionBridge

class XaSessionManager(
    private val application: Application,
    private val buildConfigHelper: BuildInfo,
    private val userSettingsManager: UserSettingsManager,
    private val authManager: AuthManager,
    private val appConfiguration: AppConfiguration,
    private val intentLauncher: AppNavigator,
    private val networkCacheManager: SessionClient
) : XaLibClient.Listener, AuthManager.AuthListener, AnalyticsReporter.AnalyticsCallback,
    XaSessionBridge.HostDataProvider {

    private var action: String? = null

    init {
        // Registering inside init means the bridge holds this instance as soon as it is
        // constructed.
        XaSessionBridge.register(this)
    }

    private val environment: String
        get() {
            // Only the "debug" build type maps to "DEV"; every other build type yields "PRD".
            return when (buildConfigHelper.buildType) {
                DEBUG -> "DEV"
                else -> "PRD"
            }
        }

    override fun onSuccess() {
        XaSessionBridge.setToken(userSettingsManager.userSettings.authState?.accessToken)
    }

    override fun onFailure(e: Throwable?) {
        XaSessionBridge.setToken("")
    }

    override fun markTokenRefreshNeeded() {
        // The flag is set only when an auth state exists, but the refresh is requested either way,
        // with this object receiving onSuccess or onFailure.
        userSettingsManager.userSettings.authState?.needsTokenRefresh = true
        authManager.refreshTokenAsync(this)
    }

    override fun createHostData(): HostData {
        return HostData().apply {
            channel = "xMobile"
            platform = "xMobileXAAndroid"
            authToken = userSettingsManager.userSettings.authState?.accessToken
            env = environment
            isCacheEnabled = true
            analyticsCallback = this@XaSessionManager
            custGUID = userSettingsManager.userSettings.userGuid.orEmpty()
            trackingId = appConfiguration.sessionUuid
            // A null action gives a null Action; otherwise the stored string is wrapped with type
            // "INTENT", so setAction("pay") yields Action("INTENT", "pay").
            action = this@XaSessionManager.action?.let { Action("INTENT", it) }
        }
    }

    @Throws(IOException::class)
    override fun onError(e: Throwable) {
        // Only HTTP 401 triggers recovery; any other error is ignored.
        if (e is HttpException && e.code() == 401) {
            authManager.clearAuthState()
            intentLauncher.openMain()

            networkCacheManager.refreshSession()
        }
    }

    override fun track(eventName: String, eventAttributes: Map<String, String>?) {
        Logger.log("Event Name: $eventName \n Event Attributes: ${eventAttributes?.entries}")
    }

    fun getXaClient(): XaLibClient {
        // Passes this manager as the listener, so client callbacks arrive at onError and track.
        return XaLibClient.getInstance(application, this)
    }

    fun setAction(action: String?) {
        this.action = action
    }

    companion object {
        private const val DEBUG = "debug"
    }
}
