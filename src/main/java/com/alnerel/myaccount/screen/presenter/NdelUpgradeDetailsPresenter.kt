/*
 * Loads upgrade eligibility for a line, picks the device details matching that eligibility and
 * renders their cards on a DefaultScreenView. attachView must run first, since it sets the
 * lateinit view and wires pull-to-refresh; onUpgradeSelected records a page view and starts
 * loadData. loadData subscribes to the model on scheduler.primary, gets results on
 * scheduler.secondary, stores each emission in loadedData and calls present. present passes the
 * cards chosen by findEligibleDevice to the mapper with line and device key substitutions, or
 * shows an error with retry when nothing is produced.
 */
package com.alnerel.myaccount.screen.presenter

import android.annotation.SuppressLint
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.presenter.ScreenPresenter
import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.NdelEligibilityReasonCode
import com.alnerel.myaccount.component.model.NdelEligibilityState
import com.alnerel.myaccount.component.model.NdelUpgradeDetail2
import com.alnerel.myaccount.screen.model.NdelEligibilityModel
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isDeprecatedApiException
import logging.Logger

class NdelUpgradeDetailsPresenter(
    private val model: NdelEligibilityModel,
    private val cardComponentFactory: CardComponentMapper,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scheduler: PrimarySecondaryProvider,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val deviceKey: String
) : ScreenPresenter<DefaultScreenView> {

    /**
     * Any call that reaches the view before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: DefaultScreenView

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        // Only this path passes isPullToRefresh = true to the model; retries and onUpgradeSelected
        // pass false.
        this.screenView.setOnRefreshBehavior { loadData(isPullToRefresh = true) }
    }

    @SuppressLint("CheckResult")
    private fun loadData(isPullToRefresh: Boolean) {
        // When the pull-to-refresh indicator is already showing, no second loading indicator is
        // shown.
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }
        // Success stores the data and renders it. Errors and completion both dismiss loading, but
        // a plain emission does not.
        model.observeNdelEligibility(isPullToRefresh)
            .subscribeOn(scheduler.primary)
            .observeOn(scheduler.secondary)
            .subscribe(
                { ndelEligibilityData ->
                    loadedData = ndelEligibilityData
                    present()
                },
                { error ->
                    Logger.w("Error fetching data for ${NdelUpgradeDetailsPresenter::class.simpleName}: ${error.message}")
                    // Deprecated-API errors lead to a forced upgrade screen. Any other error shows
                    // an error view whose retry reloads without pull-to-refresh.
                    if (error.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(
                            screenView,
                            screenView,
                            screenView,
                            error
                        ) { loadData(isPullToRefresh = false) }
                    }
                    screenPresenterDelegate.dismissLoading(screenView)
                },
                { screenPresenterDelegate.dismissLoading(screenView) }
            )
    }

    /**
     * Picks the device details whose state matches the line's upgrade eligibility, reason codes and upgrade fee.
     */
    fun findEligibleDevice(data: NdelEligibilityModel.NdelEligibilityState): NdelUpgradeDetail2? {
        // The when branches are tried in order and the first true one wins. Example: eligible,
        // codes [NDEL500, UPEL400], fee 0 gives BECOME_ELIGIBLE, although isEligibleWithoutFee is
        // also true.
        val eligibility = data.eligibility
        val isEligible = eligibility.upgradeEligible
        val conditionalCodes = eligibility.conditionalReasonCodes
        val denialCodes = eligibility.denialReasonCodes
        val upgradeFee = eligibility.upgradeFee
        // A zero fee counts only with NDEL500 present, and a null fee never matches. So eligible,
        // fee 0 and no NDEL500 falls through every branch to null.
        val isEligibleWithoutFee = isEligible && conditionalCodes.contains(NdelEligibilityReasonCode.NDEL500) &&
            upgradeFee != null && upgradeFee == 0F
        // Any positive fee qualifies, whatever the reason codes.
        val isEligibleWithFee = isEligible && upgradeFee != null && upgradeFee > 0F

        return when {
            isEligible && conditionalCodes.containsAll(listOf(NdelEligibilityReasonCode.NDEL500, NdelEligibilityReasonCode.UPEL400)) && upgradeFee != null && upgradeFee == 0F -> data.deviceDetails.find { it.state == NdelEligibilityState.BECOME_ELIGIBLE }
            // Example: eligible, codes [UPEL400], fee 25 gives BECOME_ELIGIBLE_NO_XMPP.
            isEligible && conditionalCodes.contains(NdelEligibilityReasonCode.UPEL400) && upgradeFee != null && upgradeFee > 0F -> data.deviceDetails.find { it.state == NdelEligibilityState.BECOME_ELIGIBLE_NO_XMPP }
            // When hasEp is set, the EP variant is checked before the plain state.
            isEligibleWithoutFee && data.hasEp -> data.deviceDetails.find { it.state == NdelEligibilityState.ELIGIBLE_EP }
            isEligibleWithoutFee -> data.deviceDetails.find { it.state == NdelEligibilityState.ELIGIBLE }
            isEligibleWithFee && data.hasEp -> data.deviceDetails.find { it.state == NdelEligibilityState.ELIGIBLE_NO_XMPP_EP }
            isEligibleWithFee -> data.deviceDetails.find { it.state == NdelEligibilityState.ELIGIBLE_NO_XMPP }
            // Ineligible lines split on whether UPEL300 is a denial code, then on NDEL500. Each
            // narrower NDEL500 branch comes before its broader fallback.
            !isEligible && !denialCodes.contains(NdelEligibilityReasonCode.UPEL300) && conditionalCodes.contains(NdelEligibilityReasonCode.NDEL500) -> data.deviceDetails.find { it.state == NdelEligibilityState.INELIGIBLE }
            !isEligible && !denialCodes.contains(NdelEligibilityReasonCode.UPEL300) -> data.deviceDetails.find { it.state == NdelEligibilityState.INELIGIBLE_NO_XMPP }
            !isEligible && denialCodes.contains(NdelEligibilityReasonCode.UPEL300) && conditionalCodes.contains(NdelEligibilityReasonCode.NDEL500) -> data.deviceDetails.find { it.state == NdelEligibilityState.PAID_OFF }
            !isEligible && denialCodes.contains(NdelEligibilityReasonCode.UPEL300) -> data.deviceDetails.find { it.state == NdelEligibilityState.PAID_OFF_NO_XMPP }
            else -> null
        }
    }

    /**
     * Holds the last successful emission. It stays null until the first load and is kept after a
     * later error.
     */
    private var loadedData: NdelEligibilityModel.NdelEligibilityState? = null

    fun onUpgradeSelected() {
        // Section and subsection are set before trackPageView so the page view is tagged with
        // them.
        analyticsDelegate.setSection(SECTION_DEVICES)
        analyticsDelegate.setSubsection(SUBSECTION_DEVICE_UPGRADE)
        analyticsDelegate.trackPageView()
        loadData(isPullToRefresh = false)
    }

    override fun present() {
        // The background colour is reapplied on every present call.
        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)
        val components = loadedData
            ?.let { eligibleData ->
                val lineKey = eligibleData.lineKey
                // A missing match or null cards become an empty list through orEmpty.
                findEligibleDevice(eligibleData)?.cards?.let {
                    cardComponentFactory.createComponents(
                        it,
                            mapOf(
                                Substitution.LINE_KEY.key to lineKey,
                                Substitution.DEVICE_KEY.key to deviceKey
                            )
                    )
                }.orEmpty()
            }

        // A null loadedData and an empty component list both show the error with retry.
        // requireNotNull cannot throw here, because a non-empty list implies it is non-null.
        if (components.orEmpty().isEmpty()) screenPresenterDelegate.presentError(
            screenView,
            screenView,
            screenView,
            IllegalStateException("No components found.")
        ) { loadData(isPullToRefresh = false) } else screenView.updateComponents(
            requireNotNull(components))
    }

    companion object {
        /**
         * These analytics section names are applied in onUpgradeSelected before the page view is
         * tracked.
         */
        internal const val SECTION_DEVICES = "devices"
        internal const val SUBSECTION_DEVICE_UPGRADE = "deviceUpgrade"
    }
}
