/*
 * Loads one payment summary and combines it with the account number, the card on file, an optional
 * past-due total and two presentation URLs into a NextGenModelData. The five extra loads are
 * started through loadOptionalAsync on the injected scope and awaited only after the summary
 * arrives, so they run alongside it. The summary is fetched directly inside load, so its exception
 * ends load.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.PaymentInfoSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.PastDuePayment
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.model.PaymentSummary
import com.alnerel.myaccount.model.toCreditCard
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isErrorCode404
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Loads one payment summary, identified by accountId (the payment key). With a pastDueKey the
 * past-due total is loaded as well.
 */
class PaymentSummaryModel(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val accountId: String,
    private val pastDueKey: String?
) {

    /**
     * What the payment screens read; total and paymentInfo expose amount and paymentInfoSummary
     * under other names.
     */
    interface PaymentSummaryData : ComponentModel {
        val transactionType: TransactionSummary.Type
        val state: PaymentState
        val transactions: List<TransactionSummary>
        val amount: Float
        val date: String
        val paymentInfoSummary: PaymentInfoSummary?
        val accountNumber: String?
        val unpaidCount: Int
        val paymentUrl: String?
        val xmPresentationUrl: String?
        val xmCbmPresentationUrl: String?

        val total: Float get() = amount
        val paymentInfo: PaymentInfoSummary? get() = paymentInfoSummary
    }

    /**
     * A summary without its own payment info shows the card on file, when there is one.
     */
    data class NextGenModelData(
        private val summary: PaymentSummary,
        private val pastDuePayment: PastDuePayment?,
        private val paymentInstrument: PaymentInstrument?,
        override val accountNumber: String?,
        override val xmPresentationUrl: String?,
        override val xmCbmPresentationUrl: String?
    ) : PaymentSummaryData {
        override val transactionType = summary.type.toGeneric()
        override val state = summary.state.toGeneric()
        override val transactions = summary.transactions.orEmpty().map { it.toSummary() }
        // A past-due summary shows the whole amount past due when it is known
        override val amount = pastDuePayment?.takeIf { state == PaymentState.PAST_DUE }?.totalPastDue ?: summary.amount
        override val date = summary.transactionDate
        /**
         * An absent accountNumber becomes "" for the summary's own info but stays null in the
         * card-on-file summary.
         */
        override val paymentInfoSummary = summary.paymentInfo?.toSummary(accountNumber.orEmpty())
            ?: paymentInstrument?.let { PaymentInfoSummary(null, it.toCreditCard(), null, null, accountNumber) }
        /**
         * Transactions with a null state are not counted: states PAID, null and any other give 1.
         * This property reads transactions and amount reads state, so both must stay declared
         * below what they read, or they would see null while the class initializes.
         */
        override val unpaidCount = transactions.count { it.state != null && it.state != TransactionSummary.State.PAID }
        // The summary carries no payment link of its own, so the default payment flow opens
        override val paymentUrl: String? = null
    }

    /**
     * Runs on the IO dispatcher; forceNetwork is passed to every request.
     */
    suspend fun load(forceNetwork: Boolean): PaymentSummaryData = withContext(Dispatchers.IO) {
        val accountInfo = loadOptionalAsync(scope) { apiClient.getAccountInfo(forceNetwork) }
        val paymentInstrument = loadOptionalAsync(scope) { loadPaymentInstrument(forceNetwork) }
        // Without a pastDueKey the block returns null and makes no request.
        val pastDuePayment = loadOptionalAsync(scope) { pastDueKey?.let { loadPastDuePayment(forceNetwork) } }
        val xmPresentationUrl = loadOptionalAsync(scope) { loadXmPresentationUrl(forceNetwork) }
        val xmCbmPresentationUrl = loadOptionalAsync(scope) { loadXmCbmPresentationUrl(forceNetwork) }
        // Fetched last so that the five requests above are already in flight while it waits.
        val summary = loadPaymentSummary(forceNetwork)

        // The account number is the id value of the account info, or null when that info is
        // absent.
        NextGenModelData(
            summary,
            pastDuePayment.await(),
            paymentInstrument.await(),
            accountInfo.await()?.id?.value,
            xmPresentationUrl.await(),
            xmCbmPresentationUrl.await()
        )
    }

    private suspend fun loadPaymentSummary(forceNetwork: Boolean) =
        apiClient.getPaymentSummary(accountId, forceNetwork)

    private suspend fun loadPaymentInstrument(forceNetwork: Boolean) = try {
            // The try covers only this call, so the null in the catch is the function's result.
            apiClient.getPaymentInstrument(forceNetwork)
    } catch (e: Exception) {
            // These errors mean there is no payment instrument; anything else is rethrown
            if (e.isErrorCode404() || e is IOException) {
                    null
            } else {
                    throw e
            }
    }

    /**
     * The request does not take pastDueKey; the key only decides whether the call is made.
     */
    private suspend fun loadPastDuePayment(forceNetwork: Boolean) =
        apiClient.getPastDuePayment(forceNetwork)

    /**
     * Both presentation URL loads differ only in the ApiClient call they make.
     */
    private suspend fun loadXmPresentationUrl(forceNetwork: Boolean) =
        apiClient.getXmPresentationUrl(forceNetwork)

    private suspend fun loadXmCbmPresentationUrl(forceNetwork: Boolean) =
        apiClient.getXmCbmPresentationUrl(forceNetwork)
}
