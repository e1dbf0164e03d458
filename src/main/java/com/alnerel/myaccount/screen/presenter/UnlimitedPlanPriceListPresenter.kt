/*
 * Shows an unlimited-plan price list. A summary can be handed in through setPriceList, and resume
 * fetches it again from the model on a coroutine before present renders it. present reads
 * priceList to set the title from its card item, track its analytics event and build card
 * components. attachView must run first since screenView is lateinit, and it turns refresh off, so
 * loading starts only from resume.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.LevelMoveDetailsSummary
import com.alnerel.myaccount.screen.model.UnlimitedPlanPriceListModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import analytics.AnalyticsTracker
import kotlinx.coroutines.Job
import logging.Logger

class UnlimitedPlanPriceListPresenter(
    private val model: UnlimitedPlanPriceListModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView

    /**
     * Can be set from outside before the screen loads, and each successful fetch overwrites it.
     */
    private var priceList: LevelMoveDetailsSummary? = null
    private var job: Job? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView.apply {
            setRefreshEnabled(false)
        }
    }

    fun setPriceList(pricelist: LevelMoveDetailsSummary?) {
        this.priceList = pricelist
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor())
        // A null priceList leaves only the background set, with no title or components.
        priceList?.run {
            // The title stays unchanged when cardItem or its text is null.
            cardItem?.text?.let {
                screenView.setTitle(it)
            }
            analyticsDelegate.trackAction(analyticsEvent)
            val cardComponents = cardComponentFactory.createComponents(cards)
            screenView.updateComponents(cardComponents)
        }
    }

    fun resume() {
        loadData()
    }

    private fun loadData() {
        // While a job is still running, neither the loading indicator nor a new fetch starts.
        if (job.isJobInactive()) {
            if (!screenView.isRefreshing()) {
                screenView.showLoading()
            }
            job = scope.launch {
                try {
                    this@UnlimitedPlanPriceListPresenter.setPriceList(model.getPriceList())
                    screenPresenterDelegate.dismissLoading(screenView)
                    present()
                } catch (exception: Exception) {
                    Logger.error("Error fetching unlimited plan price list for ${UnlimitedPlanPriceListPresenter::class.simpleName}: ${exception.message}")
                    // A deprecated-API failure prompts a forced upgrade. Any other failure shows
                    // the generic error, which offers loadData as its retry.
                    if (exception.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(
                            screenView,
                            screenView,
                            screenView,
                            exception,
                            ::loadData
                        )
                    }
                    // Only the failure path dismisses loading here; on success it is dismissed
                    // before present runs.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }
}
