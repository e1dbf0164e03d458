/*
 * Drives an eSIM download help screen. It loads a summary from the model in a coroutine, turns its
 * cards into components using line and device substitutions, and sends them to the toolbar view
 * with a divider rule added below the primary promise button. An ESIM_CHANGE deep link sends a
 * change request through the API client and then polls the order status. Loading, success or error
 * is shown on every progress button through a callback that present() captures. attachView must
 * run before resume or present, and present must have run before an ESIM_CHANGE event arrives.
 */
package com.alnerel.myaccount.screen.presenter

import android.annotation.SuppressLint
import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.EsimDownloadHelpSummary
import com.alnerel.myaccount.component.model.ProgressButtonModel
import com.alnerel.myaccount.component.model.ProgressState
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.ChangeESimRequest
import com.alnerel.myaccount.model.OngoingRequest
import com.alnerel.myaccount.screen.model.EsimDownloadHelpModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.Logger
import retrofit2.Response
import java.util.NoSuchElementException

class EsimDownloadHelpScreenPresenter(
    private val model: EsimDownloadHelpModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val apiClient: ApiClient,
    private val lineKey: String,
    private val reasonCode: String,
    private val is5GCapable: Boolean,
    private val deviceKey: String,
    private val ruleSpacerComponentFactory: RuleSpacerFactory
) : ScreenPresenter<ToolbarScreenView>, EventListener {
    /**
     * Set only by attachView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until the first load succeeds; while it is null, present() only sets the
     * background.
     */
    private var content: EsimDownloadHelpSummary? = null
    /**
     * Keeps the running load so that overlapping loadData calls never start a second fetch.
     */
    private var loadJob: Job? = null
    /**
     * Reassigned on each present() pass and closes over that pass's list, so it updates only the
     * most recently presented components; calling it before any present() throws.
     */
    private lateinit var refreshProgressButtonBehavior: (progressState: ProgressState) -> Unit

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh always bypasses cached data by forcing a network load.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    /**
     * Loads data without forcing the network, then registers for deep link events so ESIM_CHANGE
     * can reach onEvent.
     */
    fun resume() {
        loadData()
        deepLinkEventBus.addListener(this)
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.getSystemGroupedBackgroundColor())
        content?.let { model ->
            screenView.setTitle(model.title)
            // Fires on every present, so each refresh or reload tracks the event again.
            analyticsDelegate.trackAction(model.analyticsEvent)
            // The card mapper fills these keys into card content; the boolean is rendered as
            // "true" or "false".
            val substitutions = mapOf(
                Substitution.IS_5G_CAPABLE.key to is5GCapable.toString(),
                Substitution.DEVICE_KEY.key to deviceKey,
                Substitution.LINE_KEY.key to lineKey
            )
            var spacerPosition = -1
            val components = mutableListOf<Component>().apply {
                addAll(cardComponentFactory.createComponents(model.cards, substitutions))
                // Matches by layout rather than by button style, so every progress_button gets the
                // new state; the cast requires such components to carry a ProgressButtonModel.
                refreshProgressButtonBehavior = { progressState ->
                    this.forEachIndexed { index, component ->
                        if (component.viewType == R.layout.progress_button) {
                            (component.model as ProgressButtonModel).state = progressState
                            screenView.onComponentChanged(index)
                        }
                    }
                }
                // If several primary promise buttons exist, the last index wins, so the rule
                // follows the lowest one.
                this.forEachIndexed { index, component ->
                    component.model.let {
                        if (it is ProgressButtonModel && it.action.style == Action.Style.PROMISE_BUTTON_PRIMARY) {
                            spacerPosition = index
                        }
                    }
                }
                // The rule goes directly below the primary button: a button at index 3 gets the
                // rule inserted at index 4. With no such button, spacerPosition stays -1 and no
                // rule is added.
                if (spacerPosition >= 0) {
                    add(
                        spacerPosition+1,
                        ruleSpacerComponentFactory.createColoredRule(
                            resourceProvider.colors.getColorLineDividerGreyColor(),
                            resourceProvider.dimens.getPadding32()
                        )
                    )
                }
            }
            screenView.updateComponents(components)
        }
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // The full-screen loader is skipped while the pull-to-refresh spinner is already visible.
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }
        // If a load is still active, this call shows loading but launches nothing; that job's own
        // dismissLoading clears the loader, and this call's forceNetwork is dropped.
        if (loadJob?.isActive != true) {
            loadJob = scope.launch {
                try {
                    content = model.loadData(forceNetwork)
                    // present() runs before loading is dismissed, so new components are in place
                    // when the loader goes away.
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (exception: Exception) {
                    Logger.error(exception, "Error fetching data for ${EsimDownloadHelpScreenPresenter::class.simpleName}: ${exception.message}")
                    // A missing-element failure gets its own analytics action, and every other
                    // exception falls into the second branch.
                    when (exception) {
                        is NoSuchElementException -> {
                            screenPresenterDelegate.presentError(
                                screenView, screenView, screenView, exception, { loadData() }
                            )
                            analyticsDelegate.trackAction("eSimDownloadHelpCmsNotFound")
                        }
                        is Exception -> {
                            // A deprecated API sends the user to a forced upgrade with no retry
                            // offered.
                            if (exception.isDeprecatedApiException()) {
                                screenPresenterDelegate.presentForceUpgrade(
                                    screenView,
                                    screenView
                                )
                            } else {
                                screenPresenterDelegate.presentError(
                                    screenView, screenView, screenView, exception, { loadData() }
                                )
                                val title = resourceProvider.strings.getScreenError()
                                // Generic failures also show a message whose retry action reloads
                                // without forcing the network.
                                screenView.showMessage(title, resourceProvider.strings.getRetry(), { loadData() })
                            }
                        }
                    }
                    // Runs on every failure path, including the forced upgrade.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    /**
     * Returns true only for ESIM_CHANGE to mark it handled; any other deep link returns false.
     */
    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
        when (event.deepLink) {
            DeepLink.ESIM_CHANGE -> {
                // Buttons switch to loading before the request starts, so the user sees progress
                // at once.
                refreshProgressButtonBehavior(ProgressState.LOADING)
                handlePostRequest { apiClient.eSimChange(ChangeESimRequest(reasonCode), lineKey) }
                return true
            }
            else -> {}
        }
        return false
    }

    /**
     * The request is passed in as a suspend lambda, so this method only handles launching, the
     * success check and mapping errors to button state.
     */
    private fun handlePostRequest(block: suspend () -> Response<OngoingRequest>) {
        scope.launch {
            try {
                val serviceChangeResponse = block()
                if (serviceChangeResponse.isSuccessful) {
                    val ongoingRequest = serviceChangeResponse.body()
                    startProvisionCheck(ongoingRequest?.orderKey.toString(), ongoingRequest?.source)
                } else {
                    Logger.error("Error in processing response")
                    // A non-2xx response never starts polling; the buttons go straight to error.
                    refreshProgressButtonBehavior(ProgressState.ERROR)
                }
            } catch (exception: Exception) {
                // Thrown errors are reported as non-fatal analytics rather than logged.
                analyticsDelegate.trackNonFatal(exception)
                refreshProgressButtonBehavior(ProgressState.ERROR)
            }
        }
    }

    private fun startProvisionCheck(orderKey: String, source: OngoingRequest.RequestSource?) {
        // Polling starts with zero previous retries.
        waitAndCheckProvisioningStatusState(orderKey, 0, source)
    }

    // Polls the order status every 4 seconds, giving up after the fifth unsuccessful check.
    @SuppressLint("CheckResult")
    private fun waitAndCheckProvisioningStatusState(orderKey: String, previousRetries: Int, source: OngoingRequest.RequestSource?) {
        // Each check launches a fresh coroutine. Checks happen at about 4, 8, 12, 16 and 20
        // seconds; the check made with previousRetries 4 is the last one before error.
        scope.launch {
            try {
                delay(4000)
                val provisionStatus = model.getOrderStatus(orderKey)
                // Compares against the enum's name, so any other status, FAILED included, counts
                // as an unsuccessful check.
                if (provisionStatus == ProvisionStatus.COMPLETED.toString()) {
                    refreshProgressButtonBehavior(ProgressState.SUCCESS)
                } else if (previousRetries >= 4) {
                    refreshProgressButtonBehavior(ProgressState.ERROR)
                } else {
                    waitAndCheckProvisioningStatusState(orderKey, previousRetries + 1, source)
                }
            } catch (exception: Exception) {
                Logger.error("Error in get request, errorMessage: ${exception.message}")
                // A failed status request ends polling at once, with no further retries.
                refreshProgressButtonBehavior(ProgressState.ERROR)
            }
        }
    }

    /**
     * Only COMPLETED is consulted, through its name in the polling check.
     */
    enum class ProvisionStatus {
        PENDING, IN_PROGRESS, COMPLETED, FAILED
    }

    companion object
}
