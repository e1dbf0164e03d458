/*
 * Loads payment method details for an account screen, renders them and returns them to the calling
 * activity. The screen must call attachView first, since every other method reads the view.
 * refresh records an analytics page view and starts a coroutine load through the model. A
 * successful load stores the details in paymentDetails and renders them with present. A failure
 * shows either a forced upgrade or an error with retry. finishWithResult then reports whatever
 * paymentDetails holds at that moment.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.architecture.MessageDuration
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.R
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.PaymentMethodModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class PaymentMethodPresenter internal constructor(private val model: PaymentMethodModel,
                             private val screenPresenterDelegate: ScreenPresenterDelegate,
                             private val resourceProvider: AppResourceProviders,
                             private val analyticsDelegate: AnalyticsTracker,
                             private val scope: CoroutineLauncher,
                             private val intentLauncher: IntentNavigator) : ScreenPresenter<DefaultScreenView> {
    /**
     * Declared lateinit, so reading it before attachView throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: DefaultScreenView
    /**
     * Stays null until a load succeeds, and a failed load keeps the previous value. It decides
     * both the result code and whether anything is rendered.
     */
    private var paymentDetails: PaymentMethodModel.ModelData? = null
    private var loadJob: Job? = null

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
    }

    /**
     * Returns RESULT_OK when details were loaded and RESULT_CANCELED otherwise. The extra is
     * attached in both cases, so it may carry null.
     */
    fun finishWithResult() {
        val resultCode: Int

        if (paymentDetails != null) {
            resultCode = Activity.RESULT_OK
        } else {
            resultCode = Activity.RESULT_CANCELED
        }

        intentLauncher.setResultAndFinish(resultCode, Intent().putExtra("updatedPaymentDetails", paymentDetails))
    }

    /**
     * Acts only on request code 123 with RESULT_OK, and every other combination is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            screenView.showMessage(resourceProvider.strings.getYourChangesSaved(), duration = MessageDuration.LONG)
        }
    }

    fun refresh() {
        analyticsDelegate.setSection("settings")
        analyticsDelegate.setSubsection("paymentMethod")
        analyticsDelegate.trackPageView()
        loadData()
    }

    private fun loadData() {
        // The loading indicator is skipped when the view already reports that it is refreshing.
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }

        // Only start a new load when no previous one is still running
        if (loadJob.isJobInactive()) {
            loadJob = scope.launch {
                try {
                    paymentDetails = model.loadData()
                    screenPresenterDelegate.dismissLoading(screenView)
                    present()
                } catch (e: Exception) {
                    Logger.error("Error fetching data for ${PaymentMethodPresenter::class.simpleName}: ${e.message}")
                    if(e.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView,screenView)
                    } else {
                        // The retry lambda re-enters loadData, so the same guard against an active
                        // job applies.
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
                    }
                    // Loading is dismissed on both error branches, as on the success path.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    override fun present() {
        val colorProvider = resourceProvider.colors
        screenView.setBackgroundColor(colorProvider.systemGroupedBackgroundColor())

        val componentsList: MutableList<Component> = mutableListOf()

        val details = paymentDetails
        // With no details, an empty list is sent, which leaves the screen without components.
        if (details != null) {
            componentsList.add(Component(details, R.layout.payment_method))
        }

        screenView.updateComponents(componentsList)
    }

}
