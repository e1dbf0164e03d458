/*
 * Drives a toolbar screen that shows a warning built from cards loaded in the background. resume
 * calls loadData, which shows a loading state, fetches data through the coroutine launcher, stores
 * it in screenData and calls present to track the analytics event and render the cards. Failures
 * go to the delegate as an error screen or a force-upgrade screen, and the error callbacks retry
 * by calling loadData again. attachView must run before resume or present, because screenView is
 * lateinit.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.screen.model.ADPWarningData
import com.alnerel.myaccount.screen.model.ADPWarningModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

class ADPWarningPresenter(
    private val additionalDPWarningModel: ADPWarningModel,
    private val deviceKey: String,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val scope: CoroutineLauncher,
    private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<ToolbarScreenView> {
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until the first successful load, so present only sets the background until then.
     */
    private var screenData: ADPWarningData? = null
    /**
     * Handle to the current load, kept so that loads do not overlap.
     */
    private var loadJob: Job? = null

    fun resume() {
        loadData()
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Refresh is disabled, so reloads happen only through resume or the retry callbacks.
        screenView.setRefreshEnabled(false)
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.colorScreenBackgroundColor())
        screenData?.let {
            analyticsDelegate.trackAction(it.analyticsEvent)
            // The payment type placeholder always gets the enum constant name of DEVICE.
            screenView.updateComponents(
                cardComponentFactory.createComponents(
                    cards = it.cards,
                    substitutions = mapOf(
                        Substitution.DEVICE_KEY.key to deviceKey,
                        Substitution.PAYMENT_TYPE.key to PaymentType.DEVICE.name
                    )
                )
            )
        }
    }

    private fun loadData() {
        // Only start a new load when no load is currently running
        if (loadJob?.isActive == false || loadJob == null) {
            screenView.showLoading()
            loadJob = scope.launch {
                try {
                    // If this throws, screenData keeps its previous value.
                    screenData = additionalDPWarningModel.loadData()
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (e: Exception) {
                    Logger.error("Error fetching data for ${ADPWarningPresenter::class.simpleName}: ${e.message}")
                    // A missing-data error is tracked separately, a deprecated API forces an
                    // upgrade with no retry, and any other error also shows a message with a retry
                    // action.
                    when {
                        (e is NoSuchElementException) -> {
                            screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
                            analyticsDelegate.trackAction("adpWarningDataNotFound")
                        }

                        e.isDeprecatedApiException() -> {
                            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                        }

                        else -> {
                            screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
                            screenView.showMessage(
                                resourceProvider.strings.getScreenError(),
                                resourceProvider.strings.getScreenErrorAction(),
                                { loadData() }
                            )
                        }
                    }
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }
}
