/*
 * Loads international travel data through a model inside a launched coroutine, caches it in a
 * field, and renders it as card components on a toolbar screen. attachView must run before
 * present, resume or a refresh, because each of them reads the lateinit view. Both resume and
 * pull-to-refresh go through loadData, which runs at most one load job at a time. On success the
 * job stores the content and calls present; on failure it logs the error and shows an error
 * screen, a forced-upgrade prompt or a retry message. Until a load succeeds, present only sets the
 * background.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.InternationalTravelModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.TimeWithTimezoneFormat
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.nullIfAnyEmpty
import com.alnerel.myaccount.utility.toCalendar
import kotlinx.coroutines.Job
import logging.Logger

class InternationalTravelPresenter internal constructor(
        private val internationalTravelModel: InternationalTravelModel,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val scope: CoroutineLauncher,
        private val resourceProvider: AppResourceProviders,
        private val analyticsDelegate: AnalyticsTracker,
        private val cardComponentFactory: CardComponentMapper,
        private val ruleSpacerComponentFactory: RuleSpacerFactory) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Reading this before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until the first successful load, and keeps the last good result if a later load
     * fails.
     */
    private var content: InternationalTravelModel.ModelData? = null
    /**
     * Checked in loadData so that a new load is not launched while this one is still active.
     */
    private var loadJob: Job? = null

    companion object {
        private const val ERROR_NO_INFO_MESSAGE_KEY = "gtpAddOnCmsDetailsNotFound"
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView

        // Pull-to-refresh forces a network load, while resume and the error retries use the
        // default of false.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

        val data = content ?: return

        screenView.setTitle(data.internationalTravelSummary.title)

        // Passes the time first and the day second to nullIfAnyEmpty. A non-null result is used as
        // a two-element list whose items go to formatRange in that order. When endDate is null,
        // both arguments are empty strings.
        val dateRange = with(data.endDate) {
            val day = this?.let { it.dateStringToMonthDay() } ?: ""
            val time = if (this != null) {
                TimeWithTimezoneFormat().format(this.toCalendar().time)
            } else {
                null
            }
            val startEndList = nullIfAnyEmpty(time ?: "", day)
            startEndList?.let {
                resourceProvider.strings.formatRange(it[0], it[1])
            }
        }

        // When dateRange is null, both end-time substitutions become empty strings. Otherwise the
        // second one is dateRange with "until " in front.
        val replacements = mapOf(
                Substitution.LINE_KEY.key to data.lineKey,
                Substitution.PLAN_CODE.key to data.planCode,
                Substitution.GTP_ENDTIME.key to (dateRange ?: ""),
                Substitution.UNTIL_GTP_ENDTIME.key to if (dateRange != null) {
                    "until $dateRange"
                } else ""
        )

        analyticsDelegate.trackAction(data.internationalTravelSummary.analyticsEvent)

        // Without reservation cards, only the summary cards are shown. Otherwise a rule separates
        // the summary cards from the reservation cards. The !! follows from this check: a false
        // result means the reservation summary and its cards are non-null.
        val displayList = if (data.internationalTravelResSummary?.cards.isNullOrEmpty()) {
            cardComponentFactory.createComponents(data.internationalTravelSummary.cards, replacements)
        } else {
            cardComponentFactory.createComponents(data.internationalTravelSummary.cards, replacements) +
                    ruleSpacerComponentFactory.createDefaultRule() +
                    cardComponentFactory.createComponents(data.internationalTravelResSummary!!.cards, replacements)
        }

        screenView.updateComponents(displayList)

    }

    fun resume() {
        loadData()
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // The loading indicator is skipped while the view reports it is refreshing.
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }

        // A call made while a job is active is dropped, even when it asks to force the network.
        if (loadJob == null || loadJob?.isActive == false) {
            loadJob = scope.launch {
                try {
                    content = internationalTravelModel.loadData(forceNetwork)

                    present()

                    screenPresenterDelegate.dismissLoading(screenView)

                } catch (exception: Exception) {
                    Logger.error(exception, "Error fetching data for ${InternationalTravelPresenter::class.simpleName}: ${exception.message}")

                    // A missing-element error shows an error screen and records an analytics
                    // action. A deprecated-API error asks for an upgrade. Any other error shows an
                    // error screen plus a retry message.
                    when (exception) {
                        is NoSuchElementException -> {
                            screenPresenterDelegate.presentError(screenView, screenView, screenView, exception) { loadData() }
                            analyticsDelegate.trackAction(ERROR_NO_INFO_MESSAGE_KEY)
                        }
                        else -> {
                            if (exception.isDeprecatedApiException()) {
                                screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                            } else {
                                screenPresenterDelegate.presentError(screenView, screenView, screenView, exception) { loadData() }
                                val noInternetImage = resourceProvider.strings.screenError
                                val noInternetButtonText = resourceProvider.strings
                                        .retry
                                screenView.showMessage(
                                        noInternetImage,
                                        noInternetButtonText,
                                        { loadData() }
                                )
                            }
                        }
                    }

                    // Runs after every failure branch, so loading is dismissed on every path.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }
}
