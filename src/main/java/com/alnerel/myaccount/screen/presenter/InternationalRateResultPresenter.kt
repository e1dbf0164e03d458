/*
 * Loads an international rate result on a coroutine, keeps it, and renders it as cards on a
 * toolbar screen. `attachView` must run first, because it sets the lateinit view and makes
 * pull-to-refresh force a network load. A successful load calls `present`, which maps rate fields
 * to substitution keys and passes them, with the CMS cards, to the card mapper. A failed load logs
 * the error and then shows either a force-upgrade prompt or an error with retry.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.InternationalRateResultModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.formatTwoDecimals
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger
import kotlin.math.roundToInt

class InternationalRateResultPresenter(
        private val internationalRateResultModel: InternationalRateResultModel,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val scope: CoroutineLauncher,
        private val resourceProvider: AppResourceProviders,
        private val analyticsDelegate: AnalyticsTracker,
        private val cardComponentFactory: CardComponentMapper,
        private val searchType: String
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Set only by `attachView`, so calling `reload` or `present` before it throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var screenView: ToolbarScreenView
    private var loadJob: Job? = null
    /**
     * Holds the last successful result, which a failed load leaves unchanged; `present` draws
     * nothing while this is null.
     */
    private var rateResult: InternationalRateResultModel.ModelData? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        this.screenView.setOnRefreshBehavior { loadData(forceNetwork = true) }
    }

    fun reload() {
        loadData()
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // Keeps the full-screen loader from stacking on top of an active pull-to-refresh
        // indicator.
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }
        // While a load is still running, a new request starts no job, even a forced refresh, and
        // the running job dismisses the loader.
        if (loadJob?.isActive != true) {
            loadJob = scope.launch {
                try {
                    rateResult = internationalRateResultModel.loadData(forceNetwork)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (error: Exception) {
                    Logger.d(error, "Error fetching data for ${InternationalRateResultPresenter::class.simpleName}: ${error.message}")
                    // A deprecated-API error gets the force-upgrade flow instead of the regular
                    // error and retry message.
                    if (error.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        // Both retry actions call `loadData()` with its default, so a retry may be
                        // served without forcing the network.
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, error, { loadData() })
                        screenView.showMessage(
                                resourceProvider.strings.getScreenError(),
                                resourceProvider.strings.getRetry(),
                                { loadData() }
                        )
                    }
                    // The loader is dismissed on failure too, so no failure path leaves it
                    // showing.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

        // Prefixes a dollar sign, or falls back to the text shown when no rate is available.
        fun formatValue(value: String?): String {
            // For example, "12.50" becomes "$12.50", and a null value becomes the rate-unavailable
            // text.
            return value?.let { value ->
                "$$value"
            } ?: resourceProvider.strings.getRateUnavailable()
        }

        rateResult?.let {
            screenView.setTitle(it.serviceRates?.displayName ?: "")
            val viewModelMappings: MutableMap<String, String> = mutableMapOf(
                    Substitution.COUNTRY_NAME.key to (it.serviceRates?.displayName ?: ""),
                    Substitution.ROAMING_MINUTES.key to formatValue(it.serviceRates?.roamingMinutes?.formatTwoDecimals()),
                    Substitution.ROAMING_MESSAGES.key to formatValue(it.serviceRates?.roamingMessages?.formatTwoDecimals()),
                    Substitution.ROAMING_DATA.key to formatValue(it.serviceRates?.roamingData?.formatTwoDecimals()),
                    Substitution.GTP_PRICE.key to (it.serviceRates?.gtpPrice?.roundToInt()?.toString() ?: ""),
                    Substitution.LINE_KEY.key to (it.lineKey ?: ""),
                    Substitution.PLAN_CODE.key to (it.gtpPlanCode ?: ""),
                    Substitution.ILD_MINUTES.key to formatValue(it.serviceRates?.ildMinutes?.formatTwoDecimals()),
                    Substitution.MEX_CAN_PRICE.key to (it.mexCanPrice?.roundToInt()?.toString() ?: "")
            )
            // Tracked on every `present` call, which includes each refresh.
            analyticsDelegate.trackAction(it.cmsSummary.analyticsEvent)
            // The divider appears only when `searchType` is exactly "internationalTravelRate".
            val hasDisabledUifFlow: Boolean = searchType == "internationalTravelRate"
            screenView.updateComponents(cardComponentFactory.createComponents(
                    cards = it.cmsSummary.cards,
                    substitutions = viewModelMappings,
                    showDivider = hasDisabledUifFlow
            ))
        }
    }
}
