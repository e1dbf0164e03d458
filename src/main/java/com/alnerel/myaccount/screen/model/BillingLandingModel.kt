/*
 * Loads the billing screen's data through ApiClient and streams it as partial BillingModelData
 * values over one Channel. loadData first asks the session whether the billing tab is in
 * maintenance; if so, it sends a single model holding only that summary. Otherwise getData sends
 * four partial models in a fixed order: transactions, orders, past-due total and credit card. A
 * collector merges each partial into its own model with BillingModelData.update. Any exception
 * closes the channel with an error.
 */
package com.alnerel.myaccount.screen.model

import analytics.AnalyticsTracker
import app.option.Option
import app.option.getOrThrow
import app.option.isSome
import com.alnerel.myaccount.component.model.AccountState
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.CreditCardModel
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.component.model.TransactionFilterState
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.Order
import com.alnerel.myaccount.model.PaymentState
import com.alnerel.myaccount.model.PaymentTransactions
import com.alnerel.myaccount.model.TabTag
import com.alnerel.myaccount.model.Transaction
import com.alnerel.myaccount.model.toCreditCard
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.model.toTabMaintenanceSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.loadOptionalAsync
import com.alnerel.myaccount.webservice.DeprecatedApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class BillingLandingModel(
        private val apiClient: ApiClient,
        private val scope: CoroutineLauncher,
        private val analyticsDelegate: AnalyticsTracker
) {
    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until a
     * collector receives it. The shown code closes it only on failure.
     */
    val stateFlow = Channel<BillingModelData>()

    suspend fun loadData(forceNetwork: Boolean) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val maintenance = getMaintenance()
                    // Maintenance applies only when the Option is Some and its summary reports
                    // inMaintenance; a None or an inactive summary falls through to normal
                    // loading.
                    if (maintenance.isSome() && maintenance.getOrThrow().inMaintenance) {
                        stateFlow.send(NextGenModelData(tabMaintenanceSummary = maintenance.getOrThrow()))
                    } else {
                        getData(forceNetwork)
                    }
                }
            } catch (e: Exception) {
                // The failure is tracked before the channel is closed, whichever exception type it
                // is.
                analyticsDelegate.trackNonFatal(e, "Error fetching data from Cms for ${BillingLandingModel::class.simpleName}")
                // NoSuchElementException and DeprecatedApiException (the force upgrade) reach
                // collectors unchanged. Any other failure is rewrapped keeping only its message.
                if (e is NoSuchElementException || e is DeprecatedApiException) {
                    stateFlow.close(e)
                } else {
                    // The new exception carries only the message, so the original type and cause
                    // are not passed on to collectors.
                    stateFlow.close(IllegalStateException(e.message))
                }
            }
        }
    }

    // Each section is sent as soon as it has been loaded.
    internal suspend fun getData(forceNetwork: Boolean) {
        // Every send suspends until the section is received, so a collector sees the sections in
        // this order and the next load starts only after the previous send completes.
        stateFlow.send(loadTransactions(forceNetwork))
        stateFlow.send(loadOrders(forceNetwork))
        stateFlow.send(getPastDuePayment(forceNetwork))
        stateFlow.send(loadCreditCard(forceNetwork))
    }

    interface OrdersModel {
        val summaries: List<TransactionSummary>
    }

    interface TransactionsModelData {
        val state: ModelState
        val transactions: List<TransactionSummary>?
        val pastDueSummary: TransactionSummary?
        val estimatedSummary: TransactionSummary?
        val pendingSummary: TransactionSummary?
        val pendingAmount: Float?
    }

    interface BillingModelData {
        val state: ModelState
        var tabMaintenanceSummary: TabMaintenanceSummary?
        var accountState: AccountState?
        var creditCardModel: CreditCardModel?
        var transactionsModelData: TransactionsModelData?
        var ordersModel: OrdersModel?
        var totalPastDue: Float?
        val transactionFilterState: TransactionFilterState

        /**
         * tabMaintenanceSummary and creditCardModel are copied even when null, so merging a
         * partial that lacks them clears them. The other fields change only when the incoming
         * value is non-null. Receiving orders or transactions marks the whole model as no longer
         * loading.
         */
        fun update(modelData: BillingModelData) {
            tabMaintenanceSummary = modelData.tabMaintenanceSummary
            creditCardModel = modelData.creditCardModel
            modelData.ordersModel?.let {
                ordersModel = it
                state.isLoading = false
            }
            modelData.transactionsModelData?.let {
                transactionsModelData = it
                state.isLoading = false
            }
            modelData.accountState?.let { accountState = it }
            modelData.totalPastDue?.let { totalPastDue = it }
        }

        /**
         * Resets the model to loading with no error, ready for a new round of partial updates.
         */
        fun resetState() {
            state.isLoading = true
            state.isInError = false
            // PaymentTransactionsModelData(null) starts with isInError = true and isLoading =
            // false, so the next two lines turn it into a loading placeholder instead of an error.
            transactionsModelData = PaymentTransactionsModelData(null)
            transactionsModelData?.state?.isInError = false
            transactionsModelData?.state?.isLoading = true
        }
    }

    /**
     * Only the constructor parameters take part in the generated equals, hashCode and copy. The
     * state, accountState and creditCardModel declared in the body are left out of them.
     */
    data class NextGenModelData(
            override var tabMaintenanceSummary: TabMaintenanceSummary? = null,
            private val accountInfo: AccountInfo? = null,
            private val creditCard: CreditCard? = null,
            override var transactionsModelData: TransactionsModelData? = null,
            override var ordersModel: OrdersModel? = null,
            override val transactionFilterState: TransactionFilterState = TransactionFilterState(),
            override var totalPastDue: Float? = null
    ) : BillingModelData {
        override val state = ModelState(isLoading = true, isInError = false)
        /**
         * accountInfo and creditCard are private and used only here, to derive the public fields
         * once at construction.
         */
        override var accountState: AccountState? = accountInfo?.state?.toGeneric()
        /**
         * A card with no accountInfo still builds a model, with a null id.
         */
        override var creditCardModel: CreditCardModel? = creditCard?.let { CreditCardModel(creditCard, accountInfo?.id?.value) }
    }

    class PaymentTransactionsModelData(payments: PaymentTransactions?) : TransactionsModelData {

        /**
         * A null payments argument means the load failed, so the state is an error; any non-null
         * list, even an empty one, is a success.
         */
        override val state: ModelState = payments?.let {
            ModelState(isLoading = false, isInError = false)
        } ?: ModelState(isLoading = false, isInError = true)

        /**
         * Takes only the first past-due balance payment. If there are two, the second appears
         * neither here nor in transactions, because filterNot below removes all of them.
         */
        override val pastDueSummary: TransactionSummary? = payments
                ?.paymentTransactions
                ?.firstOrNull {
                    it.type == Transaction.Type.BALANCE_PAYMENT && it.state == PaymentState.PAST_DUE
                }
                ?.toSummary()

        override val estimatedSummary: TransactionSummary? = payments
                ?.paymentTransactions
                ?.firstOrNull {
                    it.type == Transaction.Type.BALANCE_PAYMENT && it.state == PaymentState.ESTIMATED
                }
                ?.toSummary()

        override val pendingSummary: TransactionSummary? = payments
                ?.paymentTransactions
                ?.firstOrNull {
                    it.type == Transaction.Type.BALANCE_PAYMENT && it.state == PaymentState.PENDING
                }
                ?.toSummary()

        /**
         * This drops balance payments that are estimated, pending or past due, because the three
         * summaries above show them separately. Balance payments in other states, and all other
         * transaction types, stay in the list. The list is null when payments is null.
         */
        override val transactions: List<TransactionSummary>? = payments
                ?.paymentTransactions
                ?.filterNot { transaction ->
                    transaction.type == Transaction.Type.BALANCE_PAYMENT &&
                            (transaction.state == PaymentState.ESTIMATED || transaction.state == PaymentState.PENDING || transaction.state == PaymentState.PAST_DUE)
                }
                ?.map { it.toSummary() }

        /**
         * Null when no pending balance payment exists, not zero.
         */
        override val pendingAmount: Float? = pendingSummary?.amount
    }

    class OrdersModelImpl(inOrders: List<Order>?) : OrdersModel {
        /**
         * A null order list becomes an empty list. Null transactions, by contrast, remain null.
         */
        override val summaries = inOrders?.map { order -> order.toSummary() } ?: emptyList()
    }

    companion object ModelDataFactoryHolder {
        /**
         * Every section is null and the state starts as loading.
         */
        fun createEmpty(): BillingModelData = NextGenModelData()
    }

    internal suspend fun loadTransactions(forceNetwork: Boolean): BillingModelData {
        // Both requests are started before either is awaited, so they run at the same time.
        val accountInfo = loadOptionalAsync(scope) { apiClient.getAccountInfo(forceNetwork) }
        val paymentTransactions = loadOptionalAsync(scope) { apiClient.getPaymentTransactions(forceNetwork = forceNetwork) }
        val info = accountInfo.await()
        val transactions = paymentTransactions.await()
        return NextGenModelData(
                accountInfo = info,
                transactionsModelData = PaymentTransactionsModelData(transactions)
        )
    }

    internal suspend fun loadOrders(forceNetwork: Boolean): BillingModelData {
        val orders = loadOptionalAsync(scope) { apiClient.getOrders(forceNetwork) }
        return NextGenModelData(ordersModel = OrdersModelImpl(orders.await()))
    }

    internal suspend fun loadCreditCard(forceNetwork: Boolean): BillingModelData {
        val paymentInstruments = loadOptionalAsync(scope) { apiClient.getPaymentInstrument(forceNetwork) }
        val paymentInstrument = paymentInstruments.await()
        // With no payment instrument, creditCard stays null, so creditCardModel is null, and
        // update will clear any card already held.
        return NextGenModelData(creditCard = paymentInstrument?.toCreditCard())
    }

    internal suspend fun getPastDuePayment(forceNetwork: Boolean): BillingModelData {
        val pastDueDeferred = loadOptionalAsync(scope) { apiClient.getPastDuePayment(forceNetwork) }
        val pastDuePayment = pastDueDeferred.await()
        // A missing past-due response leaves totalPastDue null, and update then keeps the previous
        // total.
        return NextGenModelData(totalPastDue = pastDuePayment?.totalPastDue)
    }

    suspend fun getMaintenance(): Option<TabMaintenanceSummary> {
        val session = loadOptionalAsync(scope) { apiClient.getSession() }.await()
        // A null session, or a null summary for the BILLING tab, both map to None.
        return session?.toTabMaintenanceSummary(TabTag.BILLING)?.let { Option.Some(it) } ?: Option.None
    }
}
