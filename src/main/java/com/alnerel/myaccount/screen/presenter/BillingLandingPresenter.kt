/*
 * Builds the billing landing screen as an ordered list of components from BillingLandingModel data
 * and pushes that list to a DefaultScreenView. resume() records analytics and calls loadData().
 * loadData() launches a coroutine that loads the model and then consumes its stateFlow, merging
 * each emission into `state` and calling present(). present() clears the shared `components`
 * buffer and rebuilds it in a fixed order: past due, next payment, spacer, current cycle,
 * payments, then orders; a maintenance summary replaces all of these. attachView() must run before
 * any loading or presenting, because every path touches the lateinit screenView. Component events
 * only change the filter flags in `state` and then present again.
 */
package com.alnerel.myaccount.screen.presenter

import android.app.Activity
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.model.StaticComponentModel
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.AccountState
import com.alnerel.myaccount.component.model.BillingListComponentTitleModel
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.model.CurrentCycleModel
import com.alnerel.myaccount.component.model.NextPaymentModel
import com.alnerel.myaccount.component.model.PastDueModel
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.TransactionsErrorModel
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.presenter.EmptyComponentEvent
import com.alnerel.myaccount.component.presenter.EmptyComponentEvent2
import com.alnerel.myaccount.component.presenter.OrdersViewMorePresenter
import com.alnerel.myaccount.screen.model.BillingLandingModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.addLineDivider
import com.alnerel.myaccount.utility.isDeprecatedApiException
import analytics.AnalyticsTracker
import config.RemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import logging.Logger

