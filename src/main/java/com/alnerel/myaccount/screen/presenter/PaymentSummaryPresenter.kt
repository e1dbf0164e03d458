/*
 * Loads a payment summary from the model and turns it into a list of components for a toolbar
 * screen. On resume it fetches remote config, obtains the view state and calls loadData, which
 * starts a coroutine job that loads the data and hands it to handleSummary. handleSummary either
 * opens the statement screen and finishes, or dismisses loading and calls present to rebuild the
 * list. Expanding a transaction detail row sets a dirty flag in the shared view state and rebuilds
 * the list. attachView and resume must run before loadData, because screenView and viewState are
 * lateinit.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.PaymentDateAndAccountNumber
import com.alnerel.myaccount.component.model.PaymentTransactionSummary
import com.alnerel.myaccount.component.model.ResourceErrorMessages
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.TransactionDetails
import com.alnerel.myaccount.component.model.TransactionPayment
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.TransactionTotal
import com.alnerel.myaccount.component.model.XmAddressFooterModel
import com.alnerel.myaccount.component.presenter.PaymentMethodLineItemPresenter
import com.alnerel.myaccount.component.presenter.PaymentSummaryItemPresenter
import com.alnerel.myaccount.component.presenter.TransactionDetailItemPresenter
import com.alnerel.myaccount.component.presenter.TransactionSummaryPresenter2
import com.alnerel.myaccount.component.presenter.PaymentCardPresenter
import com.alnerel.myaccount.component.view.ComponentExpandEvent
import com.alnerel.myaccount.screen.model.PaymentState
import com.alnerel.myaccount.screen.model.PaymentSummaryModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.addLineDivider
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger
import viewstate.ViewStateManager

/**
 * model is nullable. A null model never loads and shows an error on every loadData call.
 */
