/*
 * Shows past usage cycles. attachView wires pull-to-refresh to a load with refresh set, while
 * reload fetches remote config and then loads with refresh unset. Results arrive on the secondary
 * scheduler, are kept in usageData, and are rendered by present as one row per cycle, newest
 * first. Errors are logged, bring up a forced-upgrade prompt only when isDeprecatedApiException
 * holds, and always dismiss loading. attachView must be called before any load, since screenView
 * is lateinit.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.PastUsageItemModel
import com.alnerel.myaccount.model.DefaultObserver
import com.alnerel.myaccount.model.UsageItem
import com.alnerel.myaccount.screen.model.UsageSummaryModel
import com.alnerel.myaccount.utility.MonthDayFormat
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.toCalendar
import com.alnerel.myaccount.utility.toMegabytesFloat
import java.util.Comparator

class PastUsagePresenter(private val model: UsageSummaryModel?,
                         private val screenPresenterDelegate: ScreenPresenterDelegate,
                         private val authCoordinator: AuthCoordinator,
                         private val resourceProvider: AppResourceProviders,
                         private val scheduler: PrimarySecondaryProvider) : ScreenPresenter<DefaultScreenView> {

    /**
     * Replaced on each successful load. present renders whatever value it holds and produces no
     * rows while it is null.
     */
    var usageData: UsageSummaryModel.UsageSummaryData? = null
    private lateinit var screenView: DefaultScreenView

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        this.screenView.setOnRefreshBehavior { loadUsageSummary(refresh = true) }
    }

    fun reload() {
        authCoordinator.fetchRemoteConfig()
        loadUsageSummary(refresh = false)
    }

    private fun handleError(e: Throwable) {
        timber.log.Timber.e("Error fetching data for ${PastUsagePresenter::class.simpleName}: ${e.message}")
        // Only deprecated-API failures produce a visible prompt here; any other error just clears
        // the loading state.
        if (e.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(
                    screenView,
                    screenView
            )
        }
        screenPresenterDelegate.dismissLoading(screenView)
    }

    private fun loadUsageSummary(refresh: Boolean) {
        // With no model, no request is made; a NullPointerException goes through handleError,
        // which logs it and dismisses loading.
        if (model == null) {
            handleError(NullPointerException("Screen presentation failure: screen model is null"))
            return
        }
        // When pull-to-refresh is already showing its own indicator, the full loading view is
        // skipped.
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }

        model.getUsageSummary(refresh).subscribeOn(scheduler.primary).observeOn(scheduler.secondary).subscribe(
            object : DefaultObserver<UsageSummaryModel.UsageSummaryData>() {
                override fun onNext(modelData: UsageSummaryModel.UsageSummaryData) {
                    // Loading is dismissed before the new data is stored and rendered.
                    screenPresenterDelegate.dismissLoading(screenView)
                    usageData = modelData
                    present()
                }

                override fun onError(error: Throwable) {
                    handleError(error)
                }
            })
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colorProvider.systemGroupedBackgroundColor)
        val components = mutableListOf<Component>()
        usageData?.let {
            // One MonthDayFormat instance formats both the start and end dates of every cycle.
            val simpleDateFormat = MonthDayFormat()
            for (usageItem in it.usageItems.sortedWith(CycleEndComparator())) {
                val cycleStart = simpleDateFormat.format(usageItem.cycleStartDate.toCalendar().time)
                val cycleEnd = simpleDateFormat.format(usageItem.cycleEndDate.toCalendar().time)
                // A cycle whose dataConsumed is null produces no row. Otherwise the value passes
                // through toMegabytesFloat and ceilToCents before it is formatted.
                usageItem.domesticUsage.dataConsumed?.toFloat()?.let { dataConsumedMb ->
                    val dateRangeString = resourceProvider.stringProvider.pastUsageDateRange(
                                                                           cycleStart,
                                                                           cycleEnd)
                    val usageString = resourceProvider.stringProvider.pastUsageAmount(
                                                                          dataConsumedMb.toMegabytesFloat().ceilToCents())
                    val rowData = PastUsageItemModel(dateRangeString, usageString)
                    components += Component(rowData, R.layout.past_usage_item)
                }
            }
        }
        screenView.updateComponents(components)
    }

    // Orders usage items by cycle end date, newest first.
    private class CycleEndComparator : Comparator<UsageItem> {
        override fun compare(o1: UsageItem, o2: UsageItem): Int {
            // Passing o2 before o1 reverses the natural Date order, so a later end date sorts
            // earlier.
            return compareValues(o2.cycleEndDate.toCalendar().time,
                    o1.cycleEndDate.toCalendar().time)
        }
    }
}
