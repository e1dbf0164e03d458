/*
 * Runs a first-run sign-in screen: it renders cards from a model, drives authorization, and after
 * sign-in decides whether to show announcements before finishing the activity. Model data reaches
 * the screen only through the `ftueModel.updates` channel, which `startMonitoringState` collects
 * into `ftueData` before calling `present`. Authorization results come back through the
 * `AuthManager.AuthListener` callbacks; `onSuccess` starts two child coroutines, and
 * `onUserLoggedIn` joins the announcements one before reading the shared `announcements` list.
 * `attachView` must run before any method that touches `screenView`, because it is `lateinit`.
 * `onDestroy` undoes the deep-link registration made in `attachView`.
 */
package com.alnerel.myaccount

import analytics.AnalyticsTracker
import android.app.Activity
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.StaticComponentModel
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.auth.AuthManager
import com.alnerel.myaccount.component.model.AnnouncementSummary
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.FtueModelSummary
import com.alnerel.myaccount.model.Ftue
import com.alnerel.myaccount.screen.presenter.ScreenPresenterDelegate
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.AnnouncementsHelper
import com.alnerel.myaccount.utility.AppNavigator
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.NetworkConnectionUtility
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.TaskServiceScheduler
import com.alnerel.myaccount.utility.UpgradeHelper
import com.alnerel.myaccount.utility.getCurrentDate
import com.alnerel.myaccount.utility.isBetween
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.utility.toDate
import config.RemoteConfig
import dialog.DialogAction
import dialog.DialogFactory
import logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import retrofit2.HttpException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Acts as the auth listener, the screen presenter for a toolbar view, and a deep-link event
 * listener at once, so its state is shared by all three call paths.
 */
