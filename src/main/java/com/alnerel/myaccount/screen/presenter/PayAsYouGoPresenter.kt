/*
 * Loads pay-as-you-go card data through the model inside a launched coroutine and draws it on a
 * toolbar screen as mapped card components. attachView must run first, because loadData and
 * present both read the lateinit view. A pull-to-refresh reloads with forceNetwork set, while
 * reload and the error retries load without it. The last successful result is kept in loadedData,
 * and present draws from it. loadJob stops a second load from starting while one is still active.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.LevelMoveDetailsSummary
import com.alnerel.myaccount.screen.model.PayAsYouGoModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isDeprecatedApiException
import analytics.AnalyticsTracker
import kotlinx.coroutines.Job
import logging.Logger

class PayAsYouGoPresenter(
    private val payAsYouGoModel: PayAsYouGoModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val cardComponentFactory: CardComponentMapper,
    private val lineKey: String
) : ScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until the first successful load, so present sets only the background before then.
     */
    private var loadedData: LevelMoveDetailsSummary? = null
    private var loadJob: Job? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // The refresh gesture is the only path that passes forceNetwork as true.
        screenView.setOnRefreshBehavior {
            loadData(true)
        }
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // During a pull-to-refresh the view is left as it is, and reset and showLoading run only
        // for other loads.
        if (!screenView.isRefreshing) {
            screenView.reset()
            screenView.showLoading()
        }
        val job = loadJob
        // Calls made while a load is running are ignored, so tapping retry twice starts only one
        // request.
        if (job == null || !job.isActive) {
            screenView.showLoading()
            loadJob = scope.launch {
                try {
                    loadedData = payAsYouGoModel.loadData(forceNetwork)
                    // present runs before dismissLoading, so the new components are already set
                    // when the loading state is cleared.
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (ex: Exception) {
                    Logger.error("Error fetching data for ${PayAsYouGoPresenter::class.simpleName}: ${ex.message}")
                    // A deprecated API error leads to the forced-upgrade screen and offers no
                    // retry.
                    if (ex.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, ex) {
                            loadData()
                        }
                        // This path shows both the delegate's error and a message, and each one
                        // retries through loadData().
                        screenView.showMessage(resourceProvider.strings.getScreenError(),
                            resourceProvider.strings.getRetry(),
                            { loadData() })
                    }
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    fun reload() {
        loadData()
    }

    override fun present() {

        screenView.setBackgroundColor(resourceProvider.colors.colorScreenBackgroundColor)
        loadedData?.let { data ->
            screenView.setTitle((data.cardItem?.text) ?: "")
            analyticsDelegate.trackAction(data.analyticsEvent)
            // The mapper gets one substitution pair, the LINE_KEY key mapped to this presenter's
            // lineKey.
            screenView.updateComponents(cardComponentFactory.createComponents(data.cards,
                mapOf(Pair(Substitution.LINE_KEY.key, lineKey))))
        }
    }
}
