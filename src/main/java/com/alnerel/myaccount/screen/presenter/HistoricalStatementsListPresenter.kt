/*
 * Lists historical statements. When both lineValue and displayName are given, it lists historical
 * usage entries for that line instead. onScreenEntered sets the analytics section and page, then
 * calls loadData, which runs the model fetch in a coroutine, stores the list and calls present to
 * rebuild every component. Pull-to-refresh reloads with forceNetwork set to true. A long list
 * stays cut short until an EmptyComponentEvent2 reaches onComponentEvent, which sets
 * showAllTransactions and renders again from the stored list without fetching. Fetch errors show a
 * force-upgrade prompt or an error screen that can retry.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.StaticComponentModel
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.HistoricalUsageSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.presenter.EmptyComponentEvent2
import com.alnerel.myaccount.component.presenter.HistoricalStatementComponentPresenter
import com.alnerel.myaccount.component.presenter.HistoricalUsageComponentPresenter
import com.alnerel.myaccount.component.presenter.TransactionsViewMorePresenter
import com.alnerel.myaccount.screen.model.HistoricalStatementsListModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.addLineDivider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class HistoricalStatementsListPresenter(
        private val model: HistoricalStatementsListModel,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val analyticsDelegate: AnalyticsTracker,
        private val scope: CoroutineLauncher,
        private val resourceProvider: AppResourceProviders,
        private val intentLauncher: IntentNavigator,
        override val componentEventManager: ComponentEventManager,
        private val lineValue: String?,
        private val displayName: String?
) : EventHandlingScreenPresenter<DefaultScreenView> {
    private lateinit var screenView: DefaultScreenView
    private var transactions: List<TransactionSummary>? = null
    private var loadJob: Job? = null
    /**
     * Only onComponentEvent sets this, and nothing here resets it, so later reloads keep showing
     * the full list.
     */
    private var showAllTransactions = false

    override fun attachView(screenView: DefaultScreenView){
        this.screenView = screenView
        // A refresh passes forceNetwork as true, unlike the first load and the retry.
        screenView.setOnRefreshBehavior {  loadData(forceNetwork = true) }
    }



    fun onScreenEntered() {
        // This calls the interface's resume directly, not the override below, which also only
        // delegates to super.
        super.resume()
        with(analyticsDelegate) {
            setSection("billing")
            setSubsection("histStatementList")
            trackPageView()
        }
        loadData()
    }

    fun setTransactions(transactions: List<TransactionSummary>?) {
        this.transactions = transactions
    }

    /**
     * The result is true only for EmptyComponentEvent2, and false reports the event as not handled
     * here.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when (componentEvent) {
            is EmptyComponentEvent2 -> {
                showAllTransactions = true
                present()
            }
            else -> return false
        }
        return true
    }

    override fun pause() {
        super.pause()
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colorProvider.systemBackgroundColor)
        // The list is rebuilt on each call, so null transactions leaves an empty list that clears
        // the screen.
        val components = mutableListOf<Component>()
        transactions?.let { transactionList ->
            var showViewMore = false
            // Copying the list means the later subList is a view over this copy and not over the
            // stored list.
            var transactionsToShow: List<TransactionSummary> = ArrayList(transactionList)

            // Until "view more" is chosen only the first entries are listed
            if (transactionList.isEmpty()) {
                // An empty list shows only the placeholder, because transactionsToShow is empty
                // and the loop adds nothing.
                components.add(Component(R.layout.empty_billing_statement))
            } else {
                if (lineValue != null && displayName != null) {
                    // In usage mode, 8 entries are cut to 6, and showViewMore stays false, so no
                    // view-more row is added.
                    if (!showAllTransactions && transactionList.size > 6) {
                        transactionsToShow = transactionsToShow.subList(0, 6)
                    }
                } else {
                    // In statement mode, 7 entries give the first 5 plus a view-more row, while
                    // exactly 5 entries are all shown with no row.
                    if (!showAllTransactions && transactionList.size > 5) {
                        transactionsToShow = transactionsToShow.subList(0, 5)
                        showViewMore = true
                    }
                }
            }

            transactionsToShow.forEachIndexed { index, item ->
                if (lineValue != null && displayName != null) {
                    // Each usage row is rebuilt with the screen's displayName and lineValue, and
                    // its presenter also gets the componentEventManager.
                    components.add(Component(HistoricalUsageSummary(item.key, item.date, item.title, displayName, lineValue), R.layout.transaction,
                        HistoricalUsageComponentPresenter(resourceProvider, intentLauncher, componentEventManager)
                    ))
                } else {
                    components.add(Component(item, R.layout.transaction, HistoricalStatementComponentPresenter(resourceProvider, intentLauncher)))
                }
                // Dividers go only between rows, so 5 rows get 4 dividers.
                if (index != transactionsToShow.lastIndex) {
                    components.addLineDivider()
                }
            }
            if (showViewMore) {
                // The view-more row's presenter gets the componentEventManager and the analytics
                // tracker.
                components.add(Component(StaticComponentModel(R.layout.view_more), R.layout.view_more,
                        TransactionsViewMorePresenter(componentEventManager, analyticsDelegate)))
            }
        }

        screenView.updateComponents(components)
    }

    override fun resume() {
        super.resume()
    }

    private fun loadData(forceNetwork: Boolean = false) {
        // A new load starts only when loadJob.isJobInactive holds.
        if (loadJob.isJobInactive()) {
            // A refresh already shows its own indicator, so the loading view is shown only for
            // other loads.
            if (!screenView.isRefreshing) {
                screenView.showLoading()
            }

            loadJob = scope.launch {
                try {
                    setTransactions(model.loadData(forceNetwork))
                    // Loading is dismissed before present renders the new list.
                    screenPresenterDelegate.dismissLoading(screenView)
                    present()
                } catch (e: Exception) {
                    Logger.error("Error fetching historical statements for ${HistoricalStatementsListPresenter::class.simpleName}: ${e.message}")
                    if(e.isDeprecatedApiException()){
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        // The retry lambda calls loadData with its default, so a retried refresh
                        // does not force the network.
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
                    }
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    companion object
}