class PaymentSummaryPresenter(private val model: PaymentSummaryModel?,
                              private val presenterDelegate: ScreenPresenterDelegate,
                              private val intentLauncher: IntentNavigator,
                              private val authDelegate : AuthCoordinator,
                              private val resourceProvider: AppResourceProviders,
                              private val ruleSpacerComponentFactory : RuleSpacerFactory,
                              private val analyticsDelegate: AnalyticsTracker,
                              override val componentEventManager: ComponentEventManager,
                              private val viewStateManager: ViewStateManager,
                              private val scope: CoroutineLauncher) : EventHandlingScreenPresenter<ToolbarScreenView> {

    /**
     * Set by attachView. Any method that reads it earlier throws
     * UninitializedPropertyAccessException, and that includes showError.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Stays null until a load succeeds. While it is null, present shows only the error card.
     */
    private var summaryData: PaymentSummaryModel.PaymentSummaryData? = null
    /**
     * Replaced on every resume by initViewState. The same instance is passed into every
     * TransactionDetails model, so the rows and this presenter share one dirty flag.
     */
    lateinit var viewState: PaymentSummaryViewState
    /**
     * Holds the running load so that a call to loadData during a load does not start a second job.
     */
    private var loadJob: Job? = null

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh forces a network load. Ordinary resumes use the default of false.
        screenView.setOnRefreshBehavior({ loadData(true) })
    }

    /**
     * forceNetwork is passed straight to model.load.
     */
    fun loadData(forceNetwork : Boolean = false) {
        if (model == null) {
            showError(NullPointerException("Screen presentation failure: screen model is null"))
            return
        }
        val view = screenView
        // During a pull-to-refresh the view already shows its refresh indicator, so the content is
        // not cleared. viewState is enabled here and disabled again in handleSummary once content
        // is presented.
        if (!view.isRefreshing) {
            view.reset()
            view.showLoading()
            viewState.setEnabled(true)
        }
        // A new job starts only when the previous one is inactive. Otherwise this call only does
        // the view steps above.
        if (loadJob.isJobInactive()) {
            loadJob = scope.launch {
                try {
                    // Exceptions thrown by load, handleSummary or present inside the job all end
                    // up in showError.
                    summaryData = model.load(forceNetwork)
                    handleSummary()
                } catch (cause: Exception) {
                    showError(cause)
                }
            }
        }
    }

    /**
     * Only expand events whose model is TransactionDetails are consumed. isExpanded becomes the
     * dirty flag and the whole list is rebuilt, so the sub-items appear or disappear. All other
     * events return false.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        if (componentEvent is ComponentExpandEvent
                && componentEvent.componentModel is TransactionDetails) {
            viewState.setDirty(componentEvent.isExpanded)
            this.present()
            return true
        }

        return false
    }

    override fun resume() {
        super<EventHandlingScreenPresenter>.resume()
        authDelegate.fetchRemoteConfig()
        // viewState must be obtained before loadData, since loadData and present read it.
        initViewState()
        loadData()
    }

    override fun pause() {
        super.pause()
        // Stores the current viewState in viewStateManager under its TAG.
        saveViewState()
    }

    /**
     * Builds the list from top to bottom: header, rule, rows for each transaction, total, divider,
     * payment footers, then the address footer. The view's background and components are set in
     * both branches.
     */
    override fun present() {
        val components = mutableListOf<Component>()

        val data = summaryData

        if (data != null) {
            // One-time, quick and balance payments use summary rows with a title chosen by state.
            // Every other type uses expandable detail rows with a title chosen by type.
            val usesSummaryList = when (data.transactionType) {
                TransactionSummary.Type.ONETIME_PAYMENT, TransactionSummary.Type.QUICK_PAYMENT, TransactionSummary.Type.BALANCE_PAYMENT -> true
                else -> false
            }

            val title: String
            if (usesSummaryList) {
                title = when (data.state) {
                    // For an estimated payment, the one-time and quick titles take priority over
                    // any statement. A balance payment uses the title of its first STATEMENT
                    // transaction, or an empty string if that title is null. With no statement it
                    // falls back to the generic estimated title.
                    PaymentState.ESTIMATED -> {
                        val statement = data.transactions.find {
                            it.type == TransactionSummary.Type.STATEMENT
                        }
                        if (data.transactionType == TransactionSummary.Type.ONETIME_PAYMENT) {
                            resourceProvider.stringProvider.oneTimePaymentTitle()
                        } else if(data.transactionType == TransactionSummary.Type.QUICK_PAYMENT) {
                            resourceProvider.stringProvider.getQuickPayment()
                        } else if (statement != null) {
                            resourceProvider.stringProvider.statementPaymentTitle(statement.title ?: "")
                        } else resourceProvider.stringProvider.getEstimatedPayment()
                    }
                    PaymentState.PAID -> resourceProvider.stringProvider.paidPaymentTitle()
                    PaymentState.PENDING -> resourceProvider.stringProvider.pendingPaymentTitle()
                    PaymentState.PAST_DUE -> resourceProvider.stringProvider.failedPaymentTitle()
                }
            } else {
                title = when (data.transactionType) {
                    TransactionSummary.Type.ADDITIONAL_DEVICE_PAYMENT -> resourceProvider.stringProvider.devicePaymentTitle()
                    TransactionSummary.Type.REFUND -> resourceProvider.stringProvider.refundTitle()
                    TransactionSummary.Type.CREDIT -> resourceProvider.stringProvider.creditTitle()
                    TransactionSummary.Type.CREDIT_REVERSAL -> resourceProvider.stringProvider.getCreditReversal()
                    else -> {
                        // Types not listed use the first transaction's title. first() needs at
                        // least one transaction and throws NoSuchElementException when the list is
                        // empty.
                        data.transactions.first().title
                    }
                }
            }

            screenView.setTitle(title)
            components.add(Component(data, R.layout.payment_summary_header))
            components.add(ruleSpacerComponentFactory.createDefaultRule())

            data.transactions.forEach { transactionSummary ->
                if (usesSummaryList) {
                    val paymentSummary = PaymentTransactionSummary(data.state, transactionSummary)
                    components.add(Component(paymentSummary, R.layout.expandable_header, PaymentSummaryItemPresenter(resourceProvider, analyticsDelegate, intentLauncher)))
                } else {
                    // isDirty is one screen-wide flag. When it is set, every transaction gets a
                    // sub-item and a large grouped-background rule, not just the row that was
                    // expanded.
                    val transaction = TransactionDetails(transactionSummary, viewState)

                    components.apply {
                        add(Component(transaction, R.layout.expandable_header, TransactionDetailItemPresenter(resourceProvider, componentEventManager)))

                        if (viewState.isDirty()) {
                            add(Component(
                                    TransactionDetails(transactionSummary, viewState),
                                    R.layout.collapsible_sub_item,
                                    TransactionSummaryPresenter2(resourceProvider)))

                            add(ruleSpacerComponentFactory.createHorizontalRule(resourceProvider.dimensionProvider.spacerHeightLarge(), resourceProvider.colorProvider.systemGroupedBackgroundColor()))

                        }
                    }
                }

                // A default rule follows every transaction on both paths.
                components.add(ruleSpacerComponentFactory.createDefaultRule())
            }

            // The total card is left out only for paid one-time or quick payments. A paid balance
            // payment, for example, still shows its total.
            if (!((data.transactionType == TransactionSummary.Type.ONETIME_PAYMENT ||
                            data.transactionType == TransactionSummary.Type.QUICK_PAYMENT) && data.state == PaymentState.PAID) ) {
                components.add(Component(TransactionTotal(data.transactionType, data.total, data.state), R.layout.total, PaymentCardPresenter(resourceProvider)))
            }

            components.addLineDivider()

            // Credits and credit reversals get no payment footer at all.
            if (!(data.transactionType == TransactionSummary.Type.CREDIT
                            || data.transactionType == TransactionSummary.Type.CREDIT_REVERSAL)) {
                // A paid summary gets at most one footer, and only if paymentInfoSummary is
                // present. Refunds use a different layout. Unpaid summaries add the date and
                // account row and the payment method row independently, and each is skipped when
                // its value is null.
                if (data.state == PaymentState.PAID) {
                    data.paymentInfoSummary?.let { ps ->
                        if (data.transactionType == TransactionSummary.Type.REFUND) {
                            components.add(Component(TransactionPayment(data.transactionType, ps, data.accountNumber), R.layout.transaction_detail_footer))
                        } else {
                            components.add(Component(TransactionPayment(data.transactionType, ps, data.accountNumber), R.layout.paid_transaction_detail_footer))
                        }

                    }
                } else {
                    data.accountNumber?.let { ca ->
                        components.add(Component(PaymentDateAndAccountNumber(data.state, data.date, ca), R.layout.payment_summary_footer_item, null))
                    }

                    data.paymentInfoSummary?.let { ps ->
                        components.add(Component(TransactionPayment(data.transactionType, ps), R.layout.payment_summary_footer_item, PaymentMethodLineItemPresenter(resourceProvider, intentLauncher)))
                    }
                }

            }

            // The address footer is added for every loaded summary, whatever its type or state.
            components.add(Component(XmAddressFooterModel(data.xmPresentationUrl, data.xmCbmPresentationUrl), R.layout.xm_address_footer))


        } else {
            components.add(Component(ResourceErrorMessages(resourceProvider), R.layout.default_error_card))
        }

        screenView.setBackgroundColor(resourceProvider.colorProvider.systemBackgroundColor())
        screenView.updateComponents(components)
    }

    /**
     * True only for exactly one STATEMENT transaction in the ESTIMATED state.
     */
    private fun isStatementOnly(data: PaymentSummaryModel.PaymentSummaryData) =
            data.transactions.size == 1 &&
                    data.transactions.first().type == TransactionSummary.Type.STATEMENT &&
                    data.state == PaymentState.ESTIMATED

    /**
     * Runs inside the load job after summaryData has been set. The page view is tracked before
     * choosing between redirecting and presenting.
     */
    private fun handleSummary() {

        summaryData?.let { data ->
            trackPageView(data.transactionType)

            // A single estimated statement opens the statement screen directly
            if (isStatementOnly(data)) {
                // The redirect needs a non-null key. With a null key the screen is neither
                // finished nor presented, and loading stays visible.
                data.transactions.firstOrNull()?.key?.let { key ->
                    intentLauncher.openStatement(key, true)
                    // Sets the result and finishes this screen after the statement screen is
                    // opened.
                    intentLauncher.setResultAndFinish()
                }
            } else {
                presenterDelegate.dismissLoading(screenView)
                viewState.setEnabled(false)
                summaryData = data
                present()
            }
        }

    }

    private fun initViewState() {
        // Obtains the view state from viewStateManager.
        viewState = PaymentSummaryViewState.obtain(viewStateManager)
    }

    private fun saveViewState() {
        viewStateManager.saveState(viewState.TAG, viewState)
    }

    /**
     * Always reports the billing section. The subsection depends on type: REFUND gives "refund",
     * while CREDIT or any other unlisted type gives "paymentSummary".
     */
    private fun trackPageView(type: TransactionSummary.Type) {
       analyticsDelegate.setSection("billing")
       analyticsDelegate.setSubsection ((when(type) {
           TransactionSummary.Type.ADDITIONAL_DEVICE_PAYMENT -> "addtnlDevicePmt"
           TransactionSummary.Type.REFUND -> "refund"
           else -> "paymentSummary"
       }))
       analyticsDelegate.trackPageView()
   }

    /**
     * Logs only the cause's message. A deprecated API exception shows the force-upgrade screen.
     * Any other cause shows an error whose retry reloads without forcing network. Loading is
     * dismissed in both cases.
     */
    private fun showError(cause: Throwable) {
        Logger.error("Error fetching data for ${PaymentSummaryPresenter::class.simpleName}: ${cause.message}")

        if (cause.isDeprecatedApiException()) {
            presenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            presenterDelegate.presentError(screenView, screenView, screenView, cause, { loadData(false) })
        }

        presenterDelegate.dismissLoading(screenView)
    }

}
