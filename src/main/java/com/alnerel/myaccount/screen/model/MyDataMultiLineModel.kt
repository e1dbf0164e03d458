/*
 * Loads the data for a multi-line data screen and sorts an account's plan groups into lists by
 * plan type. loadData starts four API requests at once on the injected launcher, waits for all of
 * them and wraps the results in NextGenModelData. All of that class's sorting runs once, in its
 * init block at construction. Afterwards only the filter option and selected tab change, so the
 * screen can update them on the same object.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.AccountLevel
import com.alnerel.myaccount.component.model.FilterOption
import com.alnerel.myaccount.component.model.FilterOption.LEAST_DATA_USED
import com.alnerel.myaccount.component.model.FilterOption.MOST_DATA_USED
import com.alnerel.myaccount.component.model.FilterOption.NEWEST
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.model.PlanInfoSummary.PlanType.BY_THE_GIG
import com.alnerel.myaccount.component.model.PlanInfoSummary.PlanType.BY_THE_GIG_SHARED
import com.alnerel.myaccount.component.model.PlanInfoSummary.PlanType.SMART_WATCH
import com.alnerel.myaccount.component.model.PlanInfoSummary.PlanType.UNLIMITED
import com.alnerel.myaccount.component.presenter.FilterOptionModel
import com.alnerel.myaccount.component.presenter.TabSelectableModel
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.AccountSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.LineTransferPending
import com.alnerel.myaccount.model.TabOption
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MyDataMultiLineModel(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders
) {

    /**
     * Switches to the IO dispatcher and returns only after all four requests have finished. A
     * failed account summary makes the whole call fail, while the other three results are passed
     * on as nullable values.
     */
    suspend fun loadData(forceNetwork: Boolean): ModelData =
        withContext(Dispatchers.IO) {
            val accountSummaryAsync = scope.async(Dispatchers.IO) { apiClient.getAccountSummary(forceNetwork) }
            val allowedLinesAsync = loadOptionalAsync(scope) { apiClient.getAllowedLines(forceNetwork).allowedLines }
            val accountInfoAsync = loadOptionalAsync(scope) { apiClient.getAccountInfo(forceNetwork) }
            val lineTransferPendingAsync = loadOptionalAsync(scope) { apiClient.getLineTransferPending(forceNetwork) }

            // Every request is started before the first await, so they overlap and the total wait
            // is about as long as the slowest one.
            val accountSummary = accountSummaryAsync.await()
            val allowedLines = allowedLinesAsync.await()
            val accountInfo = accountInfoAsync.await()
            val lineTransferPending = lineTransferPendingAsync.await()

            // The colour is read once here, at load time.
            NextGenModelData(
                accountSummary,
                allowedLines,
                accountInfo,
                lineTransferPending,
                spinnerBgColor = resourceProvider.colors.systemGroupedBackgroundColor
            )
        }

    /**
     * Each plan field is null when the account has no group of that type, and its line list is
     * then empty.
     */
    interface ModelData: FilterOptionModel, TabSelectableModel {

        val byTheGigLines: List<LineDetailSummary>
        val byTheGigSharedLines: List<LineDetailSummary>
        val byTheGigSharedPlan: PlanInfoSummary?
        val byTheGigPlan: PlanInfoSummary?
        val unlimitedLines: List<LineDetailSummary>
        val unlimitedPlan: PlanInfoSummary?
        val smartWatchLines: List<LineDetailSummary>
        val smartWatchPlan: PlanInfoSummary?
        val allowedLines: Int?
        val cycleDaysLeft: Int?
        val planPrice: Double
        val lineTransferPending: Boolean
        val accountLevel: AccountLevel?
    }

    /**
     * Only the constructor properties take part in equals, hashCode and copy, so the lists and
     * plans filled in the body do not.
     */
    data class NextGenModelData(
        private val accountSummary: AccountSummary,
        override val allowedLines: Int?,
        private val accountInfo: AccountInfo?,
        private val lineTransferSessions: List<LineTransferPending>?,
        override var filterOption: FilterOption? = null,
        override var selectedTab: TabOption = TabOption.BY_THE_GIG,
        private val spinnerBgColor: Int

    ) : ModelData {

        override var smartWatchPlan: PlanInfoSummary? = null
        override var unlimitedPlan: PlanInfoSummary? = null
        override var byTheGigPlan: PlanInfoSummary? = null
        override var byTheGigSharedPlan: PlanInfoSummary? = null
        override var planPrice: Double = 0.0
        override val byTheGigSharedLines = mutableListOf<LineDetailSummary>()
        override val byTheGigLines = mutableListOf<LineDetailSummary>()
        override val smartWatchLines = mutableListOf<LineDetailSummary>()
        override val unlimitedLines = mutableListOf<LineDetailSummary>()
        override val cycleDaysLeft: Int? = accountSummary.cycleDaysLeft
        /**
         * Null when either accountInfo or its level is null.
         */
        override val accountLevel: AccountLevel? = accountInfo?.level?.let { it.toGeneric() }
        override val optionCount: Int
            get() = spinnerBgColor
        override val options: List<FilterOption>
            get() = filterOptions

        private val filterOptions = listOf(FilterOption.ALPHABETICALLY,
            NEWEST, MOST_DATA_USED, LEAST_DATA_USED)
        /**
         * True only if some pending session lists at least one line; a null or empty session list
         * gives false.
         */
        override val lineTransferPending: Boolean = lineTransferSessions?.any { it.lines.isNotEmpty() } ?: false

        /**
         * This block must stay below the list declarations, because initializers run in textual
         * order and the lists must exist before anything is added to them.
         */
        init {
            // Groups whose type falls to the else branch are dropped.
            val planSummaries = accountSummary.planGroups.map { it.toSummary() }
            planSummaries.forEach { planSummary ->
                when (planSummary.planType) {
                    // If two groups share a type, the plan field keeps the last one, while lines
                    // from all of them are appended in order.
                    BY_THE_GIG_SHARED -> {
                        this.byTheGigSharedPlan = planSummary
                        byTheGigSharedLines.addAll(planSummary.lines)
                    }

                    BY_THE_GIG -> {
                        this.byTheGigPlan = planSummary
                        byTheGigLines.addAll(planSummary.lines)
                    }

                    UNLIMITED -> {
                        this.unlimitedPlan = planSummary
                        unlimitedLines.addAll(planSummary.lines)
                    }

                    SMART_WATCH -> {
                        this.smartWatchPlan = planSummary
                        // Built from every group's lines, including the watch group's own. It is
                        // rebuilt for each SMART_WATCH group, so the order of groups does not
                        // change the matches.
                        val otherLines = mutableListOf<LineDetailSummary>()
                        planSummaries.forEach {
                            // add lines without status filter
                            otherLines.addAll(it.lines)
                        }
                        planSummary.lines.forEach {
                            // An ACTIVE watch takes the line number of the line matching its first paired line; otherwise it is kept as is.
                            var matchedLineNumber: String? = null
                            if (it.status == LineDetailSummary.LineStatus.ACTIVE) {
                                val pairedLineNumber = it.pairedLines?.firstOrNull()?.lineValue

                                if (pairedLineNumber != null) {
                                    // Example: an ACTIVE watch whose first paired lineValue is
                                    // "A", with a line in another group that has lineValue "A" and
                                    // lineNumber "N", is stored with lineValue "N".
                                    matchedLineNumber = otherLines.firstOrNull { line ->
                                        pairedLineNumber == line.lineValue
                                    }?.lineNumber
                                }
                            }

                            if (matchedLineNumber != null) {
                                // copy keeps every other field of the watch line and replaces only
                                // lineValue.
                                val pairedLine = it.copy(lineValue = matchedLineNumber)
                                smartWatchLines.add(pairedLine)
                            } else {
                                smartWatchLines.add(it)
                            }
                        }
                    }

                    else -> Unit
                }
            }
            // Takes the overage from the first shared group, whereas byTheGigSharedPlan holds the
            // last one. With no shared group the price is 0.0.
            planPrice = planSummaries.firstOrNull { it.planType == BY_THE_GIG_SHARED }?.dataOverage ?: 0.0
        }
    }
}
