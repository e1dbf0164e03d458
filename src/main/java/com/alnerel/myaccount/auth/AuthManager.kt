/*
 * Manages the AppAuth sign-in state, kept as one AuthState inside userSettingsManager.userSettings
 * and saved after each change. startAuthorizationFlow opens the provider's authorization page in a
 * browser tab and routes the result to FtueActivity. exchangeAuthorizationCode then trades the
 * returned code for tokens and stores the resulting state. refreshToken later renews the access
 * token synchronously through cimaService, and refreshTokenAsync runs it on the scheduler and
 * reports to an AuthListener through AuthManagerCompletionAction and AuthManagerErrorConsumer.
 * addAuthorizationHeader, isLoggedIn and isTokenRefreshNeeded all read the same stored state, and
 * clearAuthState resets it.
 */
package com.alnerel.myaccount.auth

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import analytics.AnalyticsTracker
import api.AuthTokenService
import app.config.AppConfiguration
import com.alnerel.myaccount.FtueActivity
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import io.reactivex.Completable
import logging.Logger
import java.io.IOException
import java.net.HttpURLConnection
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONException
import kotlin.Pair
import retrofit2.HttpException

open class AuthManager(
  private val context: Context,
  private val appConfiguration: AppConfiguration,
  private val userSettingsManager: UserSettingsManager,
  private val cimaService: AuthTokenService,
  private val analyticsDelegate: AnalyticsTracker,
  private val scheduler: PrimarySecondaryProvider
) {

  companion object

  /**
   * onSuccess and onFailure must be implemented, while onError has an empty default, so errors
   * from refreshTokenAsync are dropped unless a listener overrides it.
   */
  interface AuthListener {
    class AuthListenerDefaults {
      companion object {
        @JvmStatic
        fun handleError(
          listener: AuthListener?,
          e: Throwable?
        ) {}
      }
    }

    fun onSuccess()

    fun onFailure(throwable: Throwable?)

    @Throws(IOException::class)
    fun onError(throwable: Throwable) {}
  }

  open fun addAuthorizationHeader(
    builder: Request.Builder,
    host: String,
  ): Request.Builder {
    // addHeader appends rather than replaces, so the old header is removed first to keep a single
    // Authorization value on a reused builder.
    builder.removeHeader("Authorization")
    builder.addHeader("Authorization", "Bearer ${userSettingsManager.userSettings.authState?.accessToken}")
    return builder
  }

  fun clearAuthState() {
    // With a null state, isLoggedIn and isTokenRefreshNeeded both return false and the next
    // startAuthorizationFlow uses the LOGIN prompt.
    userSettingsManager.userSettings.authState = null
    userSettingsManager.save()
  }

  open fun isTokenRefreshNeeded(): Boolean {
      val authState = userSettingsManager.userSettings.authState
      return authState != null && authState.needsTokenRefresh
    }

  open fun isLoggedIn(): Boolean {
      val authState = userSettingsManager.userSettings.authState
      return authState != null && authState.isAuthorized
    }

  fun isPrimaryUser(): Boolean = userSettingsManager.isPrimaryUser()

  /**
   * Perform an exchange of the auth code for an access token and refresh token.
   *
   * @param authorizationResponse the auth code
   * @param listener              the callback to notify listeners that an auth state has been received from the token service.
   */
  fun exchangeAuthorizationCode(authorizationService: AuthorizationService, authorizationResponse: AuthorizationResponse, listener: AuthListener?) {

    // The callback stores an AuthState built from all three values whether or not the exchange
    // succeeded, so a failed exchange still replaces the saved state before onFailure runs.
    authorizationService.performTokenRequest(
      authorizationResponse.createTokenExchangeRequest(), ClientSecretBasic(appConfiguration.cimaClientSecret)
    ) { tokenResponse, authorizationException ->
      userSettingsManager.run {
        userSettings.authState = AuthState(authorizationResponse, tokenResponse, authorizationException)
        save()
      }

      if (tokenResponse != null) {
        Logger.info("CIMA Token Received.")
        listener?.onSuccess()
      } else {
        listener?.onFailure(authorizationException)
      }
    }
  }

  /**
   * Synchronized so concurrent callers refresh one at a time; once the first saves a fresh token,
   * a waiting caller finds no refresh needed and returns without a second request.
   */
  @Synchronized
  @Throws(Exception::class)
  fun refreshToken() {

    if (!isTokenRefreshNeeded()) {
      return
    }

    // isTokenRefreshNeeded already returns false for a null state, so this throw is reached only
    // if the state becomes null between the two reads.
    val authState = userSettingsManager.userSettings.authState
      ?: throw IOException(IllegalStateException("User is not logged in"))

    if (authState.refreshToken.isNullOrEmpty()) {
      throw IOException(IllegalStateException("User has no refresh token"))
    }

    // The AppAuth refresh request supplies the grant parameters, which are copied into a form for
    // cimaService, with the client credentials added as form fields; execute() blocks, so this
    // must run off the main thread.
    val tokenRequest = authState.createTokenRefreshRequest()
    val params = tokenRequest.requestParameters
    val formBodyBuilder = FormBody.Builder()
    for ((key, value) in params) {
      formBodyBuilder.add(key, value)
    }
    formBodyBuilder.add("client_id", appConfiguration.cimaClientId)
    formBodyBuilder.add("client_secret", appConfiguration.cimaClientSecret)

    val tokenApiResponse = cimaService.requestToken(formBodyBuilder.build())
      .execute()

    var tokenResponse: TokenResponse? = null
    // Retrofit gives a null body for non-2xx replies, and a JSON error is only logged, so either
    // case leaves tokenResponse null and leads to the failure branch.
    if (tokenApiResponse.body() != null) {
      try {
        tokenResponse = TokenResponse.Builder(tokenRequest)
          .fromResponseJsonString(tokenApiResponse.body()!!.string())
          .build()
      } catch (e: JSONException) {
        Logger.info("LegacyAuthInterceptor: Error deserializing token response")
      }
    }

    // Success needs both a parsed access token and status exactly 200; a 201 carrying a token
    // still takes the failure path.
    if (tokenResponse?.accessToken != null && tokenApiResponse.code() == HttpURLConnection.HTTP_OK) {
      Logger.info("refreshTokenIfNecessary: CIMA Token Successfully Refreshed.")
      authState.update(tokenResponse, null)
      userSettingsManager.userSettings.authState = authState
      userSettingsManager.save()
    } else {
      Logger.warn(
        "refreshTokenIfNecessary: CIMA Token refresh failed with code: ${tokenApiResponse.code()}" +
          " and message ${tokenApiResponse.errorBody()?.string()}"
      )
      // The failure is recorded on the state and saved before throwing, so the stored AuthState
      // reflects the failed attempt.
      authState.update(
        tokenResponse,
        AuthorizationException.TokenRequestErrors.byString(tokenApiResponse.message())
      )
      userSettingsManager.userSettings.authState = authState
      // The IOException wraps the HttpException, which AuthManagerErrorConsumer unwraps before
      // passing it to onError.
      userSettingsManager.save()
      //  token refresh failed, throw HttpException with Retrofit2 Response as parameter
      throw IOException(HttpException(tokenApiResponse))
    }
  }

  /**
   * Perform a token refresh request to CIMA asynchronously
   *
   * @param listener notified when the refresh completes or fails
   */
  @SuppressLint("CheckResult")
  fun refreshTokenAsync(listener: AuthListener?) {
    // The refresh runs on scheduler.primary and the listener is called on scheduler.secondary; the
    // returned Disposable is not kept, so the call cannot be cancelled.
    Completable.fromAction { refreshToken() }
      .subscribeOn(scheduler.primary)
      .observeOn(scheduler.secondary)
      .subscribe(AuthManagerCompletionAction(listener), AuthManagerErrorConsumer<Any?>(listener))
  }

  fun startAuthorizationFlow(authorizationService: AuthorizationService) {
    // No registration endpoint is given, only the authorization and token URLs from configuration.
    val authorizationServiceConfiguration = AuthorizationServiceConfiguration(
      Uri.parse(appConfiguration.cimaAuthDefaultUrl), Uri.parse(appConfiguration.cimaTokenUrl), null
    )

    // A first sign-in forces a login screen, while any stored state, even a failed one, asks the
    // user to select an account instead.
    val prompt = if (userSettingsManager.userSettings.authState == null) AuthorizationRequest.Prompt.LOGIN else AuthorizationRequest.Prompt.SELECT_ACCOUNT

    val authRequest = AuthorizationRequest
      .Builder(authorizationServiceConfiguration, appConfiguration.cimaClientId, ResponseTypeValues.CODE, Uri.parse(appConfiguration.cimaRedirectUri))
      .setPrompt(prompt)
      .build()

    val intent = Intent(context, FtueActivity::class.java)

    try {
      // The request's hash code serves as the PendingIntent request code, and the result comes
      // back to FtueActivity in a custom tab with white toolbars.
      authorizationService.performAuthorizationRequest(
        authRequest,
        PendingIntent.getActivity(context, authRequest.hashCode(), intent, PendingIntent.FLAG_MUTABLE),
        CustomTabsIntent.Builder()
          .enableUrlBarHiding()
          .setToolbarColor(ResourcesCompat.getColor(context.resources, android.R.color.white, null))
          .setSecondaryToolbarColor(ResourcesCompat.getColor(context.resources, android.R.color.white, null))
          .setShowTitle(true)
          .build()
      )
    } catch (e: Exception) {
      // Any exception is logged and tracked but not rethrown, so the caller gets no signal that
      // the flow did not start.
      Logger.error(e, "Auth cannot perform request.")

      if (e is ActivityNotFoundException) {
        Logger.debug("Default browser is not found or disabled.")
      }

      // A null exception message is sent as the string "null".
      analyticsDelegate.trackAction("authRequestFail", hashMapOf(Pair("errorMessage", e.message.toString())))
    }
  }

  fun setPrimaryUser(isPrimaryUser: Boolean) {
    userSettingsManager.updatePrimaryUserFlag(isPrimaryUser)
  }
}