class FtuePresenter(private val ftueModel: FtueModel,
                    private val authDelegate: AuthCoordinator,
                    private val analyticsDelegate: AnalyticsTracker,
                    private val networkConnectionUtility: NetworkConnectionUtility,
                    private val intentLauncher: IntentNavigator,
                    private val resourceProvider: AppResourceProviders,
                    private val remoteConfig: RemoteConfig,
                    private val taskServiceScheduler: TaskServiceScheduler,
                    private val announcementsHelper: AnnouncementsHelper,
                    private val upgradeHelper: UpgradeHelper,
                    private val dialogFactory: DialogFactory,
                    private val cardComponentFactory: CardComponentMapper,
                    private val screenPresenterDelegate: ScreenPresenterDelegate,
                    private val managedCoroutineScope: CoroutineLauncher,
                    private val applicationIntentLauncher: AppNavigator,
                    private val userSettingsManager: UserSettingsManager,
                    private val deepLinkEventBus: DeepLinkEventDispatcher) : AuthManager.AuthListener,
                                                                             ScreenPresenter<ToolbarScreenView>,
                                                                             EventListener {

    companion object

    /**
     * Each job is reused only while `isJobInactive()` reports false, which keeps the same load
     * from starting twice.
     */
    private var dataJob: Job? = null
    private var accountDataJob: Job? = null
    private var announcementsJob: Job? = null
    /**
     * Reading this before `attachView` throws `UninitializedPropertyAccessException`, and most
     * methods here read it.
     */
    lateinit var screenView: ToolbarScreenView
    private var ftueData: FtueModelSummary? = null
    /**
     * Starts true and is only ever set to false, either for an unsubscribed account or for a 403
     * judged non-primary; once false, a later subscribed result no longer reaches
     * `onUserLoggedIn`.
     */
    private var isPrimaryUser: Boolean = true

    /**
     * Written by `launchAnnouncements` and read by `onUserLoggedIn` only after it joins
     * `announcementsJob`.
     */
    private var announcements: List<AnnouncementSummary> = listOf()

    /**
     * Registered at construction, so auth callbacks can route here; those callbacks use
     * `screenView` and so depend on `attachView` having run.
     */
    init {
        authDelegate.setListener(this)
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.hideBackButton()
        screenView.setRefreshEnabled(false)
        // Paired with `removeListener` in `onDestroy`.
        deepLinkEventBus.addListener(this)
    }

    private var monitorJob: Job? = null

    fun startMonitoringState() {
        // A new collector starts only when the previous one is inactive, so repeated calls do not
        // collect the channel twice.
        if (monitorJob.isJobInactive()) {
            monitorJob = managedCoroutineScope.launch {
                try {
                    // `consumeEach` suspends until the channel closes, so the close handler below
                    // is registered only after collection ends. A null update is shown as an error
                    // rather than rendered.
                    ftueModel.updates.consumeEach {
                        if (it != null) {
                            setFtueData(it)
                            present()
                        } else {
                            showError(IllegalStateException("Ftue model data is null"))
                        }
                    }
                    ftueModel.updates.invokeOnClose {
                        if (it != null) {
                            showError(it)
                        }
                    }
                } catch (exception: Exception) {
                    showError(exception)
                }
            }
        }
    }

    /**
     * Picks one of three paths. If either argument is non-null, the result is handed to the auth
     * delegate and loading is shown. If an existing authorization with a valid token is present,
     * it jumps straight to `onSuccess`. Otherwise it loads the first-run data.
     */
    fun onAuthorizationResult(authorizationResponse: AuthorizationResponse?, exception: AuthorizationException?) {
        screenView.reset()
        if (authorizationResponse != null || exception != null) {
            authDelegate.handleAuthorizationResponse(authorizationResponse, exception)
            screenView.showLoading()
        } else if (authDelegate.isAuthorizationAvailable() && authDelegate.isTokenValid()) {
            screenView.showLoading()
            onSuccess()
        } else {
            // initial state
            loadData()
        }
    }

    override fun present() {
        // Without data nothing is drawn and loading stays visible.
        val ftueDataLocal = ftueData ?: return
        screenView.hideLoading()
        screenView.setBackgroundColor(resourceProvider.colors.getSystemBackgroundColor())

        // Holds the first matching code, not a boolean. The toolbar is shown only when the codes
        // contain `NOT_A_CUSTOMER` or `SECONDARY_USER`.
        val isPrimaryOrSecondaryUser =
            ftueDataLocal.codes.firstOrNull { it == Ftue.Code.NOT_A_CUSTOMER || it == Ftue.Code.SECONDARY_USER }

        if (isPrimaryOrSecondaryUser != null) {
            screenView.showToolBar()
            screenView.setIcon(resourceProvider.ids.getUnlimitedIconDrawableId())
        } else {
            screenView.hideToolBar()
        }

        val componentList: MutableList<Component> = mutableListOf()

        val substitutionsMap = mapOf(Pair(Substitution.PLATFORM_KEY.key, "ANDROID"))

        val cardList: List<Card> = ftueDataLocal.cards

        // Runs on every `present` call, so `loadData`'s fallback to `present` tracks the event
        // again.
        analyticsDelegate.trackAction(ftueDataLocal.analyticsEvent)

        componentList.addAll(
            cardComponentFactory.createComponents(
                cards = cardList,
                substitutions = substitutionsMap
            )
        )

        // The footer is appended after the mapped cards, so it always renders last.
        componentList.add(Component(StaticComponentModel(R.layout.ftue_footer), R.layout.ftue_footer))
        screenView.updateComponents(componentList)

    }

    fun loadData() {
        screenView.showLoading()
        if (!networkConnectionUtility.isNetworkAvailable()) {
            showError(IllegalStateException("Network Unavailable"))
            showNetworkDialog()
        }

        // While a fetch is still running, the current data is redrawn instead of starting another
        // fetch. `initCode`'s outcome is not read here; the screen updates only through the
        // channel collected in `startMonitoringState`.
        if (dataJob.isJobInactive()) {
            dataJob = managedCoroutineScope.launch {
                try {
                    ftueModel.initCode()
                } catch (exception: Exception) {
                    Logger.error("Error fetching data for ${FtuePresenter::class.simpleName}: ${exception.message}")
                    showError(exception)
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        } else {
            present()
        }
    }

    /**
     * Disables auth and refreshes the widget before showing a non-cancelable dialog whose only
     * action retries `handleSignIn`.
     */
    override fun onFailure(exception: Throwable?) {
        screenView.hideLoading()
        authDelegate.setAuthEnabled(false)
        refreshDataWidget()
        showErrorDialog()
    }

    override fun onSuccess() {
        // The authorization service is disposed before the account calls start.
        authDelegate.disposeAuthorizationService()
        loadAccountData()
    }

    /**
     * Returning true marks the deep link as handled; any other link returns false and is left to
     * other listeners. `SIGN_OUT` is routed to `signIn`.
     */
    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
        when (event.deepLink) {
            DeepLink.SIGN_IN -> {
                handleSignIn()
                return true
            }

            DeepLink.SIGN_OUT -> {
                signIn()
                return true
            }

            else -> return false
        }
    }

    /**
     * When the user is not logged in, the dialog just closes with no further action.
     */
    private fun retryIfAuthenticated() {
        if (!authDelegate.isLoggedIn()) return
        dialogFactory.showRetry()
    }

    /**
     * When still offline, nothing happens, so the user can press retry again.
     */
    private fun retryIfOnline() {
        if (!networkConnectionUtility.isNetworkAvailable()) return
        dialogFactory.showRetry()

    }

    private fun refreshDataWidget() {
        applicationIntentLauncher.refreshDataWidget()
    }

    fun handleSignIn() {
        // Connectivity is checked first, so an offline device without a browser sees the network
        // dialog, not the no-browser one.
        when {
            !networkConnectionUtility.isNetworkAvailable() -> showNetworkDialog()
            !authDelegate.isAuthorizationAvailable() -> showNoBrowserDialog()
            else -> authDelegate.startAuthorization()
        }
    }

    fun signIn() {
        // Unlike `handleSignIn`, this checks no network state; without authorization support it
        // opens the web page instead.
        when (authDelegate.isAuthorizationAvailable()) {
            true -> authDelegate.startAuthorization()
            false -> {
                intentLauncher.openQelpWeb()
            }
        }
    }

    fun showErrorDialog() {
        val errorMsg = resourceProvider.strings.getAuthenticationError()
        val retryBtn = resourceProvider.strings.getRetry()
        dialogFactory.show(
            title = errorMsg,
            actionTwo = DialogAction(retryBtn) { handleSignIn() },
            isCancelable = false)
    }

    fun showNetworkDialog() {
        val title = resourceProvider.strings.getNoNetworkTitle()
        val message = resourceProvider.strings.getNoNetworkMessage()
        val positiveAction = DialogAction(
            resourceProvider.strings.getRetry(),
            action = { retryIfOnline() }
        )
        val negativeAction =
            DialogAction(resourceProvider.strings.getNoNetworkSettingsBtn(),
                action = { intentLauncher.openSystemSettings() })
        dialogFactory.show(title = title, message = message, actionOne = positiveAction, actionTwo = negativeAction)
    }

    /**
     * Reuses the network dialog's settings button label; its retry only reappears when the user is
     * already logged in.
     */
    fun showNoBrowserDialog() {
        val title = resourceProvider.strings.getErrorNoBrowser()
        val positiveAction = DialogAction(
            resourceProvider.strings.getRetry(),
            action = { retryIfAuthenticated() }
        )
        val negativeAction =
            DialogAction(resourceProvider.strings.getNoNetworkSettingsBtn(),
                action = { intentLauncher.openSystemSettings() })
        dialogFactory.show(
            title = title,
            message = null,
            actionOne = positiveAction,
            actionTwo = negativeAction
        )

    }

    fun setFtueData(ftueData: FtueModelSummary?) {
        this.ftueData = ftueData
    }

    /**
     * The error view's refresh action calls `loadData`, which restarts the fetch if no data job is
     * active.
     */
    fun showError(error: Throwable) {
        screenView.hideLoading()
        screenPresenterDelegate.presentError(
            screenView = screenView,
            screenManager = screenView,
            messageView = screenView,
            throwable = error,
            onRefreshBehavior = { loadData() })
    }

    fun onDestroy() {
        authDelegate.disposeAuthorizationService()
        deepLinkEventBus.removeListener(this)
        // Only `monitorJob` is cancelled here.
        monitorJob?.cancel()
    }

    /*****************************************************/

    /**
     * FUNCTIONS FOR CHECKING ACCOUNT INFO API DATA
     **/

    private fun isInRollout(guid: String, percentage: Long): Boolean {
        // Rejects a percentage outside 1..100 or an empty guid. It accepts everyone at 100 or for
        // a commercial user. Otherwise it buckets the guid by the last two decimal digits of its
        // MD5 value, 0..99. The "00" prefix guarantees at least two digits, and if MD5 is
        // unavailable the hash stays "00", bucket 0. Example: a percentage of 30 with a digest
        // ending in 47 gives 30 >= 47, so false; one ending in 05 gives true.
        if (!(0 < percentage && percentage <= 100 && guid.isNotEmpty())) {
            return false
        } else if (percentage == 100L || userSettingsManager.isCommercialUser()) {
            return true
        } else {
            var hash = "00"
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                messageDigest.update(guid.toByteArray(), 0, guid.length)
                hash = "00${BigInteger(1, messageDigest.digest()).toString(10)}"
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            val number = hash.substring(hash.length - 2)
            return percentage >= Integer.parseInt(number)
        }
    }

    /**
     * Failures are logged and shown on the error view; nothing is rethrown.
     */
    fun handleFtueCode(code: Ftue.Code) {
        try {
            ftueModel.refreshCode(code)
        } catch (exception: Exception) {
            Logger.error("Error fetching data for ${FtuePresenter::class.simpleName}: ${exception.message}")
            showError(exception)
        }
    }

    fun loadAccountData() {
        // Decided once, before launching, and passed to the announcements request.
        val accountType = if (userSettingsManager.isCommercialUser()) "BUSINESS" else "RESIDENTIAL"

        // Both requests run as children of one parent job, so `accountDataJob` stays active until
        // both finish and blocks a duplicate load. `announcementsJob` is kept so that
        // `onUserLoggedIn` can wait for it.
        if (accountDataJob.isJobInactive()) {
            accountDataJob = managedCoroutineScope.launch {
                announcementsJob = launch { launchAnnouncements(accountType) }
                launch { launchAccountInfo() }
            }
        }
    }

    private suspend fun launchAccountInfo() {
        try {
            val accountInfo = ftueModel.loadAccountInfo()

            // A subscribed account proceeds only while `isPrimaryUser` is still true. An
            // unsubscribed one disables auth and switches the screen to the `NOT_A_CUSTOMER` code.
            if (accountInfo.isSubscribed) {
                if (isPrimaryUser) {
                    authDelegate.setAuthEnabled(true)
                    userSettingsManager.saveAccountLevel(accountInfo.accountLevel)
                    onUserLoggedIn()
                }
            } else {
                authDelegate.setAuthEnabled(false)
                isPrimaryUser = false
                screenView.hideLoading()
                handleFtueCode(Ftue.Code.NOT_A_CUSTOMER)
            }

        } catch (exception: Throwable) {
            // A 403 is read by the model to tell primary from secondary users, and a response that
            // cannot be parsed counts as secondary. A secondary user gets the `SECONDARY_USER`
            // code. A primary user, like any non-403 error, is treated as logged in with auth
            // enabled.
            if (exception is HttpException && exception.code() == 403) {
                try {
                    // check if it's a primary or secondary user
                    isPrimaryUser = ftueModel.isPrimaryUser(exception)

                } catch (e: Exception) {
                    isPrimaryUser = false
                    Logger.error("Issue parsing 403 response: " + exception.response())
                }

                if (!isPrimaryUser) {
                    authDelegate.setAuthEnabled(false)
                    screenView.hideLoading()
                    handleFtueCode(Ftue.Code.SECONDARY_USER)
                } else {
                    Logger.error("Error fetching account info api data for ${FtuePresenter::class.simpleName}: ${exception.message}")
                    screenView.hideLoading()
                    authDelegate.setAuthEnabled(true)
                    onUserLoggedIn()
                }

            } else {
                // if api error that isn't 403
                Logger.error("Error fetching account info api data for ${FtuePresenter::class.simpleName}: ${exception.message}")
                screenView.hideLoading()
                authDelegate.setAuthEnabled(true)
                onUserLoggedIn()
            }
        }
        // Reached after the try and catch blocks, so the widget is refreshed on both the success
        // and the failure paths.
        refreshDataWidget()
    }

    private suspend fun launchAnnouncements(accountType: String) {
        // With a pending upgrade or announcements disabled, announcements stay at their previous value,
        // which starts empty.
        if (upgradeHelper.hasPendingUpgrade() || !remoteConfig.isAnnouncementsEnabled) return
        try {
            // On failure the previous list is kept and the error is only logged.
            announcements = announcementsHelper.loadAnnouncements(accountType)
        } catch (exception: Exception) {
            Logger.error("Error fetching data for Announcements api: ${exception.message}")
        }
    }

    suspend fun onUserLoggedIn() {
        // Set user properties
        analyticsDelegate.setUserProperties()
        if (remoteConfig.isPushNotificationsEnabled) {
            taskServiceScheduler.schedulePushNotificationSubscription()
        }

        // wait for the announcements request before reading the list
        announcementsJob?.join()

        // check if current date within eligible announcement date range
        val currentDate = getCurrentDate()
        // A null current date counts as out of range, which turns off the sunset banner check.
        val isWithinRange = currentDate != null && currentDate.isBetween(
            remoteConfig.sunsetBannerStartDate.toDate(),
            remoteConfig.sunsetBannerEndDate.toDate()
        )

        // check if sunset announcement is currently active
        val isAnnouncementActive = isWithinRange && announcements.any { it.id == "sunsetBanner" }

        var isEligible = false
        if (isAnnouncementActive) {
            // Fetches account info a second time, only to get the guid for the rollout bucket. A
            // null guid means not eligible.
            val accountInfo = ftueModel.loadAccountInfo()

            // auth hash to check against rollout percentage
            val accountHash = accountInfo.custGuid
            isEligible = accountHash?.let { isInRollout(accountHash, remoteConfig.rolloutPercentage) } ?: false
        }

        // When announcements are enabled and the user is in the rollout, the full list opens.
        // Otherwise it opens only if some other announcement exists, and the full list, including
        // the banner, is still passed. Example: [sunsetBanner] alone and not eligible opens
        // nothing, while [sunsetBanner, X] opens both.
        if (remoteConfig.isAnnouncementsEnabled) {
            if (isEligible) {
                intentLauncher.openAnnouncements(announcements)
            } else {
                if (announcements.any { it.id != "sunsetBanner" }) {
                    intentLauncher.openAnnouncements(announcements)
                }
            }
        }

        // Runs on every path, so sign-in always ends by finishing the activity with `RESULT_OK`.
        goBack()
    }

    private fun goBack() {
        intentLauncher.setResultAndFinish(Activity.RESULT_OK)
    }

}
