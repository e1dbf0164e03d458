/*
 * Loads plan details for a toolbar screen and renders them as card components. attachView must run
 * first, because it stores the lateinit view that every other method reads and wires
 * pull-to-refresh to reloadData(true). resume calls reloadData(false). reloadData caches each
 * fetched result in planDetails and calls present, which builds the title, analytics event and
 * cards from that cache. Failures are routed by type to a retryable error, a force-upgrade screen
 * or a generic error with a retry message.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.PlanInfoScreenData
import com.alnerel.myaccount.screen.model.PlanInfoScreenModel
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.toMegabytes
import analytics.AnalyticsTracker

class PlanDetailPresenter internal constructor(
    private val planDetailModel: PlanInfoScreenModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scheduler: PrimarySecondaryProvider,
    private val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<ToolbarScreenView> {

    /**
     * Reading this before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Null until the first successful fetch; while null, present only sets the background.
     */
    private var planDetails: PlanInfoScreenData? = null
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh passes true, while resume and every retry pass false; the flag goes
        // straight to fetchPlanInfo.
        screenView.setOnRefreshBehavior { this.reloadData(true) }
    }

    private fun reloadData(refreshingData: Boolean) {
        // showLoading is skipped while the view reports a refresh in progress.
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }

        disposables.add(planDetailModel
            .fetchPlanInfo(refreshingData)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe({
                // Stored before present because present reads planDetails, not the emitted value.
                planDetails = it
                present()
                screenPresenterDelegate.dismissLoading(screenView)
            }, {
                timber.log.Timber.e(it, "Error fetching data for ${PlanDetailPresenter::class.simpleName}: ${it.message}")

                // A missing element gets a retryable error and an analytics event, but no extra
                // message.
                if (it is NoSuchElementException) {
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, it) {
                        reloadData(false)
                    }
                    analyticsDelegate.trackAction("linePlanInfoNotFound")
                } else if (it.isDeprecatedApiException()) {
                   screenPresenterDelegate.presentForceUpgrade(screenView, screenView )
                } else {
                    // The generic path shows both the error view and a message whose action also
                    // retries.
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, it) {
                        reloadData(false)
                    }
                    screenView.showMessage(
                        resourceProvider.stringProvider.screenError,
                        resourceProvider.stringProvider.getRetry(),
                        { reloadData(false) })
                }

                // Runs after every error branch, so no branch leaves loading on screen.
                screenPresenterDelegate.dismissLoading(screenView)
            }))
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colorProvider.systemGroupedBackgroundColor)
        planDetails?.let { details ->
            val dataUsage = (details.dataUsage ?: 0.0).toMegabytes().ceilToCents().toString()
            val substitutions =
                mapOf(Substitution.DATA_USAGE.key to dataUsage, Substitution.PLAN_CODE.key to (details.code ?: ""))

            details.planInfo?.let { plans ->
                screenView.title = plans.title

                analyticsDelegate.trackAction(plans.analyticsEvent)

                screenView.updateComponents(
                    cardComponentFactory.createComponents(plans.cards, substitutions, details.inUse)
                )
            }
        }
    }

    fun resume() {
        // Every call starts a new fetch and adds another subscription to disposables.
        reloadData(false)
    }
}
