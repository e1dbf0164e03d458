/*
 * Builds the device payments screen. On resume it records an analytics page view and loads data
 * through the model on a coroutine, then turns the loaded ModelData into a list of components
 * separated by rules and dividers for the view. attachView must run before anything else, since
 * loadData, displayError and present all use the lateinit screenView. Both the view's refresh
 * gesture and the error retry call loadData again. Failures are logged and shown either as a
 * forced upgrade or as a retryable error.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.DevicePaymentDetail
import com.alnerel.myaccount.component.model.DevicePaymentSummary
import com.alnerel.myaccount.component.model.DevicePaymentsModel
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.model.Device
import com.alnerel.myaccount.model.Subsidy
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class DevicePaymentsPresenter internal constructor(
    private val model: DevicePaymentsModel?,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerFactory: RuleSpacerFactory,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) : ScreenPresenter<ToolbarScreenView>{

    /**
     * Holds the current load so that a new fetch is launched only when this job is inactive.
     */
    private var loadDataJob: Job? = null

    /**
     * Set only in attachView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView

    /**
     * Last successful result, so present can rebuild the list from it; it stays null until the
     * first load succeeds.
     */
    private var modelData: ModelData? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pulling to refresh goes through the same load path as resume.
        screenView.setOnRefreshBehavior {
            loadData()
        }
    }

    private fun displayError(e: Throwable) {
        Logger.error("Error fetching data for ${DevicePaymentsPresenter::class.simpleName}: ${e.message}")

        // A deprecated API error leads to the force-upgrade screen with no retry; any other error
        // is shown with a retry that calls loadData.
        if (e.isDeprecatedApiException()) {
            presenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            presenterDelegate.presentError(screenView, screenView, screenView, e) {
                loadData()
            }
        }

        // Runs after either branch, so the loading indicator is cleared whichever error screen is
        // shown.
        presenterDelegate.dismissLoading(screenView)
    }

    private fun loadData() {
        // A missing model is reported through the normal error path instead of being thrown.
        if (model == null) {
            displayError(NullPointerException("Screen presentation failure: screen model is null"))
            return
        }

        // While the refresh gesture shows its own indicator, a second loading view is not added.
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }

        // If isJobInactive() is false for the stored job, this call returns without starting
        // another fetch.
        if (loadDataJob.isJobInactive()) {
            loadDataJob = scope.launch {
                try {
                    presenterDelegate.dismissLoading(screenView)
                    modelData = model.loadData()
                    present()
                } catch (e: Exception) {
                    displayError(e)
                }
            }
        }
    }

    override fun present() {

        screenView.setBackgroundColor( resourceProvider.colors.systemBackgroundColor())

        // The background is set even when no data has loaded yet; only the component list waits
        // for data.
        val data = modelData ?: return

        val components = mutableListOf<Component>()

        val devicePaymentSummary = DevicePaymentSummary(
            data.paymentsRemaining,
            data.balance,
            data.deviceImagePath,
            data.dppKey,
            data.deviceKey,
            data.deviceType,
            data.subsidy,
            data.adpNewPaymentUrl,
            data.adpWarningNewPaymentUrl
        )

        components += Component(devicePaymentSummary, R.layout.device_payment_summary)

        components += ruleSpacerFactory.createDefaultRule()
        components += Component(TextModel(CardItemText(resourceProvider.strings.getPaymentHeader())), R.layout.device_payment_header)
        components += ruleSpacerFactory.createDivider()
        // Active plans show monthly payment, payments left and balance. When paymentsRemaining is
        // 0, only an original-cost row appears, e.g. 0 payments left with initialCost 799.0 gives
        // the single row getOriginalCost() and getCost(799.0).
        if (data.paymentsRemaining > 0) {
            components += Component(DevicePaymentDetail(resourceProvider.strings.getMonthlyPayment(), resourceProvider.strings.getCost(data.monthlyPayment)), R.layout.device_payment_detail)
            components += ruleSpacerFactory.createDivider()

            components += Component(DevicePaymentDetail(resourceProvider.strings.getRemainingMonthlyPayments(), (data.paymentsRemaining).toString()), R.layout.device_payment_detail)
            components += ruleSpacerFactory.createDivider()

            components += Component(DevicePaymentDetail(resourceProvider.strings.getRemainingBalance(), resourceProvider.strings.getCost(data.balance)), R.layout.device_payment_detail)
        } else {
            components += Component(DevicePaymentDetail(resourceProvider.strings.getOriginalCost(), resourceProvider.strings.getCost(data.initialCost)), R.layout.device_payment_detail)
        }

        // The subsidy block is appended only when a subsidy exists. Its header text is the phone
        // variant for PHONE devices and the generic device variant for every other type.
        data.subsidy?.let { subsidy ->
            components += ruleSpacerFactory.createDefaultRule()

            val headerString = when(data.deviceType) {
                Device.DeviceType.PHONE -> resourceProvider.strings.getPhonePaymentHeader()
                else -> resourceProvider.strings.getDevicePaymentHeader()
            }

            components += Component(TextModel(CardItemText(headerString)), R.layout.device_payment_header )

            components += ruleSpacerFactory.createDivider()

            components += Component(DevicePaymentDetail(resourceProvider.strings.getMonthlyPayment(), resourceProvider.strings.getCost(subsidy.paymentAmount)), R.layout.device_payment_detail)
            components += ruleSpacerFactory.createDivider()

            components += Component(DevicePaymentDetail(resourceProvider.strings.getRemainingMonthlyPayments(), (subsidy.paymentsRemaining).toString()), R.layout.device_payment_detail)
            components += ruleSpacerFactory.createDivider()

            components += Component(DevicePaymentDetail(resourceProvider.strings.getRemainingBalance(), resourceProvider.strings.getCost(subsidy.amountRemaining)), R.layout.device_payment_detail)

            // Closes the subsidy block with an extra-large spacer in the background color.
            components += ruleSpacerFactory.createHorizontalRule(
                resourceProvider.dimens.spacerHeightXlarge(),
                resourceProvider.colors.colorBackgroundColor()
            )
        }

        // The whole list is handed over at once, so each call to present replaces what the view
        // showed before.
        screenView.updateComponents(components)
    }

    /**
     * Flat snapshot of everything present needs. The two URLs and deviceKey are passed straight
     * through to DevicePaymentSummary.
     */
    data class ModelData(
        val paymentsRemaining: Int,
        val monthlyPayment: Double,
        val balance: Double,
        val initialCost: Double,
        val deviceType: Device.DeviceType,
        val deviceImagePath: String?,
        val dppKey: String?,
        val subsidy: Subsidy?,
        val deviceKey: String,
        val adpNewPaymentUrl: String,
        val adpWarningNewPaymentUrl: String
    )

    /**
     * The section and subsection are set before trackPageView so that the page view is recorded
     * under devices and payments. Loading then starts.
     */
    fun resume() {
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("payments")
        analyticsDelegate.trackPageView()
        loadData()
    }
}