class BillingLandingPresenter(private val billingLandingModel: BillingLandingModel,
                              private val screenPresenterDelegate: ScreenPresenterDelegate,
                              private val ruleSpacerComponentFactory: RuleSpacerFactory,
                              private val resourceProvider: AppResourceProviders,
                              private val scope: CoroutineLauncher,
                              private val analyticsDelegate: AnalyticsTracker,
                              private val remoteConfig: RemoteConfig,
                              override val componentEventManager: ComponentEventManager):
        EventHandlingScreenPresenter<DefaultScreenView> {

    /**
     * Holds the most recently launched load; each loadData() call replaces the reference.
     */
    private var loadJob: Job? = null
    /**
     * The only data present() reads. loadData() resets it, each stateFlow emission updates it, and
     * component events change its filter flags.
     */
    private var state: BillingLandingModel.BillingModelData = BillingLandingModel.createEmpty()

    /**
     * A single reused buffer that present() clears before each rebuild, so the add* helpers append
     * in on-screen order. addCreditCardComponent() also scans it to find an existing card.
     */
    private val components: ArrayList<Component> = ArrayList()

    /**
     * Set by attachView(); any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var screenView: DefaultScreenView

    /**
     * Logs the error, then shows force-upgrade for deprecated-API failures and a retry-able error
     * otherwise.
     */
    private fun reportLoadError(e: Throwable) {
        Logger.error("Error fetching data for " + BillingLandingPresenter::class.simpleName + ": " + e.message)
        if (e.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            // The retry lambda calls loadData() without forcing network, unlike pull-to-refresh.
            screenPresenterDelegate.presentError(screenView,
                    screenView,
                    screenView,
                    e,
                    { loadData() })
        }
        // Runs after either branch so the spinner never outlives the error UI.
        screenPresenterDelegate.dismissLoading(screenView)
    }

    /**
     * Adds a title and divider, then either an error card or the estimated-cycle card, and ends
     * with a rule spacer.
     */
    private fun addCurrentCycleComponents() {
        // title
        components.add(Component(TextModel(CardItemText(resourceProvider.strings.currentCycle)), R.layout.billing_component_title))
        components.addLineDivider()

        // current cycle
        if (state.transactionsModelData?.transactions == null) {
            // Only a null transactions list selects the error layout; an empty list falls through
            // and shows CurrentCycleModel, even if estimatedSummary is null.
            components.add(Component(StaticComponentModel(R.layout.current_cycle_error), R.layout.current_cycle_error))
        } else {
            components.add(Component(CurrentCycleModel(state.transactionsModelData?.estimatedSummary), R.layout.billing_current_cycle))
        }

        // rule spacer
        val ruleSpacer = ruleSpacerComponentFactory.createDefaultRule()
        components.add(ruleSpacer)
    }

    /**
     * A pending summary takes precedence. Without one, the estimated summary is used, but only
     * when no past-due summary exists. If both are null, nothing is added.
     */
    private fun addNextPaymentComponents() {
        val pendingPayment = state.transactionsModelData?.pendingSummary
        val currentCycle = state.transactionsModelData?.estimatedSummary
        val hasPastDue = state.transactionsModelData?.pastDueSummary != null
        val pastDueKey = state.transactionsModelData?.pastDueSummary?.key
        val isHotlined = state.accountState == AccountState.HOTLINED

        // The let always yields a non-null string, so the elvis picks noPendingPayment only when
        // pendingSummary is null.
        val sectionTitle = pendingPayment?.let { resourceProvider.strings.nextPayment }
                ?: resourceProvider.strings.noPendingPayment

        // Scenario 1 - next payment
        pendingPayment?.let {
            // section title
            components.add(Component(TextModel(CardItemText(sectionTitle)), R.layout.billing_component_title))
            components.addLineDivider()
            // True only when totalPastDue is present and at most zero. For example, 0 gives true,
            // 12.5 gives false and null gives false.
            val canPayFullBalance = (state.totalPastDue?.let { it.toFloat() <= 0.0 }) ?: false
            components.add(Component(NextPaymentModel(it, canPayFullBalance, state.transactionsModelData?.pendingAmount, state.creditCardModel?.creditCard, isHotlined, pastDueKey), R.layout.next_payment_summary))
            addCreditCardComponent()
            // Scenario 2 - no pending payment
        } ?: currentCycle?.let {
            // Any non-null pastDueSummary suppresses this section, even one whose amount is zero
            // or less, which present() does not draw.
            if (!hasPastDue) {
            // section title
            components.add(Component(TextModel(CardItemText(sectionTitle)), R.layout.billing_component_title))
            components.addLineDivider()
            // Uses the single-argument NextPaymentModel with the estimated summary and a separate
            // no-pending layout.
            components.add(Component(NextPaymentModel(it), R.layout.no_pending_payment_summary))
            addCreditCardComponent()
            }
        }
    }

    /**
     * Builds the orders section from ordersModel summaries, excluding CHANGE_ESIM entries. When
     * nothing is left, it returns before adding a heading.
     */
    private fun addTransactionComponents() {
        val transactionsList = mutableListOf<TransactionSummary>()
        // Add all the transaction orders
        state.ordersModel?.let { ordersModel ->
            val filteredOrders = ordersModel.summaries.filter { order ->
                order.type != TransactionSummary.Type.CHANGE_ESIM
            }
            transactionsList.addAll(filteredOrders)
        }
        if (transactionsList.isEmpty()) {
            return
        }
        // Transactions heading
        if (remoteConfig.isViewStatementsEnabled) {
            // The remote-config flag selects between the list-title model and the plain text
            // title. The orders title passes false here, while the payments title passes true.
            components.add(Component(BillingListComponentTitleModel(resourceProvider.strings.orders, false), R.layout.billing_list_component_title))
        } else {
            components.add(Component(TextModel(CardItemText(resourceProvider.strings.orders)), R.layout.billing_component_title))
        }
        components.addLineDivider()

        val filterState = state.transactionFilterState
        // Sort the transactions
        if (transactionsList.size > 1) {
            // Sorts so that later dates come first. Lists of size 0 or 1 skip the sort.
            transactionsList.sortWith(NewestFirstComparator())
        }
        // Display up to 5 transactions
        val callToActionRules = !filterState.showAllOrders && transactionsList.size > 5
        val list = if (callToActionRules) {
            // This subList is a view over the sorted list that holds the first five entries.
            transactionsList.subList(0, 5)
        } else {
            transactionsList
        }

        list.forEachIndexed { index, transaction ->
            components.add(Component(transaction, R.layout.transaction))

            // Adds dividers only between rows, never after the last one.
            if (index != list.lastIndex) {
               components.addLineDivider()
            }
        }

        // Add the view more
        if (callToActionRules) {
            val viewMoreModel = StaticComponentModel(R.layout.view_more)
            val presenter = OrdersViewMorePresenter(componentEventManager, analyticsDelegate)
            components.add(Component(viewMoreModel, R.layout.view_more, presenter))
        }
    }

    /**
     * Picks the suspended title or the past-due title from the account state, then adds the
     * past-due card, the credit card if it is not already present, and a rule spacer.
     */
    private fun addPastDueComponents(key: String?, total: Float) {
        val isHotlined = state.accountState == AccountState.HOTLINED
        val isSuspended = state.accountState == AccountState.NON_PAY_SUSPENDED

        val sectionTitle = if (isSuspended) {
            resourceProvider.strings.accountSuspended
        } else {
            resourceProvider.strings.pastDue
        }

        // title
        components.add(Component(TextModel(CardItemText(sectionTitle)), R.layout.billing_component_title))
        components.addLineDivider()
        components.add(Component(PastDueModel(key, total, isHotlined, isSuspended), R.layout.billing_past_due))
        addCreditCardComponent()
        // rule spacer
        val ruleSpacer = ruleSpacerComponentFactory.createDefaultRule()
        components.add(ruleSpacer)
    }

    // The credit card menu is displayed as part of other components (next payment, past due)
    // If the state.creditCardModel is populated, the credit card menu item will be displayed.

    private fun addCreditCardComponent() {
        val model = state.creditCardModel

        model?.let {
            // Both past due and next payment call this helper, so the credit card is added at most
            // once per rebuild, under whichever section comes first.
            val isAlreadySet = components.any { it.viewType == R.layout.credit_card }

            if (!isAlreadySet) {
                components.addLineDivider()
                // credit card
                components.add(Component(
                        model,
                        R.layout.credit_card))
            }
        }
    }

    /**
     * An error state shows an error card and a spacer. Otherwise this mirrors the orders section
     * but uses showAllTransactions and NewestFirstPaymentComparator, and ends with a spacer. A
     * null or empty list adds nothing.
     */
    private fun addPaymentComponents() {
        if (state.transactionsModelData?.state?.isInError == true) {
            components.add(Component(TransactionsErrorModel(resourceProvider), R.layout.default_error_card))
            components.add(ruleSpacerComponentFactory.createDefaultRule())
        } else {
            // toMutableList creates a new list, so the sort below does not reorder the model's own
            // list.
            val transactionsList = state.transactionsModelData?.transactions?.toMutableList() ?: mutableListOf()
            if (transactionsList.isEmpty()) {
                return
            }

            // Payments heading
            if (remoteConfig.isViewStatementsEnabled) {
                components.add(Component(
                    BillingListComponentTitleModel(
                        resourceProvider.strings.payments, true
                    ), R.layout.billing_list_component_title))
            } else {
                components.add(Component(
                    TextModel(
                        CardItemText(resourceProvider.strings.payments)
                    ), R.layout.billing_component_title))
            }
            components.addLineDivider()

            val filterState = state.transactionFilterState
            // Sort the transactions
            if (transactionsList.size > 1) {
                transactionsList.sortWith(NewestFirstPaymentComparator())
            }
            // Display up to 5 transactions
            val shouldDisplayLimitedView = !filterState.showAllTransactions && transactionsList.size > 5

            val list = if (shouldDisplayLimitedView) {
                transactionsList.subList(0, 5)
            } else {
                transactionsList
            }

            list.forEachIndexed { index, transaction ->
                components.add(Component(transaction, R.layout.transaction))

                if (index != list.lastIndex) {
                    components.addLineDivider()
                }
            }

            // Add the view more
            if (shouldDisplayLimitedView) {
                val viewMoreModel = StaticComponentModel(R.layout.view_more)
                components.add(Component(viewMoreModel, R.layout.view_more))
            }

            // This trailing spacer is added only when payments were drawn; the orders section adds
            // none.
            components.add(ruleSpacerComponentFactory.createDefaultRule())
        }
    }

    /**
     * During pull-to-refresh, the spinner and the state reset are skipped, so current content
     * stays visible until new data arrives.
     */
    fun loadData(forceNetwork: Boolean = false) {
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
            state.resetState()
        }

        // Exceptions from the model load and from monitoring are both routed to reportLoadError.
        loadJob = scope.launch {
            try {
                billingLandingModel.loadData(forceNetwork)

                startMonitoringModelData()
            } catch (exception: Exception) {
                reportLoadError(exception)
            }
        }
    }

    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView
        // Pull-to-refresh passes true so the model bypasses any cached data.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    /**
     * Scrolls the view to the top
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Scrolls to the top only for request code 550 with RESULT_OK; every other result is
        // ignored.
        if (requestCode == 550 && resultCode == Activity.RESULT_OK) {
            screenView.scrollToTop()
        }
    }

    private suspend fun startMonitoringModelData() {

        // consumeEach keeps this coroutine suspended, merging each value and redrawing the whole
        // screen, until the channel closes. A close cause is rethrown into loadData's catch.
        billingLandingModel.stateFlow.consumeEach {
            state.update(it)
            present()
        }

        billingLandingModel.stateFlow.invokeOnClose { throwable ->
            throwable?.let {
                reportLoadError(it)
            }
        }
    }

    /**
     * Each event type expands one list and rebuilds the screen; the method returns false in every
     * case.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when (componentEvent) {
            is EmptyComponentEvent -> {
                state.transactionFilterState.showAllOrders = true
                present()
                return false
            }
            is EmptyComponentEvent2 -> {
                state.transactionFilterState.showAllTransactions = true
                present()
                return false
            }
        }
        return false
    }

    override fun pause() {
        super.pause()
    }

    /**
     * Dismisses loading once state is no longer loading. A maintenance summary then replaces the
     * screen and returns before `components` is touched.
     */
    override fun present() {
        if (!state.state.isLoading) {
            screenPresenterDelegate.dismissLoading(screenView)
        }

        state.tabMaintenanceSummary?.let {
            screenPresenterDelegate.dismissLoading(screenView)
            screenPresenterDelegate.presentMaintenance(screenView, screenView, it)
            return
        }

        val colorProvider = resourceProvider.colors
        screenView.setBackgroundColor(colorProvider.systemBackgroundColor())
        components.clear()

        val pastDueSummary = state.transactionsModelData?.pastDueSummary
        val pastDueKey = pastDueSummary?.key

        val currentCycleSummary = state.transactionsModelData?.estimatedSummary
        val pendingSummary = state.transactionsModelData?.pendingSummary
        val currentCycleExists = currentCycleSummary != null
        val pendingExists = pendingSummary != null

        //Past Due is less than or equal to zero nothing should be displayed
        if ((pastDueSummary?.amount ?: 0f) > 0) {
            addPastDueComponents(pastDueKey, pastDueSummary?.amount ?: 0f)
        }

        //Next payment error scenarios
        if (!currentCycleExists) {
            if (pendingExists) {
                addNextPaymentComponents()
            }
        } else {
            addNextPaymentComponents()
        }
        //Add rule spacer
        if (components.size > 0) {
            components.add(ruleSpacerComponentFactory.createDefaultRule())
        }
        //Current Cycle
        if (state.accountState != AccountState.NON_PAY_SUSPENDED
                && state.transactionsModelData?.state?.isLoading != true) {
            addCurrentCycleComponents()
        }
        //Payments
        addPaymentComponents()
        //Orders
        addTransactionComponents()

        // Passes the same ArrayList instance on every rebuild.
        screenView.updateComponents(components)
    }

    /**
     * Each resume sets the analytics section to billing/landing, tracks a page view and reloads
     * without forcing network.
     */
    override fun resume() {
        super.resume()

        analyticsDelegate.setSection("billing")
        analyticsDelegate.setSubsection("landing")
        analyticsDelegate.trackPageView()

        loadData()
    }

    companion object
}
