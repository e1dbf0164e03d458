/*
 * Loads one billing statement together with account info, the statement's transactions and two
 * presentation URLs, and turns them into one read-only data object for a statement screen.
 * loadData starts every fetch at once through the CoroutineLauncher, then awaits them all and
 * hands the results to BillingStatementDataImpl. Its init block does all the derivation once: plan
 * lists filtered by type and subgroup, the header summary, credits, a tax and fee split, per-line
 * summaries sorted into unlimited and metered groups, and one usage summary for each group that is
 * not empty.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.ChargeSummary
import com.alnerel.myaccount.component.model.CreditCardModel
import com.alnerel.myaccount.component.model.LineInfoSummary
import com.alnerel.myaccount.component.model.PaymentInfoSummary
import com.alnerel.myaccount.component.model.ServiceUsageSummary
import com.alnerel.myaccount.component.model.StatementCredit
import com.alnerel.myaccount.component.model.StatementLineSummary
import com.alnerel.myaccount.component.model.StatementPlanData
import com.alnerel.myaccount.component.model.StatementPlanDataSummary
import com.alnerel.myaccount.component.model.StatementSummary
import com.alnerel.myaccount.component.model.StatementTransactionSummary
import com.alnerel.myaccount.component.model.TaxOrFee
import com.alnerel.myaccount.component.model.TaxesAndFees
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.ChargeItem
import com.alnerel.myaccount.model.Statement
import com.alnerel.myaccount.model.StatementTransaction
import com.alnerel.myaccount.model.chargeType
import com.alnerel.myaccount.model.serviceType
import com.alnerel.myaccount.model.state
import com.alnerel.myaccount.model.toDeviceType
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Needs a non-null statementId by the time loadData runs; the id is held for the lifetime of the
 * model, so each instance loads a single statement.
 */
