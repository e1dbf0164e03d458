/*
 * Loads the card data for the damaged, lost or stolen screen through a model and shows it as
 * components on a toolbar screen view. attachView must run before present or load, because it sets
 * the lateinit view and links pull-to-refresh to a network-forced load. Each load runs as a
 * coroutine job that stores its result in loadedData and then calls present. present sets the
 * title, the background and the analytics, and renders the cards only if data has arrived. A
 * failure is logged and leads either to a force-upgrade screen or to an error with a retry.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.DamagedLostStolenModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

class DamagedLostStolenPresenter(
    private val damagedLostStolenModel: DamagedLostStolenModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<ToolbarScreenView> {
    /**
     * While this job is active, further load requests still call showLoading but start no new
     * load.
     */
    private var dataJob: Job? = null
    private lateinit var screenView: ToolbarScreenView
    /**
     * This stays null until the first successful load, so a present before then renders no cards.
     */
    private var loadedData: DamagedLostStolenModel.ModelData? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        this.screenView.setOnRefreshBehavior { loadData(forceNetwork = true) }
    }

    /**
     * This runs again after each successful load, so each load tracks another page view.
     */
    override fun present() {
        screenView.setTitle(resourceProvider.strings.getDamagedLostStolenTitle())
        screenView.setBackgroundColor(resourceProvider.colors.colorScreenBackgroundColor)
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("lostStolenDevice")
        analyticsDelegate.trackPageView()

        loadedData?.let {
            screenView.updateComponents(
                cardComponentFactory.createComponents(
                    it.cards
                )
            )
        }
    }

    fun load() {
        loadData(forceNetwork = false)
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // A refresh the view is already showing stops the separate loading indicator from
        // appearing.
        if (!screenView.isRefreshing) screenView.showLoading()

        // Only start a new load when no load is currently running
        if (dataJob == null || dataJob?.isActive == false) {
            dataJob = scope.launch {
                try {
                    // Pull-to-refresh passes true, while load and both retry actions pass false.
                    loadedData = damagedLostStolenModel.loadData(forceNetwork)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (exception: Exception) {
                    Logger.d(exception, "Error fetching data for ${DamagedLostStolenPresenter::class.simpleName}: ${exception.message}")
                    if (exception.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, exception, { loadData(forceNetwork = false) })
                        screenView.showMessage(
                            resourceProvider.strings.screenError,
                            resourceProvider.strings.getRetry(),
                            { loadData(forceNetwork = false) }
                        )
                    }
                    // The loading indicator is dismissed on the error path as well as the success
                    // path.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }
}
