/*
 * Loads balance-due data for the payment entry screen in a coroutine. It draws the data as one
 * component built from the make_additional_payment layout and a PaymentEntryDetailsPresenter.
 * attachView must come first, and it turns off pull-to-refresh, so loads start only from open or
 * from an error retry. open records the billing/paymentEntry page view and then loads. setData
 * only stores a value, and present draws whatever entryData holds when it is called.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.presenter.PaymentEntryDetailsPresenter
import com.alnerel.myaccount.screen.model.BalanceDueModel
import com.alnerel.myaccount.screen.model.PaymentEntryModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import analytics.AnalyticsTracker
import kotlinx.coroutines.Job
import logging.Logger

class PaymentEntryPresenter internal constructor(
    private val model: PaymentEntryModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) : ScreenPresenter<DefaultScreenView> {

    private lateinit var screenView: DefaultScreenView
    private var entryData: BalanceDueModel? = null
    private var loadJob: Job? = null

    override fun attachView(screenView: DefaultScreenView) {
        // With refresh turned off, this presenter sets no refresh handler.
        screenView.setRefreshEnabled(false)
        this.screenView = screenView;
    }

    fun open() {
        analyticsDelegate.setSection("billing")
        analyticsDelegate.setSubsection("paymentEntry")
        analyticsDelegate.trackPageView()
        loadData()
    }

    /**
     * Stores the value without redrawing, so a call to present is needed to show it.
     */
    fun setData(data: BalanceDueModel?) {
        entryData = data
    }

    private fun loadData() {
        // A new load starts only when isJobInactive reports the previous job inactive, so repeated
        // open calls during a load start nothing new.
        if (loadJob.isJobInactive()) {
            screenView.showLoading()
            loadJob = scope.launch {
                try {
                    val data = model.loadData()
                    setData(data)
                    // Loading is dismissed before present here, which is the reverse of the
                    // pay-as-you-go order.
                    screenPresenterDelegate.dismissLoading(screenView)
                    present()
                } catch (ex: Exception) {
                    Logger.error("Error fetching data for ${PaymentEntryPresenter::class.simpleName}: ${ex.message}")
                    // An outdated API leads to a forced upgrade, and any other failure shows an
                    // error whose retry calls loadData again.
                    if (ex.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, ex) {
                            loadData()
                        }
                    }
                    // Dismissed on failure too, so the spinner does not stay after an error.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)
        val components = mutableListOf<Component>()
        // A null entryData leaves the list empty, which clears any components already shown.
        entryData?.let { data ->
            components.add(Component(data,
                R.layout.make_additional_payment,
                PaymentEntryDetailsPresenter(intentLauncher, resourceProvider, analyticsDelegate)))
        }
        screenView.updateComponents(components)
    }
}
