/*
 * Drives an upgrade-required screen that has no back button and no pull-to-refresh. attachView
 * must run before start or present because screenView is lateinit. start requests a remote config
 * fetch, records a page view under the activity section, then subscribes to the summary load. Both
 * success and failure of that load re-render the single hero component and hide the loading
 * indicator. If the fetched config no longer requires an upgrade, the user is sent to main home.
 * dispose cancels only the summary subscription.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import app.config.FetchListener
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.ForceUpgradeSummary
import com.alnerel.myaccount.component.presenter.ForceUpgradeHeroPresenter
import com.alnerel.myaccount.screen.model.ForceUpgradeModel
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import io.reactivex.disposables.Disposable
import logging.Logger

class ForceUpgradePresenter constructor(
    private val remoteConfig: RemoteConfig,
    private val analyticsDelegate: AnalyticsTracker,
    private val forceUpgradeModel: ForceUpgradeModel,
    private val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders,
    private val scheduler: PrimarySecondaryProvider
) : ScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView
    /**
     * Starts as a default built from string resources in init, and only a successful load replaces
     * it; present renders whatever value it holds at the time.
     */
    private var summary: ForceUpgradeSummary
    private var loadSubscription: Disposable? = null

    init {
        summary = ForceUpgradeSummary(
            resourceProvider.strings.forceUpdateTitle,
            resourceProvider.strings.forceUpdateSubtitle
        )
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.setRefreshEnabled(false)
    }

    fun dispose() {
        // Does nothing if start has not run yet, because loadSubscription is still null.
        loadSubscription?.dispose()
    }

    /**
     * Requires attachView first, since the doOnSubscribe and result callbacks in loadSummary use
     * screenView.
     */
    fun start() {
        fetchRemoteConfig()
        analyticsDelegate.setSection("activity")
        analyticsDelegate.setSubsection("upgradeRequired")
        analyticsDelegate.trackPageView()
        loadSummary()
    }

    override fun present() {
        screenView.setIcon(R.drawable.vector_logo_white)
        // An empty title leaves only the logo icon in the toolbar.
        screenView.setTitle("")
        screenView.hideBackButton()
        screenView.setBackgroundColor(resourceProvider.colors.maintenanceSwatchColor())
        screenView.updateComponents(
            listOf(
                Component(
                    summary,
                    R.layout.activity_hero,
                    ForceUpgradeHeroPresenter(
                        intentLauncher,
                        analyticsDelegate,
                        resourceProvider
                    )
                )
            )
        )
    }

    private fun fetchRemoteConfig() {
        // When the fetched config reports no upgrade required, this screen is left by opening main.
        remoteConfig.fetch(0, object : FetchListener {
            override fun onFetchSucceeded() {
                if (!remoteConfig.isUpgradeRequired) {
                    intentLauncher.openMainHome()
                }
            }

            override fun onFetchFailed(e: Exception?) {
                // A failed fetch is only logged, so the user stays on this screen.
                Logger.logError("Remote Config fetch failed with exception: ${e?.message}")
            }
        })
    }

    private fun loadSummary() {
        // On failure the default summary built in init is shown
        loadSubscription = forceUpgradeModel.fetchSummary()
            .subscribeOn(scheduler.primary)
            .doOnSubscribe { screenView.showLoading() }
            .observeOn(scheduler.secondary)
            .subscribe({ forceUpgradeSummary ->
                summary = forceUpgradeSummary
                // Each call to present rebuilds the whole component list, including a new
                // ForceUpgradeHeroPresenter.
                present()
                screenView.hideLoading()
            }, { throwable ->
                Logger.logError(throwable, throwable.localizedMessage)
                present()
                screenView.hideLoading()
            })
    }
}
