package com.alnerel.myaccount.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alnerel.myaccount.FtueActivity
import com.alnerel.myaccount.analytics.AnalyticsTracker
import com.alnerel.myaccount.config.FetchCallback
import com.alnerel.myaccount.config.RemoteConfig
import com.alnerel.myaccount.utility.SessionClient
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.TaskServiceScheduler
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import retrofit2.HttpException
import java.io.IOException

/**
 * Auth operations flow controller class
 *
 *  This class provides means to obtain an access token using the AppAuth library.
 *  All auth state responsibility is delegated to [TokenManager]
 *
 */
class AuthFlowController(
    private val context: Context,
    private val authManager: TokenManager,
    private val intentLauncher: IntentNavigator,
    private val authorizationServiceProvider: AuthorizationServiceProvider,
    private val remoteConfig: RemoteConfig,
    private val analyticsDelegate: AnalyticsTracker,
    private val networkCacheManager: SessionClient,
    private val taskServiceScheduler: TaskServiceScheduler
) : TokenManager.AuthCallback {

    /**
     * Created lazily by initAuthService() and reset to null by disposeAuthService(), so the next
     * use builds a fresh instance.
     */
    private var authorizationService: AuthorizationService? = null
    /**
     * A null callback turns onAuthSuccess and onAuthError into no-ops.
     */
    private var callback: TokenManager.AuthCallback? = null

    /**
     * Requests the [TokenManager] to ensure that the current access token has been retrieved.
     * If the access token has expired, a call will be made to the authorization server
     * to obtain a new one.
     */
    private fun ensureAuthorized() {
        initAuthService()

        // Passing this routes refresh results back through onAuthSuccess and onRefreshError in
        // this class.
        authManager.refreshTokenAsync(this)
    }

    /**
     * Sets background sync for myaccount data
     * @param setUp true to set
     */
    fun setBackgroundSync(setUp: Boolean = true) {
        taskServiceScheduler.scheduleReset(setUp)
    }

    /**
     * Initializes the authorization service if it was not already initialized
     */
    private fun initAuthService() {
        if (authorizationService == null) {
            // isAuthorized() is read only when the service is created. Later auth changes do not
            // affect it until disposeAuthService() runs.
            authorizationService = authorizationServiceProvider.createAuthorizationService(isAuthorized())
        }
    }

    override fun onAuthSuccess() {
        callback?.onAuthSuccess()
    }

    override fun onAuthError(throwable: Throwable?) {
        callback?.onAuthError(throwable)
    }

    /**
     * Callback that fires when refreshing auth token fails.
     * HTTP errors are tracked, and on 401 the auth state and the network cache are cleared.
     * @param throwable The optional error instance
     */
    @Throws(IOException::class)
    override fun onRefreshError(throwable: Throwable?) {
        // Only HttpException is handled; any other throwable is ignored here.
        when (throwable) {
            is HttpException -> {
                // Falls back to "unknown" so the analytics map never holds a null message.
                val message = throwable.message() ?: "unknown"
                val params = hashMapOf("errorMessage" to message)
                params["errorCode"] = throwable.code().toString()
                analyticsDelegate.trackAction("refreshTokenError", params)
                // Only a 401 clears stored auth, returns to home and drops cached responses. Other
                // codes are only tracked.
                if (throwable.code() == 401) {
                    authManager.clearAuthState()
                    intentLauncher.openMainHome()
                    networkCacheManager.refreshSession()
                }
            }
        }
    }

    /**
     * Starts auth process by performing authorization request
     */
    fun startAuthorization() {
        initAuthService()

        // If no service was created, no authorization request is made and no callback fires.
        authorizationService?.let { authManager.performAuthorization(it) }
    }

    /**
     * Disposes auth service
     */
    fun disposeAuthService() {
        authorizationService?.dispose()
        // Nulling the field lets initAuthService() create a new service on the next call.
        authorizationService = null
    }

    /**
     * Indicates whether the authorization service provider is ready
     * @return True, if the provider reports an available browser
     */
    fun isProviderReady(): Boolean {
        return authorizationServiceProvider.hasBrowser()
    }

    /**
     * @return True if auth flow has been completed
     */
    fun isAuthorized(): Boolean {
        return authManager.isAuthorized()
    }

    /**
     * @return True, if current user is a primary user
     */
    fun isPrimaryUser(): Boolean {
        return authManager.isPrimaryUser()
    }

    /**
     * Logs the successful completion of the authorization activity.
     *
     * @param requestCode Activity provided request code identifier
     * @param resultCode RESULT_OK to indicate success
     * @param data Optional result intent
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 999 matches the request code startAuthFlow() uses for FtueActivity. Other codes or
            // results are ignored.
            requestCode == 999 && resultCode == Activity.RESULT_OK -> timber.log.Timber.i("Authorization completed successfully!")
        }
    }

    /**
     * Processes auth response after authorization is completed.
     * If a response is given and the auth service exists, exchanges it for the access token.
     * Otherwise invokes [onAuthError] if an error is given, or [onAuthSuccess].
     *
     * @param response Optional authorization response
     * @param ex Optional error indicating the authorization error
     */
    fun onAuthorizationResult(response: AuthorizationResponse?, ex: AuthorizationException?) {
        // The property is copied to a local once, so the null check and the exchange call see the
        // same instance.
        val service = authorizationService
        when {
            (response != null && service != null) -> authManager.exchangeAuthCode(service, response, this)
            (ex != null) -> onAuthError(ex)
            else -> {
                // Reached when no error is given and no code exchange is possible.
                onAuthSuccess()
            }
        }
    }

    /**
     * Starts authentication flow for the Myaccount app.
     * Fetches remote config and opens the force upgrade screen if required.
     * If token manager's info indicates that a user is authorized
     * and is a primary user, refreshes the token when needed.
     * Otherwise starts [FtueActivity].
     *
     * @see ensureAuthorized
     */
    fun startAuthFlow() {
        // The fetch is asynchronous. The auth check below runs without waiting, so the
        // force-upgrade screen can open after the auth flow has started.
        remoteConfig.fetch(0, object : FetchCallback {
            override fun onFetchFailed(e: Exception?) {
                timber.log.Timber.e("Remote Config fetch failed with exception: ${e?.message}")
            }

            override fun onFetchSucceeded() {
                if (remoteConfig.isUpgradeRequired()) {
                    intentLauncher.openForceUpgrade()
                }
            }
        })
        // The else branch casts context to Activity, which throws ClassCastException for any other
        // Context. The result comes back with request code 999.
        when {
            (authManager.isAuthorized() && authManager.isPrimaryUser()) -> {
                // Authorized primary users whose token is still valid need no further action here.
                if (authManager.needsTokenRefresh()) {
                    ensureAuthorized()
                }
            }

            else -> {
                (context as Activity).startActivityForResult(Intent(context, FtueActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }, 999)
            }
        }
    }


    /**
     * Sets the optional callback that will be invoked in reponse to interactions with
     * the authorization service.
     * @param callback The callback instance
     */
    fun setCallback(callback: TokenManager.AuthCallback?) {
        this.callback = callback
    }

    /**
     * Sets the primary user state.
     * @param primary The flag indicating whether user is a primary user or not.
     */
    fun setPrimaryUser(primary: Boolean) {
        authManager.setPrimaryUserFlag(primary)
    }
}
