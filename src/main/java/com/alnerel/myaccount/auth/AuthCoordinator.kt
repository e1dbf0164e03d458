package com.alnerel.myaccount.auth

import android.app.Activity
import android.content.Context
import android.content.Intent

import analytics.AnalyticsTracker

import app.config.FetchListener
import config.RemoteConfig

import com.alnerel.myaccount.FtueActivity
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.SessionClient
import com.alnerel.myaccount.utility.TaskServiceScheduler

import logging.Logger

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService

import retrofit2.HttpException

/**
 * Handles authentication requirements before being able to access the app.
 *
 * @property context the context.
 * @property authManager the auth manager to adapt.
 * @property intentLauncher the intent launcher.
 * @property authorizationServiceProvider the authorization service provider.
 * @property remoteConfig the remote config.
 * @property analyticsDelegate the analytics delegate.
 * @property networkCacheManager the network cache manager.
 * @property taskServiceScheduler the task service scheduler.
 *
 */
class AuthCoordinator(private val context: Context,
                      private val authManager: AuthManager,
                      private val intentLauncher: IntentNavigator,
                      private val authorizationServiceProvider: BrowserSelector,
                      private val remoteConfig: RemoteConfig,
                      private val analyticsDelegate: AnalyticsTracker,
                      private val networkCacheManager: SessionClient,
                      private val taskServiceScheduler: TaskServiceScheduler) : AuthManager.AuthListener {

    /**
     * This is created lazily by ensureAuthorizationService() and reset to null by
     * disposeAuthorizationService(), so the next use recreates it.
     */
    private var authorizationService: AuthorizationService? = null
    private var listener: AuthManager.AuthListener? = null

    companion object {
        const val REQUEST_AUTH_CODE = 999
    }

    /**
     * Refreshes the token, with this coordinator as the listener.
     */
    private fun onAuthenticated() {
        ensureAuthorizationService()
        authManager.refreshTokenAsync(this)
    }

    private fun ensureAuthorizationService() {
        if (authorizationService == null) {
            // The isLoggedIn() value is fixed when the service is created; it does not change
            // until the service is disposed and recreated.
            authorizationService = authorizationServiceProvider.createAuthorizationService(isLoggedIn())
        }
    }

    override fun onSuccess() {
        listener?.onSuccess()
    }

    override fun onFailure(throwable: Throwable?) {
        listener?.onFailure(throwable)
    }

    override fun onError(throwable: Throwable) {
        // Only HttpException is handled here. Other errors are neither tracked nor forwarded to
        // the listener.
        if (throwable is HttpException) {
            val response = throwable.message() ?: "unknown"

            // The analytics payload holds two entries, for example errorMessage to the response
            // text and errorCode to "401".
            val details = arrayOf("errorMessage" to response)

            val data = hashMapOf(*details)
            data.put("errorCode", throwable.code().toString())

            analyticsDelegate.trackAction("refreshTokenError", data)
            // Only when a() equals 401 are the auth state cleared, the home screen opened and the
            // session refreshed.
            if (throwable.code() == 401) {       //ToDo need set constants for failure 401 Unauthorized
                authManager.clearAuthState()
                intentLauncher.openMainHome()
                networkCacheManager.refreshSession()
            }
        }
    }

    /**
     * Starts authorization.
     */
    fun startAuthorization() {
        ensureAuthorizationService()
        // The flow starts only if a service exists after ensureAuthorizationService().
        authorizationService?.apply {
            authManager.startAuthorizationFlow(this)
        }
    }

    /**
     * Disposes of the authorization service.
     */
    fun disposeAuthorizationService() {
        authorizationService?.dispose()
        authorizationService = null
    }

    /**
     * Determines if authorization is available.
     */
    fun isAuthorizationAvailable(): Boolean {
        return authorizationServiceProvider.hasCustomTabBrowser()
    }

    /**
     * Determines if user is logged in.
     */
    fun isLoggedIn(): Boolean {
        return authManager.isLoggedIn()
    }

    /**
     * Determines if token is valid.
     */
    fun isTokenValid(): Boolean {
        return authManager.isLoggedIn() && !authManager.isTokenRefreshNeeded()
    }

    /**
     * Logs a successful result of the log-in flow.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result code is ignored.
        if (REQUEST_AUTH_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            Logger.info("Authorization completed successfully!")
        }
    }

    /**
     * Handles an authorization response.
     *
     * @param authorizationResponse the authz response, if any.
     * @param e the exception, if any.
     */
    fun handleAuthorizationResponse(authorizationResponse: AuthorizationResponse?, e: AuthorizationException?) {
        // Exchange the authorization code when both a response and a service are available.
        if (authorizationResponse != null && authorizationService != null) {
            authManager.exchangeAuthorizationCode(authorizationService as AuthorizationService, authorizationResponse, this)
            return
        }
        if (e != null) {
            onFailure(e)
        } else {
            onSuccess()
        }
    }

    /**
     * Downloads remote config parameters and asks user to upgrade if needed.
     */
    fun fetchRemoteConfig() {
        remoteConfig.fetch(0, object : FetchListener {
            override fun onFetchFailed(exception: Exception?) {
                Logger.error("Remote Config fetch failed with exception: " + exception?.message)
            }

            override fun onFetchSucceeded() {
                if (remoteConfig.isUpgradeRequired) {
                    intentLauncher.openForceUpgrade()
                }
            }
        })
        // The login check does not depend on the outcome of the config fetch above.
        if (!authManager.isLoggedIn() || !authManager.isPrimaryUser()) {
            // we're not authenticated, let's start the log-in flow
            (context as Activity).startActivityForResult(Intent(context, FtueActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }, REQUEST_AUTH_CODE)
        } else if (authManager.isTokenRefreshNeeded()) {
            onAuthenticated()
        }
    }

    /**
     * Sets the auth listener.
     */
    fun setListener(listener: AuthManager.AuthListener?) {
        this.listener = listener
    }

    /**
     * Starts/stops the ResetJobScheduler
     */
    fun setTaskServiceEnabled(enabled: Boolean = true) {
        // With no argument, enabled defaults to true.
        taskServiceScheduler.scheduleReset(enabled);
    }

    /**
     * Sets the auth to primary.
     *
     * @param enabled true if the user should become the primary auth.
     */
    fun setAuthEnabled(enabled: Boolean) {
        authManager.setPrimaryUser(enabled);
    }
}
