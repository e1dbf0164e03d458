package com.alnerel.myaccount.auth

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import com.alnerel.myaccount.FtueActivity
import com.alnerel.myaccount.analytics.AnalyticsTracker
import app.config.AppConfiguration
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.ObservableProvider
import com.alnerel.myaccount.webservice.OAuthService
import io.reactivex.Completable
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.TokenResponse
import okhttp3.ResponseBody
import okhttp3.Request
import okhttp3.FormBody
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Auth tokens manager class
 *
 * This class provides means to obtain and refresh an access token using the AppAuth library.
 * The auth state is stored in the user settings.
 *
 */
open class TokenManager(
    private val context: Context,
    private val appConfiguration: AppConfiguration,
    private val userSettingsManager: UserSettingsManager,
    private val cimaService: OAuthService,
    private val analyticsDelegate: AnalyticsTracker,
    private val scheduler: ObservableProvider
) {

    /**
     * Interceptor function which replaces the `Authorization` header with value "Bearer XXXXXX", where XXXXXX
     * is a CIMA access token from [AuthState.accessToken]
     *
     * @param [builder] The request builder
     * @param host The requested service host
     */
    open fun addAuthHeader(builder: Request.Builder, host: String): Request.Builder {
        builder.removeHeader("Authorization")
        builder.addHeader("Authorization", "Bearer ${userSettingsManager.userSettings.authState?.accessToken}")
        return builder
    }

    /**
     * Clears the auth state stored in [userSettingsManager] and saves the user settings.
     */
    fun clearAuthState() {
        // A null state makes isAuthorized() and needsTokenRefresh() return false and makes
        // performAuthorization() use the "login" prompt.
        userSettingsManager.userSettings.authState = null
        userSettingsManager.save()
    }

    /**
     * Determines whether expired authorization token must be refreshed first.
     * @return True if it is determined that auth token must be refreshed
     */
    open fun needsTokenRefresh(): Boolean {
        // The "== true" comparison maps a missing auth state to false.
        return userSettingsManager.userSettings.authState?.needsTokenRefresh == true
    }

    /**
     * @return True if auth flow has been completed
     */
    open fun isAuthorized(): Boolean {
        return userSettingsManager.userSettings.authState?.isAuthorized == true
    }

    /**
     * @return True, if current user is a primary user
     */
    fun isPrimaryUser(): Boolean {
        return userSettingsManager.isPrimaryUser()
    }

    /**
     * Exchanges OAuth code flow for the access token
     *
     * @param authorizationService The auth service instance
     * @param response The authorization response to exchange
     * @param callback The optional callback to invoke when token is acquired
     */
    fun exchangeAuthCode(authorizationService: AuthorizationService, response: AuthorizationResponse, callback: AuthCallback?) {
        val clientSecret = ClientSecretBasic(appConfiguration.clientSecret)
        // Client credentials go through ClientSecretBasic here, whereas refreshTokenIfNecessary()
        // puts them in the form body.
        authorizationService.performTokenRequest(response.createTokenExchangeRequest(), clientSecret) { tokenResponse, ex ->
            userSettingsManager.userSettings.authState = AuthState(response, tokenResponse, ex)
            // The new state is stored even on failure, with the exception recorded in it, and is
            // saved before any callback runs.
            userSettingsManager.save()

            when {
                (tokenResponse != null) -> {
                    timber.log.Timber.i("CIMA Token Received.")
                    callback?.onAuthSuccess()
                }

                else -> callback?.onAuthError(ex)
            }
        }
    }

    /**
     * Checks for valid existing auth token, and refreshes if necessary.
     * This is a synchronous operation and should be called from a
     * background thread in a non-blocking manner.
     * @throws IOException if Token Refresh Request fails
     */
    @Synchronized
    @Throws(Exception::class)
    fun refreshTokenIfNecessary() {
        // Because the method is synchronized, a caller waiting on the lock re-checks here and
        // returns if an earlier refresh already succeeded.
        if (!needsTokenRefresh()) {
            return
        }

        val authState = userSettingsManager.userSettings.authState
                ?: throw IOException(IllegalStateException("User is not logged in"))
        // An empty refresh token is treated the same as a missing one.
        if (authState.refreshToken.isNullOrEmpty()) {
            throw IOException(IllegalStateException("User has no refresh token"))
        } else {
            val tokenRequest = authState.createTokenRefreshRequest()
            val tokenRequestParameters = tokenRequest.requestParameters
            val formBuilder = FormBody.Builder()
            // AppAuth's refresh parameters are copied first, then the client credentials are
            // appended.
            tokenRequestParameters.forEach { (key, value) ->
                formBuilder.add(key, value)
            }
            formBuilder.add("client_id", appConfiguration.clientId)
            formBuilder.add("client_secret", appConfiguration.clientSecret)
            // execute() blocks the calling thread. A network failure throws from here before the
            // auth state is touched.
            val cimaResponse: Response<ResponseBody> = cimaService.requestToken(formBuilder.build()).execute()

            var tokenResponse: TokenResponse? = null
            // A null body or malformed JSON leaves tokenResponse null, which the check below
            // treats as a failure.
            try {
                tokenResponse = cimaResponse.body()?.run {
                    TokenResponse.Builder(tokenRequest).fromResponseJsonString(string()).build()
                }
            } catch (e: JSONException) {
                timber.log.Timber.i("LegacyAuthInterceptor: Error deserializing token response")
            }

            // Both conditions are required, so an HTTP 200 without an access token still counts as
            // a failure.
            if (tokenResponse?.accessToken != null && cimaResponse.code() == 200) {
                timber.log.Timber.i(
                        "refreshTokenIfNecessary: CIMA Token Successfully Refreshed."
                )
                // Updating with a null exception applies the new tokens to the existing state
                // before it is saved.
                authState.update(tokenResponse, null)
                userSettingsManager.userSettings.authState = authState
                userSettingsManager.save()
            } else {
                timber.log.Timber.e(
                        "refreshTokenIfNecessary: CIMA Token refresh failed with code: ${cimaResponse.code()} and message ${cimaResponse.errorBody()?.string()}")
                // The failure is recorded in the saved state before throwing, so the persisted
                // state reflects the failed refresh.
                authState.update(
                        tokenResponse,
                        AuthorizationException.TokenRequestErrors.byString(cimaResponse.message())
                )
                userSettingsManager.userSettings.authState = authState
                userSettingsManager.save()
                // Callers receive an IOException whose cause is the HttpException.
                throw IOException(HttpException(cimaResponse))
            }
        }
    }

    /**
     * Requests to refresh auth token asynchronously and
     * invoke an action based the result of the operation.
     */
    @SuppressLint("CheckResult")
    fun refreshTokenAsync(authCallback: AuthCallback?) {
        // The returned Disposable is not kept, so the caller cannot cancel this refresh.
        Completable.fromRunnable(Runnable {
            refreshTokenIfNecessary()
        }).subscribeOn(scheduler.observeUpdates())
                .observeOn(scheduler.observeErrors())
                .subscribe(AuthSuccessAction(authCallback), AuthErrorAction(authCallback))
    }

    /**
     * Starts a new authorization request to perform authorization.
     * In case there is no saved auth state, the login prompt is requested,
     * otherwise the account selection prompt.
     *
     * @param authorizationService The service instance
     */
    fun performAuthorization(authorizationService: AuthorizationService) {
        val serviceConfiguration = AuthorizationServiceConfiguration(Uri.parse(appConfiguration.authorizationEndpoint),
                Uri.parse(appConfiguration.tokenEndpoint),
                null)

        val prompt = when {
            userSettingsManager.userSettings.authState == null -> {
                "login"
            }
            else -> {
                "select_account"
            }
        }
        val authRequest = AuthorizationRequest.Builder(serviceConfiguration, appConfiguration.clientId, "code",
                Uri.parse(appConfiguration.redirectUri))
                .setPrompt(prompt)
                .build()
        val intent = Intent(context, FtueActivity::class.java)
        try {
            val postAuthAction = PendingIntent.getActivity(context, authRequest.hashCode(), intent, 0)
            val customTabsIntent = CustomTabsIntent.Builder().apply {
                enableUrlBarHiding()
                setToolbarColor(ResourcesCompat.getColor(context.resources, android.R.color.white, null))
                setSecondaryToolbarColor(ResourcesCompat.getColor(context.resources, android.R.color.white, null))
                setShowTitle(true)
            }.build()
            authorizationService.performAuthorizationRequest(authRequest, postAuthAction, customTabsIntent)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Auth cannot perform request.")
            if (e is ActivityNotFoundException) {
                // Browser application not found or disabled
                timber.log.Timber.d("Default browser is not found or disabled.")
            }
            // When the message is null, toString() turns it into the text "null".
            analyticsDelegate.trackAction("authRequestFail", hashMapOf("errorMessage" to e.message.toString()))
        }
    }

    /**
     * Sets the primary user state.
     * @param primary The flag indicating whether user is a primary user or not.
     */
    fun setPrimaryUserFlag(primary: Boolean) {
        userSettingsManager.updatePrimaryUserFlag(primary)
    }

    /**
     * Callback interface for invoking callbacks during authorization process
     */
    interface AuthCallback {
        /**
         * Invoked when the authorization completes successfully.
         */
        fun onAuthSuccess()

        /**
         * Invoked when the authorization completes with an error
         * @param throwable The optional error instance if any
         */
        fun onAuthError(throwable: Throwable?)

        /**
         * Invoked when token refresh operation completes with an error
         * @param throwable The optional error instance if any
         */
        @Throws(IOException::class)
        fun onRefreshError(throwable: Throwable?) {}
    }
}
