/*
 * Loads payment data from the model and shows it as a single layout component on a screen view.
 * attachView must run before trackAndLoad, because loading and presenting use the lateinit view.
 * trackAndLoad records a page view under fixed section names, then loadData launches a coroutine
 * that stores the result through setContent and calls present to render it.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.screen.model.MakeAdditionalPaymentModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class MakeAdditionalPaymentPresenter(
    private val model: MakeAdditionalPaymentModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
) : ScreenPresenter<DefaultScreenView> {
    private lateinit var screenView: DefaultScreenView
    /**
     * Null until a load succeeds; because setContent is public, callers can also set it directly.
     */
    private var content: MakeAdditionalPaymentModel.PaymentModelData? = null
    private var loadJob: Job? = null

    override fun attachView(screenView: DefaultScreenView) {
        screenView.setRefreshEnabled(false)
        this.screenView = screenView
    }

    fun trackAndLoad() {
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("makeAdp")

        analyticsDelegate.trackPageView()

        loadData()
    }

    private fun loadData() {
        // A call while loadJob is still active does nothing, so repeated calls or retries cannot
        // start overlapping loads.
        if (loadJob.isJobInactive()) {
            screenView.showLoading()
            loadJob = scope.launch {
                try {
                    val data = model.loadData()
                    setContent(data)
                    screenPresenterDelegate.dismissLoading(screenView)
                    present()
                } catch (e: Exception) {
                    Logger.error("Error fetching data for ${MakeAdditionalPaymentPresenter::class.simpleName}: ${e.message}")
                    // Deprecated-API failures lead to a forced upgrade prompt with no retry; any
                    // other exception shows an error whose retry calls loadData again.
                    if (e.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
                    }
                    // Runs on both failure branches, so a failed load still clears the loading
                    // state.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    fun setContent(content: MakeAdditionalPaymentModel.PaymentModelData?) {
        this.content = content
    }

    override fun present() {
        resourceProvider.colors.run {
            screenView.setBackgroundColor(colorBackgroundColor())
        }

        // When content is null the list stays empty, and updateComponents is still called with
        // that empty list.
        val modelComponents = mutableListOf<Component>()

        content?.let { content ->
            modelComponents += Component(content, R.layout.make_additional_payment)
        }

        screenView.updateComponents(modelComponents)
    }
}
