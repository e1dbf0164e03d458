/*
 * Loads a level-move summary from the model, turns its cards into view components and shows them
 * on a toolbar screen, then reacts to deep-link events to check eligibility, start the move flow
 * or open the eligibility error. present() builds refreshProgressButtonBehavior from the rendered
 * components, so attachView and a successful load must come before any eligibility check event.
 * The eligibility result is kept in a field and read by the later flow-start and error events.
 * resume registers the presenter on the deep-link bus and pause removes it, so events arrive only
 * between those calls.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.LevelMoveDetailsSummary
import com.alnerel.myaccount.component.model.ProgressButtonModel
import com.alnerel.myaccount.component.model.ProgressState
import com.alnerel.myaccount.model.LevelMoveEligibility
import com.alnerel.myaccount.screen.model.LevelMoveDetailsScreenModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class LevelMoveDetailsScreenPresenter(
    private val model: LevelMoveDetailsScreenModel,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val cardComponentFactory: CardComponentMapper,
    private val intentLauncher: IntentNavigator,
    private val deepLinkEventBus: DeepLinkEventDispatcher
) : ScreenPresenter<ToolbarScreenView>, EventListener {

  private lateinit var screenView: ToolbarScreenView
  private var cardModel: LevelMoveDetailsSummary? = null
  private var eligibility: LevelMoveEligibility? = null
  /**
   * Assigned only inside present() when cardModel is non-null; invoking it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var refreshProgressButtonBehavior: ((ProgressState) -> Unit)
  /**
   * Each launch is stored so a repeated refresh or eligibility check is skipped while the previous
   * job fails the isJobInactive check.
   */
  private var loadDataJob: Job? = null
  private var loadEligibilityJob: Job? = null

  private fun loadData() {
    if (loadDataJob.isJobInactive()) {
      screenView.showLoading()
      loadDataJob = scope.launch {
        try {
          cardModel = model.loadData()
          present()
        } catch (ex: Exception) {
          // The retry callback calls loadData again, which re-shows loading and repeats the whole
          // load.
          screenPresenterDelegate.presentError(screenView, screenView, screenView, ex) {
            loadData()
          }
        } finally {
          // Runs on success and failure alike, so the loading indicator never stays visible after
          // the job ends.
          screenView.hideLoading()
        }
      }
    }
  }

  private fun loadEligibilityData() {
    if (loadEligibilityJob.isJobInactive()) {
      loadEligibilityJob = scope.launch {
        try {
          eligibility = model.loadEligibilityData()
          // A null eligibility result leaves the progress buttons in their current state, which is
          // LOADING when triggered from onEvent.
          eligibility?.let {
            if (it.isEligible) {
              refreshProgressButtonBehavior(ProgressState.SUCCESS)
            } else {
              refreshProgressButtonBehavior(ProgressState.ERROR)
            }
          }
        } catch (ex: Exception) {
          // Failures are only logged and shown as the button's ERROR state; no retry is offered
          // here.
          refreshProgressButtonBehavior(ProgressState.ERROR)
          Logger.error("Error from Level Move Eligibility api: " + ex.message)
        }
      }
    }
  }

  override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
    when (event.deepLink) {
      DeepLink.LEVEL_MOVE_ELIGIBILITY_CHECK -> {
        // Buttons switch to LOADING before the request, and loadEligibilityData later replaces
        // this with SUCCESS or ERROR.
        refreshProgressButtonBehavior(ProgressState.LOADING)
        loadEligibilityData()
        return true
      }
      DeepLink.LEVEL_MOVE_FLOW_START -> {
        // Passes null when no eligibility has loaded yet or it has no target level.
        intentLauncher.startLevelMoveFlow(eligibility?.toLevel?.name)
        return true
      }
      DeepLink.LEVEL_MOVE_ELIGIBILITY_ERROR -> {
        // Only the first denial reason's code is forwarded; an empty or missing list gives null.
        intentLauncher.openLevelMoveEligibilityError(eligibility?.denialReason?.firstOrNull()?.code)
        return true
      }
      else -> {
        return false
      }
    }
  }

  override fun attachView(screenView: ToolbarScreenView) {
    this.screenView = screenView
  }

  fun onRefresh() {
    // Refresh is disabled here and is not re-enabled in this presenter.
    screenView.setRefreshEnabled(false)
    loadData()
  }

  fun pause() {
    deepLinkEventBus.removeListener(this)
  }

  override fun present() {
    val colors = resourceProvider.getColorProvider()
    screenView.setBackgroundColor(colors.systemBackgroundColor)
    // With no loaded summary only the background color is applied and the button lambda stays
    // unassigned.
    cardModel?.let { cardModel ->
      cardModel.cardItem?.text?.let { screenTitle -> screenView.setTitle(screenTitle) }
      analyticsDelegate.trackAction(cardModel.analyticsEvent)
      val componentList = cardComponentFactory.createComponents(cardModel.cards)
      // Updates every progress button in the rendered list to the given state
      refreshProgressButtonBehavior = { progressState ->
        componentList.forEachIndexed { index, component ->
          if (component.viewType == R.layout.progress_button) {
            (component.model as ProgressButtonModel).state = progressState
            // Notifies the view per changed index, e.g. buttons at positions 2 and 5 give two
            // separate change calls.
            screenView.onComponentChanged(index)
          }
        }
      }
      screenView.updateComponents(componentList)
    }
  }

  fun resume() {
    screenView.refresh()
    // Listener is added after refresh, so events are handled only while the screen is resumed.
    deepLinkEventBus.addListener(this)
  }
}