class BillingStatementModel(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val statementId: String?
) {

    companion object

    /**
     * Read-only view handed to the screen, so the mutable lists inside the implementation are
     * exposed only as List.
     */
    interface BillingStatementData {
        val summary: StatementSummary
        val accountLevel: AccountInfo.Level?
        val unlimitedLines: List<StatementLineSummary>
        val meteredLines: List<StatementLineSummary>
        val smartWatchPlans: List<StatementPlanData>
        val plans: List<StatementPlanData>
        val unlimitedPlans: List<StatementPlanData>
        val basicPlanItems: List<LineInfoSummary>
        val plusItems: List<LineInfoSummary>
        val premiumItems: List<LineInfoSummary>
        val xmPresentationUrl: String
        val cbmPresentationUrl: String?
        val hasUnlimitedPlan: Boolean
        val byTheGigPlans: List<StatementPlanData>
        val taxAndFees: TaxesAndFees?
        val credits: List<StatementCredit>
        val creditReversals: List<StatementCredit>
        val statementTransactions: List<StatementTransactionSummary>
        val dataIncluded: Double
    }

    /**
     * Every value is computed in init from the constructor arguments, so an instance is a snapshot
     * that never refetches or recalculates.
     */
    class BillingStatementDataImpl(
        private val statement: Statement,
        accountInfo: AccountInfo?,
        statementTransactions: List<StatementTransaction>?,
        override val xmPresentationUrl: String,
        private val xmCbmPresentationUrl: String
    ) : BillingStatementData {
        /**
         * Filled during init by dataUnlimited on each line's primary service charge: true goes
         * here, false goes to meteredLines.
         */
        override val unlimitedLines = mutableListOf<StatementLineSummary>()
        override val meteredLines = mutableListOf<StatementLineSummary>()
        /**
         * Not part of BillingStatementData; holds at most two entries, a metered one and then an
         * unlimited one, added at the end of init.
         */
        val usageSummaries = mutableListOf<StatementPlanDataSummary>()
        override val plans: List<StatementPlanData>
        override val unlimitedPlans: List<StatementPlanData>
        override val basicPlanItems: List<LineInfoSummary>
        override val plusItems: List<LineInfoSummary>
        override val premiumItems: List<LineInfoSummary>
        override val byTheGigPlans: List<StatementPlanData>
        override val smartWatchPlans: List<StatementPlanData>
        override val summary: StatementSummary
        private val paymentSummary: PaymentInfoSummary?
        private val creditCardModel: CreditCardModel
        override val credits: List<StatementCredit>
        override val creditReversals: List<StatementCredit>
        override val taxAndFees: TaxesAndFees?
        override val dataIncluded: Double
        override val statementTransactions: List<StatementTransactionSummary>
        override val accountLevel: AccountInfo.Level?

        private val hasUnlimitedPlanFlag: Boolean
        /**
         * True when any plan group's summary is prorated, whatever its plan type.
         */
        override val hasUnlimitedPlan
            get() = hasUnlimitedPlanFlag

        override val cbmPresentationUrl: String
            get() = xmCbmPresentationUrl

        init {
            // Every plan group gets the same statement-wide totalUnlimitedDataCost when it is
            // converted to a summary.
            plans = statement.data.planGroups
                .map {
                    val totalUnlimitedDataCost = statement.data.totalUnlimitedDataCost
                    it.toSummary(totalUnlimitedDataCost)
                }
            unlimitedPlans = plans.filter { it.planType == Statement.PlanType.UNLIMITED }
            // filterSubGroup reads unlimitedPlans, so these three assignments must stay after
            // unlimitedPlans is set.
            basicPlanItems = filterSubGroup(Statement.PlanSubGroup.BASIC)
            plusItems = filterSubGroup(Statement.PlanSubGroup.PLUS)
            premiumItems = filterSubGroup(Statement.PlanSubGroup.PREMIUM)
            byTheGigPlans =
                plans.filter { it.planType == Statement.PlanType.BY_THE_GIG || it.planType == Statement.PlanType.BY_THE_GIG_SHARED }
            smartWatchPlans = plans.filter { it.planType == Statement.PlanType.SMART_WATCH }

            // Counts all statement line items, including those later left out of both line groups;
            // a missing list counts as 0.
            val itemCount = statement.statementLineItems?.size ?: 0
            // paidDate prefers the payment record's creation date and otherwise falls back to the
            // date of the first transaction in the given list order.
            summary = StatementSummary(
                numLines = itemCount,
                cost = statement.cycleTotal,
                state = statement.state,
                cycleStartDate = statement.cycleStartDate,
                cycleEndDate = statement.cycleEndDate,
                autoPayDate = statement.autoPayDate,
                paidDate = statement.paymentInfo?.createdDate
                    ?: statementTransactions?.firstOrNull()?.transactionDate
            )

            paymentSummary = statement.paymentInfo?.toSummary(accountNumber = accountInfo?.id?.value)
            credits =
                statement.credits?.map { StatementCredit(it.creditDescription, it.creditAmount, TransactionSummary.Type.CREDIT) }
                    .orEmpty()
            creditReversals =
                statement.creditReversals?.map { StatementCredit(it.creditDescription,it.creditAmount,TransactionSummary.Type.CREDIT_REVERSAL) }
                    .orEmpty()
            // Fees in the TAX category go to taxes and every other category goes to otherFees; for
            // example a 2.00 TAX and a 1.50 service fee give taxes [2.00] and otherFees [1.50].
            // The total is taken from taxTotal, not summed here, and is 0 when absent.
            taxAndFees = statement.taxAndFees?.let { fees ->
                val taxes = mutableListOf<TaxOrFee>()
                val otherFees = mutableListOf<TaxOrFee>()
                fees.forEach {
                    when (it.category) {
                        Statement.StatementFee.FeeCategory.TAX -> taxes.add(
                            TaxOrFee(it.name, it.amount)
                        )
                        else -> otherFees.add(TaxOrFee(it.name, it.amount))
                    }
                }
                TaxesAndFees(statement.taxTotal ?: 0F, taxes, otherFees)
            }
            creditCardModel =
                CreditCardModel(
                    creditCard = statement.paymentInfo?.toSummary()?.creditCard,
                    accountNumber = accountInfo?.id?.value
                )
            // Uses only the first by-the-gig or shared by-the-gig group; with no such group the
            // value is 0.0.
            dataIncluded = statement.data.planGroups.firstOrNull {
                it.planType == Statement.PlanType.BY_THE_GIG || it.planType == Statement.PlanType.BY_THE_GIG_SHARED
            }?.dataIncluded ?: 0.0
            this.statementTransactions = statementTransactions
                ?.map { it.toSummary() }
                ?: emptyList()
            accountLevel = accountInfo?.level

            hasUnlimitedPlanFlag = plans.any { it.isProrated }

            // Each line item is turned into charge summaries first; the line is then kept only if
            // it has a primary service charge that has plan details.
            statement.statementLineItems?.forEach { item ->
                val chargeSummaryList = item.charges.map {
                    // A missing price becomes 0.0. Usage is attached only when the charge has both
                    // a service type and usage detail; the destructured fields are passed in a
                    // different order than they are unpacked.
                    ChargeSummary(
                        name = it.name,
                        type = it.chargeType,
                        amount = it.price?.toDouble() ?: 0.0,
                        tipOfferId = it.tipOfferId,
                        planDetails = it.planSummary(),
                        serviceUsageSummary = it.serviceType?.let { serviceType ->
                            it.usageDetail?.let { (quantity, duration, dataConsumed, details) ->
                                ServiceUsageSummary(serviceType, duration, quantity, dataConsumed, details)
                            }
                        })
                }
                val unlimitedPlanData =
                    item.charges.find { it.chargeCategory == ChargeItem.ChargeCategory.LINE_SERVICE_PRIMARY }
                val planSummary = unlimitedPlanData?.planSummary()
                if (planSummary != null) {
                    // The primary charge is looked up again for its dataUnlimited flag; a null
                    // flag drops the line from both groups even though it has a plan summary.
                    when (item.charges
                        .find { it.chargeCategory == ChargeItem.ChargeCategory.LINE_SERVICE_PRIMARY }
                        ?.planDetails?.dataUnlimited) {
                        true -> unlimitedLines.add(
                            StatementLineSummary(
                                statementLineItemKey = item.statementLineId.key,
                                displayName = item.displayName,
                                lineNumber = item.lineNumber,
                                cycleStartDate = statement.cycleStartDate,
                                cycleEndDate = statement.cycleEndDate,
                                planSummary = planSummary,
                                chargeSummaryList = chargeSummaryList,
                                isLegacy = statement.isLegacy ?: false,
                                lineServiceTotal = item.lineServiceTotal,
                                deviceType = item.toDeviceType,
                                lineValue = item.lineId.value,
                                lineTotal = item.lineTotal
                            )
                        )
                        false -> meteredLines.add(
                            StatementLineSummary(
                                statementLineItemKey = item.statementLineId.key,
                                displayName = item.displayName,
                                lineNumber = item.lineNumber,
                                cycleStartDate = statement.cycleStartDate,
                                cycleEndDate = statement.cycleEndDate,
                                planSummary = planSummary,
                                chargeSummaryList = chargeSummaryList,
                                isLegacy = statement.isLegacy ?: false,
                                lineServiceTotal = item.lineServiceTotal,
                                deviceType = item.toDeviceType,
                                lineValue = item.lineId.value,
                                lineTotal = item.lineTotal
                            )
                        )
                        null -> Unit
                    }
                }
            }

            // The metered entry takes the per-data price from the first metered line only and sums
            // usage across all of them, e.g. 500 MB and 250 MB give 750.0. Its cost is the
            // statement-level byTheGigDataCost.
            if (meteredLines.isNotEmpty()) {
                usageSummaries.add(
                    StatementPlanDataSummary(
                        isUnlimited = false,
                        pricePerCycle = null,
                        pricePerData = meteredLines[0].planSummary.pricePerData,
                        dataUsageInMb = meteredLines.sumOf { it.planSummary.dataUsageInMb }
                            .toFloat(),
                        dataCost = statement.byTheGigDataCost
                    )
                )
            }
            // The unlimited entry takes the per-cycle price from the first unlimited line. Its
            // cost adds up the PLAN_DATA charges of all unlimited lines, e.g. 10.0 and 15.0 give
            // 25.0; a line with no charge list adds 0.0.
            if (unlimitedLines.isNotEmpty()) {
                usageSummaries.add(
                    StatementPlanDataSummary(
                        isUnlimited = true,
                        pricePerCycle = unlimitedLines[0].planSummary.pricePerCycle,
                        pricePerData = null,
                        dataUsageInMb = unlimitedLines.sumOf { it.planSummary.dataUsageInMb }
                            .toFloat(),
                        dataCost = unlimitedLines.sumOf { lineSummary ->
                            lineSummary.chargeSummaryList?.filter { it.type == ChargeSummary.ChargeType.PLAN_DATA }
                                ?.sumOf { it.amount }
                                ?: 0.0
                        }
                            .toFloat()
                    )
                )
            }
        }

        /**
         * Returns null when the charge has no plan details; otherwise it builds the plan summary,
         * counting consumed data as 0.0 when usage detail is absent.
         */
        private fun ChargeItem.planSummary() = planDetails
            ?.let {
                val dataConsumed: Double = usageDetail?.dataConsumed?.toDouble() ?: 0.0
                dataConsumed.let { dataUsage -> it.toSummary(dataUsage) }
            }

        /**
         * Gathers the lines with the given subgroup across all unlimited plans into one flat list,
         * keeping plan order and then line order.
         */
        private fun filterSubGroup(subgroup: Statement.PlanSubGroup) =
            unlimitedPlans.map { planData -> planData.lines.filter { it.planSubgroup == subgroup } }
                .flatten()
    }

    /**
     * Throws IllegalStateException before any request is started when no statement id was given.
     */
    suspend fun loadData(forceNetwork: Boolean): BillingStatementData = withContext(Dispatchers.Default) {
        val safeStatementId = statementId ?: throw IllegalStateException("StatementId is null")
        // The requests are started on the launcher's scope rather than on this withContext block,
        // so all of them run at the same time and this function suspends only when awaiting.
        val statementData = scope.async {
            apiClient.getStatement(statementId = safeStatementId, bypassCache = forceNetwork)
        }

        // Account info goes through loadOptionalAsync, and its result is passed to a nullable
        // constructor parameter.
        val userInfo = scope.loadOptionalAsync { apiClient.getAccountInfo(forceNetwork) }
        // The estimated statement has no transactions to load
        val transactionsResponse =
            if (safeStatementId != "estimated") {
                scope.loadOptionalAsync { apiClient.getStatementTransactions(safeStatementId, forceNetwork) }
            } else null

        // The two presentation URL requests use plain async, so a failure in either one is
        // rethrown by its await and no data object is built.
        val xMPresentationUrl = scope.async(Dispatchers.Default) {
            apiClient.getXmPresentationUrl(forceNetwork)
        }

        val xMCbmPresentationUrl = scope.async(Dispatchers.Default) {
            apiClient.getXmCbmPresentationUrl(forceNetwork)
        }

        // The results are awaited in argument order. An exception from the statement request
        // surfaces at its await before the later results are read.
        BillingStatementDataImpl(
            statementData.await(),
            userInfo.await(),
            transactionsResponse?.await(),
            xMPresentationUrl.await(),
            xMCbmPresentationUrl.await()

        )

    }
}
