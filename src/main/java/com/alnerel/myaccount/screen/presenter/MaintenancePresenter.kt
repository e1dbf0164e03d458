/*
 * Drives the maintenance screen. On resume it records a page view, starts a load and renders at
 * once. The load first asks the model whether the app is still in maintenance. If not, it stops
 * the refresh indicator and opens the main home screen. If so, it fetches the wait time and
 * renders again with the maintenance card and an optional contact card. attachView must run before
 * onViewCreated, loadData or present, since screenView is lateinit.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CallWaitTimeModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class MaintenancePresenter(
    private val model: MaintenanceModel?,
    private val scheduler: PrimarySecondaryProvider,
    private val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) : ScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView

    private var loadJob: Job? = null
    /**
     * Starts with the factory's initial model so present can show a contact card before the load
     * finishes; it is null when model is null.
     */
    private var contactComponent: CallWaitTimeModel? = model?.getContactUsComponent()

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
    }

    fun loadData() {
        // A null model leaves nothing to show, so the screen stops refreshing and goes straight to
        // main home without launching a job.
        when (model) {
            null -> {
                screenView.finishRefresh()
                intentLauncher.openMainHome()
            }
            else -> {
                // A new load is launched only when isJobInactive(loadJob) is true; otherwise this
                // call does nothing and loadJob keeps its current job.
                if (loadJob.isJobInactive()) {
                    loadJob = scope.launch {
                        try {
                            if (!model.isAppInMaintenance(analyticsDelegate)) {
                                screenView.finishRefresh()
                                intentLauncher.openMainHome()
                            }
                            else {
                                screenView.finishRefresh()
                                // Replaces the initial contact model with one carrying the fetched
                                // wait time, then redraws.
                                contactComponent = model.loadData()
                                present()
                            }
                        } catch (e: Exception) {
                            Logger.error("Error fetching data for ${MaintenancePresenter::class.simpleName}: ${e.message}")
                            screenView.finishRefresh()
                        }
                    }
                }
            }
        }
    }

    fun onViewCreated() {
        screenView.setOnRefreshBehavior {
            loadData()
        }

        screenView.hideBackButton()

        with(resourceProvider.ids) {
            screenView.setIcon(vectorLogoWhiteDrawableId)
        }
    }

    override fun present() {
        model?.let {
            screenView.updateComponents(buildList {
                add(Component(model.maintenanceComponentModel, R.layout.maintenance))
                // Inside takeIf, it still refers to the model, because the lambda's own parameter
                // is named _. So with showContacts false, only the maintenance card is added.
                contactComponent?.takeIf { _ -> it.isShowContacts() }?.let {
                    add(Component(it, R.layout.contact_us))
                }
            })
        }
    }

    fun resume() {
        analyticsDelegate.setSection("maintenance")
        analyticsDelegate.setSubsection("landing")
        analyticsDelegate.trackPageView()
        // present runs right after the load is launched, so the screen first shows the current
        // contactComponent; the launched load calls present again once it has new data.
        loadData()
        present()
    }
}
