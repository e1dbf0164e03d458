/*
 * Loads plan-switch warning data through the model and renders it as card components on a toolbar
 * screen. attachView must run first, because every later step uses the view it stores. resume then
 * registers the deep-link listener and starts a cached load, and pause unregisters the listener.
 * Pull-to-refresh starts a network-forced load. Each load runs in a coroutine that stores the
 * result, or routes the failure to onError, and then returns to the main thread to dismiss the
 * spinner and call present.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.PlanSwitchWarningData
import com.alnerel.myaccount.screen.model.PlanSwitchWarningModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.toMegabytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.NoSuchElementException

class PlanSwitchWarningPresenter(
    private val model: PlanSwitchWarningModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val scope: CoroutineLauncher,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Set by attachView; reading it earlier throws UninitializedPropertyAccessException, so resume
     * must not precede attachView.
     */
    private lateinit var screenView: ToolbarScreenView

    /**
     * Holds the last successful load; a failed load does not clear it, so present may render
     * earlier data.
     */
    private var planData: PlanSwitchWarningData? = null
    private var loadJob: Job? = null

    private val deepLinkListener: DeepLinkHandler = DeepLinkHandler(intentLauncher)

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView

        screenView.setOnRefreshBehavior {
            loadData(true)
        }
    }

    private fun loadData(forceNetwork: Boolean) {
        // A load that is still running makes later requests no-ops, so repeated refreshes or
        // retries do not stack.
        if (loadJob?.isActive == true) return

        screenView.showLoading()

        loadJob = scope.launch {
            try {
                planData = model.loadData(forceNetwork)

            } catch (exception: Exception) {
                onError(exception)
            }
            // Runs after both success and failure, so present is always invoked once the load
            // ends.
            withContext(Dispatchers.Main) {
                screenPresenterDelegate.dismissLoading(screenView)
                present()
            }
        }
    }

    /**
     * Picks the reaction by exception type: a missing-data exception is also tracked in analytics,
     * a deprecated-API exception forces an upgrade, and any other error also shows a retry
     * message.
     */
    private suspend fun onError(exception: Exception) {
        withContext(Dispatchers.Main) {
            Logger.error("Error fetching data for ${PlanSwitchWarningPresenter::class.simpleName}: ${exception.message}")
            when {
                exception is NoSuchElementException -> {
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, exception) { loadData(false) }
                    analyticsDelegate.trackAction("planSwitchWarningDataNotFound")
                }
                exception.isDeprecatedApiException() -> screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                else -> {
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, exception) { loadData(false) }
                    screenView.showMessage(resourceProvider.strings.screenError, resourceProvider.strings.retry, { loadData(false) })
                }
            }
            screenPresenterDelegate.dismissLoading(screenView)
        }
    }

    fun pause() {
        deepLinkEventBus.removeListener(deepLinkListener)
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)
        planData?.let {
            // The usage value is converted with toMegabytes and ceilToCents, then becomes the
            // DATA_USAGE substitution text.
            val dataLimit = it.dataUsage.toMegabytes().ceilToCents().toString()
            val replacements = mapOf(Substitution.DATA_USAGE.key to dataLimit,
                    Substitution.PLAN_CODE.key to it.code,
                    Substitution.LINE_KEY.key to it.lineKey)

            analyticsDelegate.trackAction(it.planInfoCmsSummary.analyticsEvent)
            // The mapper fills the CMS cards using the substitution map keyed by Substitution
            // keys.
            screenView.updateComponents(cardComponentFactory.createComponents(it.planInfoCmsSummary.cards, replacements))
        }
    }

    fun resume() {
        deepLinkEventBus.addListener(deepLinkListener)
        // Uses cached data where possible; only refresh passes true.
        loadData(false)
    }
}
