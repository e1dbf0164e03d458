/*
 * Shows an info screen built from CMS card data held in a GTPInfoModelData. reload starts a
 * coroutine that fetches the data from the model, stores it through setDetails and renders it
 * through present. Failures lead either to a force-upgrade prompt or to an error screen that can
 * retry. attachView must run before present or reload, since both use the lateinit view.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.GTPInfoModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

class GTPInfoPresenter(
    private val model: GTPInfoModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val cardComponentFactory: CardComponentMapper,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) : ScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView
    private var details: GTPInfoModel.GTPInfoModelData? = null
    private var loadJob: Job? = null

    override fun attachView(screenView: ToolbarScreenView) {
        // Pull-to-refresh is switched off here, so reload is the only path that fetches data.
        screenView.setRefreshEnabled(false)
        this.screenView = screenView
    }

    /**
     * Calls loadData with no argument, so forceNetwork stays false.
     */
    fun reload() {
        loadData()
    }

    fun setDetails(details: GTPInfoModel.GTPInfoModelData?) {
        this.details = details
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colorProvider.systemGroupedBackgroundColor)
        // With no details set, present only changes the background and leaves the components as
        // they were.
        details?.let {
            // The map pairs the Substitution keys with this line's key and plan code, and it goes
            // to the card mapper together with the cards.
            val substitutionMap = mapOf(
                Pair(Substitution.LINE_KEY.key, it.lineKey),
                Pair(Substitution.PLAN_CODE.key, it.planCode)
            )
            // Inside this block, it refers to the CMS summary and no longer to the details.
            it.cmsSummaryData?.let {
                screenView.setTitle(it.title)
                analyticsDelegate.trackAction(it.analyticsEvent)
                screenView.updateComponents(cardComponentFactory.createComponents(it.cards, substitutionMap))
            }
        }
    }

    private fun loadData(forceNetwork: Boolean = false) {
        screenView.showLoading()
        loadJob = scope.launch {
            try {
                setDetails(model.loadData(forceNetwork))

                // The components are rendered before the loading indicator is dismissed.
                present()
                screenPresenterDelegate.dismissLoading(screenView)
            } catch (e: Exception) {
                Logger.error("Error fetching data for ${GTPInfoPresenter::class.simpleName}: ${e.message}")

                if(e.isDeprecatedApiException()){
                    screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                } else {
                    // The retry lambda calls loadData with its default, so a retry also leaves
                    // forceNetwork false.
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
                }
                screenPresenterDelegate.dismissLoading(screenView)
            }
        }
    }
}
