/*
 * Loads a summary for an error screen about level-move eligibility and renders it onto a toolbar
 * view. The summary's title, analytics event and cards are shown, with the cards turned into
 * components by the card mapper. attachView must run before resume, present or disableRefresh,
 * since screenView is lateinit and each of them uses it. resume starts a load on the coroutine
 * launcher, stores the result in cmsSummary and then calls present. A failed load shows a screen
 * error whose retry action starts the load again.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.PlanInfoCmsSummary
import com.alnerel.myaccount.screen.model.LevelMoveEligibilityErrorInfoModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isJobInactive
import analytics.AnalyticsTracker
import kotlinx.coroutines.Job
import logging.Logger

class LevelMoveEligibilityErrorInfoPresenter(
    private val model: LevelMoveEligibilityErrorInfoModel,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * The load currently running; a new load starts only when job.isJobInactive() is true, so
     * repeated resume calls do not start overlapping loads.
     */
    private var job: Job? = null
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until the first load succeeds.
     */
    private var cmsSummary: PlanInfoCmsSummary? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
    }

    fun disableRefresh() {
        screenView.setRefreshEnabled(false)
    }

    override fun present() {
        screenView.hideBackButton()
        screenView.setBackgroundColor(resourceProvider.colors.colorScreenBackgroundColor)
        // While cmsSummary is null, present only hides the back button and sets the background
        // colour.
        cmsSummary?.let { data ->
            screenView.setTitle(data.title)
            analyticsDelegate.trackAction(data.analyticsEvent)
            val componentModels = cardComponentFactory.createComponents(data.cards)
            screenView.updateComponents(componentModels)
        }
    }

    fun resume() {
        loadData()
    }

    private fun loadData(forceNetwork: Boolean = false) {
        if (job.isJobInactive()) {
            screenView.showLoading()
            job = scope.launch {
                try {
                    // Assigned before present runs so that present renders the newly loaded
                    // summary.
                    cmsSummary = model.loadData(forceNetwork)
                    presenterDelegate.dismissLoading(screenView)
                    present()
                } catch (error: Throwable) {
                    Logger.error("Error fetching data for ${LevelMoveEligibilityErrorInfoPresenter::class.simpleName}: ${error.message}")
                    presenterDelegate.presentScreenError(
                        screenView,
                        error,
                        "levelMoveEligibilityInfoDataNotFound"
                    ) { loadData() }
                    presenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }
}
