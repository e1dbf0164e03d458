/*
 * Loads suspend/cancel line details from the model on a coroutine, keeps the last result, and
 * renders its cards as screen components with line key, device key and payment-type substitutions.
 * attachView must run before resume or present, since it sets the lateinit view and hooks
 * pull-to-refresh to a network-forced load. resume records the page view and starts a normal load.
 * On failure the error is logged, then either a force-upgrade screen is shown or the previously
 * loaded cards are re-rendered with a retry message.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.screen.model.SuspendCancelDetailsModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

/**
 * Presenter used to get the data from the model and format/present it on the screen
 */
class SuspendCancelDetailsPresenter(
    private val suspendCancelDetailsModel: SuspendCancelDetailsModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val cardComponentFactory: CardComponentMapper,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) : ScreenPresenter<DefaultScreenView> {

    /**
     * Only replaced by a successful load, so after a failed reload it still holds the earlier
     * content, which the error path re-renders.
     */
    private var details: SuspendCancelDetailsModel.Content? = null

    private lateinit var screenView: DefaultScreenView

    /**
     * Kept so that resume, refresh and retry calls arriving while a load runs do not start a
     * second job.
     */
    private var loadJob: Job? = null

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView

        screenView.setOnRefreshBehavior {
            loadData(true)
        }
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

        // Null details or null cards give an empty list, so the screen is cleared rather than left
        // showing old components.
        val components = details?.let { content ->
            content.cards?.let {
                cardComponentFactory.createComponents(
                    cards = it,
                    substitutions = mapOf(
                        Pair("lineKey", content.lineKey),
                        Substitution.DEVICE_KEY.key to (content.deviceKey ?: ""),
                        Substitution.PAYMENT_TYPE.key to PaymentType.PAST_DUE_BILL.name)
                )
            }
        } ?: emptyList()

        screenView.updateComponents(components)
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // During a pull-to-refresh the refresh indicator is already visible, so the full-screen
        // loader is shown only otherwise.
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }

        // A call made while a job is active is dropped, including its forceNetwork flag; a refresh
        // during a normal load does not force the network.
        if (loadJob?.isActive != true) {
            loadJob = scope.launch {
                try {
                    details = suspendCancelDetailsModel.loadData(forceNetwork)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (exception: Exception) {
                    Logger.error("Error fetching data for ${SuspendCancelDetailsPresenter::class.simpleName}: ${exception.message}")
                    // A deprecated-API error leads to the force-upgrade flow instead of an error
                    // message with retry.
                    when (exception.isDeprecatedApiException()) {
                        true -> screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                        false -> {
                            present()
                            // The retry action calls loadData with its default, so retries do not
                            // force the network.
                            screenView.showMessage(
                                resourceProvider.strings.getScreenError(),
                                resourceProvider.strings.getRetry(),
                                { loadData() })
                        }
                    }
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    fun resume() {
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("suspendCancelLine")
        analyticsDelegate.trackPageView()
        loadData()
    }
}
