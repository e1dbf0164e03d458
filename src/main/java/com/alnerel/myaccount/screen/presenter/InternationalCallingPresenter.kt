/*
 * Loads the international calling data from the model on a coroutine and renders it onto a toolbar
 * screen view. attachView must run before resume or a refresh, because every later step reads the
 * lateinit screenView. A successful load stores the result in content and calls present, which
 * sets the title, tracks analytics and turns the card templates into components. A failed load is
 * routed to the delegate by its exception type.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.InternationalCallingModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger
import java.util.NoSuchElementException

class InternationalCallingPresenter(
  private val model: InternationalCallingModel,
  private val screenPresenterDelegate: ScreenPresenterDelegate,
  private val scope: CoroutineLauncher,
  private val resourceProvider: AppResourceProviders,
  private val analyticsDelegate: AnalyticsTracker,
  private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<ToolbarScreenView> {

  private lateinit var screenView: ToolbarScreenView
  /**
   * Stays null until the first load succeeds; while it is null, present only sets the background.
   */
  private var content: InternationalCallingModel.ModelData? = null

  /**
   * Kept so that overlapping calls do not start a second load while one is still active.
   */
  private var loadJob: Job? = null

  private fun loadData(forceNetwork: Boolean = false) {
    // During pull-to-refresh the view already shows its own indicator, so the spinner is skipped.
    if (!screenView.isRefreshing) {
      screenView.showLoading()
    }
    // A call made while a load runs only shows loading; the running job dismisses it when it
    // finishes.
    if (loadJob?.isActive != true) {
      loadJob = scope.launch {
        try {
          content = model.loadData(forceNetwork)
          present()
          screenPresenterDelegate.dismissLoading(screenView)
        } catch (ignore: Exception) {
          Logger.d(ignore, "Error fetching data for ${InternationalCallingPresenter::class.simpleName}: ${ignore.message}")
          if (ignore is NoSuchElementException) {
            screenPresenterDelegate.presentError(screenView, screenView, screenView, ignore) { loadData() }
            analyticsDelegate.trackAction("mexCanAddOnCmsDetailsNotFound")
          } else if (ignore.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
          } else {
            // Other errors get the delegate's error state plus a message whose retry reloads
            // without forcing the network.
            screenPresenterDelegate.presentError(screenView, screenView, screenView, ignore) { loadData() }
            val message = resourceProvider.strings.screenError
            screenView.showMessage(message, resourceProvider.strings.getRetry(), { loadData() })
          }
          screenPresenterDelegate.dismissLoading(screenView)
        }
      }
    }
  }

  override fun attachView(screenView: ToolbarScreenView) {
    this.screenView = screenView
    // Refresh is the only path that passes forceNetwork as true.
    screenView.setOnRefreshBehavior { loadData(true) }
  }

  override fun present() {
    screenView.setBackgroundColor(resourceProvider.colors.getSystemBackgroundColor())
    content?.let {
      // set title
      screenView.setTitle(it.internationalCallingSummary.title)
      // substitution values for the card templates
      val substitutions = mapOf(
        Substitution.LINE_KEY.key to it.lineKey,
        Substitution.DISPLAY_NAME.key to it.displayName,
        Substitution.MEX_CAN_PASS_NAME.key to it.mexCanAddOn.name,
        Substitution.MEX_CAN_PASS_PRICE.key to resourceProvider.strings.formatPrice(it.mexCanAddOn.price),
        Substitution.END_DATE.key to it.mexCanAddOn.endDate?.dateStringToMonthDay().orEmpty(),
        Substitution.MEX_CAN_PASS_PLAN_CODE.key to it.mexCanAddOn.planId
      )
      // add analytics
      analyticsDelegate.trackAction(it.internationalCallingSummary.analyticsEvent)
      // merge List
      val allTemplates = it.internationalCallingSummary.cards + (it.internationalTravelResSummary?.cards ?: emptyList())
      // create components and add them
      screenView.updateComponents(cardComponentFactory.createComponents(
          allTemplates, substitutions))
    }
  }

  /**
   * Reloads on resume, allowing the model to serve data without forcing the network.
   */
  fun resume() {
    loadData()
  }
}
