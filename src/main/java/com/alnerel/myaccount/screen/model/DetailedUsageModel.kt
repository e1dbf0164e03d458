/*
 * Builds the state for a line's detailed-usage screen, first as a blank placeholder and then as a
 * loaded state filled from several API calls. loadData switches to the Default dispatcher and
 * finds the line's usage key in one of two ways: it uses the stored statement line item key, or it
 * looks the line up in a statement. It then starts three optional loads through
 * scope.loadOptionalAsync, fetches the detailed usage directly, awaits the optional results and
 * wraps everything in LoadedUsageState. The statement lookup stores the cycle dates on the model,
 * and only the placeholder built by createEmptyUsageItem reads them. LoadedUsageState computes all
 * of its summaries and per-category lists once, in its init block.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.CallSummary
import com.alnerel.myaccount.component.model.MessageSummary
import com.alnerel.myaccount.component.model.SummarizableModel
import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.component.model.UsageSummary
import com.alnerel.myaccount.model.AccountSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.CountryCode
import com.alnerel.myaccount.model.GtpSession
import com.alnerel.myaccount.model.Id
import com.alnerel.myaccount.model.LineUsage
import com.alnerel.myaccount.model.UsageItem
import com.alnerel.myaccount.model.toDetailedDataUse
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Holds the inputs for one line's usage screen; when statementLineItemKey is empty, statementId
 * and lineValue must be non-empty for loadData to succeed.
 */
class DetailedUsageModel(
    private val statementLineItemKey: String,
    private val filter: UsageFilter,
    private val displayName: String,
    private val apiClient: ApiClient,
    private val statementId: String,
    private val lineValue: String,
    private val scope: CoroutineLauncher
) {
    /**
     * Both dates stay null until the statement lookup in loadData or the internal setters assign
     * them, so a placeholder built before that shows empty-string dates.
     */
    private var cycleEndDate: String? = null
    private var cycleStartDate: String? = null

    /**
     * Builds a zeroed usage item for the placeholder state; one LineUsage instance fills all four
     * usage slots, and the last two slots are null.
     */
    private fun createEmptyUsageItem(): UsageItem {
        val emptyUsage = LineUsage(
            dataConsumed = 0f,
            dataCost = 0f,
            textCounts = 0,
            textCost = 0f,
            voiceCounts = 0,
            voiceCost = 0f,
            voiceLog = emptyList(),
            textLog = emptyList(),
            dataLog = emptyList()
        )
        // A blank Id and missing cycle dates fall back to empty strings, so the item is never
        // built with null dates.
        return UsageItem(
            Id("", ""),
            cycleStartDate ?: "",
            cycleEndDate ?: "",
            emptyUsage,
            emptyUsage,
            emptyUsage,
            emptyUsage,
            null,
            null
        )
    }

    /**
     * Gives the screen something to show before loadData finishes. With no sessions, country codes
     * or account summary, lineKey comes out null, and every log list maps to an empty list because
     * the zeroed usage has empty logs.
     */
    fun buildState(): DetailedUsageState {
        return LoadedUsageState(
            filter,
            displayName,
            createEmptyUsageItem(),
            null,
            null,
            null,
            lineValue
        )
    }

    /**
     * Returns the loaded state or throws; the throwing cases are a missing statement field, a
     * statement with no matching line item, or a failing required API call.
     */
    @Suppress("LongMethod")
    suspend fun loadData(forceNetwork: Boolean): DetailedUsageState = withContext(Dispatchers.Default) {
        // A non-empty key lets the method skip the statement lookup and go straight to the usage
        // calls.
        if (statementLineItemKey.isNotEmpty()) {
            // We already have a detailed usage ID
            val cachedGtpSessionsJob =
                scope.loadOptionalAsync { apiClient.getGtpSessions(statementLineItemKey, forceNetwork) }
            val countryCodesJob =
                scope.loadOptionalAsync { apiClient.getCountryCodesCms(forceNetwork) }
            val accountSummaryJob =
                scope.loadOptionalAsync { apiClient.getAccountSummary(forceNetwork) }
            // Detailed usage is fetched on the current coroutine while the three optional loads
            // run alongside it; a failure here propagates out of loadData.
            val usage = apiClient.getDetailedUsage(statementLineItemKey, forceNetwork)

            // The awaits come after the usage call, so the total wait is about the longest of the
            // four requests rather than their sum.
            val cachedGtpSessions = cachedGtpSessionsJob.await()
            val cachedCountryCodes = countryCodesJob.await()
            val cachedAccountSummary = accountSummaryJob.await()

            return@withContext LoadedUsageState(
                filter,
                displayName,
                usage,
                cachedGtpSessions,
                cachedCountryCodes,
                cachedAccountSummary,
                lineValue
            )
        } else {
            // Resolve the line's statement line item from the statement
            // Finding the line item needs both a statement id and a line value. If either is
            // empty, this throws before any network call is made.
            if (statementId.isEmpty() || lineValue.isEmpty()) {
                throw IllegalStateException(
                    "Required fields are empty for detailed usage model"
                )
            }
            // The statement is requested without forceNetwork, unlike the other calls in this
            // method.
            val statement = apiClient.getStatement(statementId)
            // The cycle dates are saved on the model for the placeholder path; the loaded state
            // takes its own dates from the usage item instead.
            setCycleStartDate(statement.cycleStartDate)
            setCycleEndDate(statement.cycleEndDate)
            // Takes the first line item whose line id value equals lineValue. A null item list and
            // a list with no match both end in the same exception.
            val statementLineItem = statement.statementLineItems?.find { statementLineItem ->
                statementLineItem.lineId.value == lineValue
            } ?: throw IllegalStateException("Statement line item cannot be found")

            // From here the key comes from the matched line item in place of statementLineItemKey;
            // the rest repeats the first branch.
            val cachedGtpSessionsJob =
                scope.loadOptionalAsync { apiClient.getGtpSessions(statementLineItem.statementLineId.key, forceNetwork) }
            val countryCodesJob =
                scope.loadOptionalAsync { apiClient.getCountryCodesCms(forceNetwork) }
            val accountSummaryJob =
                scope.loadOptionalAsync { apiClient.getAccountSummary(forceNetwork) }
            val usage = apiClient.getDetailedUsage(statementLineItem.statementLineId.key, forceNetwork)
            val cachedGtpSessions = cachedGtpSessionsJob.await()
            val cachedCountryCodes = countryCodesJob.await()
            val cachedAccountSummary = accountSummaryJob.await()
            return@withContext LoadedUsageState(
                filter,
                displayName,
                usage,
                cachedGtpSessions,
                cachedCountryCodes,
                cachedAccountSummary,
                lineValue
                )
        }
    }

    /**
     * Only createEmptyUsageItem reads this value, so setting it changes nothing already built by
     * LoadedUsageState.
     */
    internal fun setCycleEndDate(cycleEndDate: String?) {
        this.cycleEndDate = cycleEndDate
    }

    /**
     * Same as setCycleEndDate: this affects only placeholders built afterwards by buildState.
     */
    internal fun setCycleStartDate(cycleStartDate: String?) {
        this.cycleStartDate = cycleStartDate
    }

    /**
     * Contract the screen components read. filter is the only mutable member; every other value is
     * fixed once a state exists.
     */
    interface DetailedUsageState : ComponentModel {
        val lineValue: String
        val internationalSummary: UsageSummary
        val roamingDataUsage: List<DataUseEntry>
        val roamingTextUsage: List<MessageSummary>
        val canMexTravelPassUsage: List<SummarizableModel>
        val roamingSummary: UsageSummary
        val domesticSummary: UsageSummary
        val internationalVoiceUsage: List<CallSummary>
        val mexCanSummary: UsageSummary?
        val globalTravelPassSummary: UsageSummary?
        val domesticVoiceUsage: List<CallSummary>
        val globalTravelPassUsage: List<SummarizableModel>
        val mexCanVoiceUsage: List<CallSummary>
        val countryCodes: List<CountryCode>?
        val gtpSessions: List<GtpSession>?
        val canMexTravelSummary: UsageSummary?
        val lineKey: String?
        var filter: UsageFilter
        val internationalTextUsage: List<MessageSummary>
        val displayName: String
        val roamingVoiceUsage: List<CallSummary>
        val domesticTextUsage: List<MessageSummary>
        val cycleStartDate: String?
        val mexCanTextUsage: List<MessageSummary>
        val cycleEndDate: String?
    }

    /**
     * Turns one UsageItem into ready-to-render summaries and lists in init. Changing filter later
     * does not recompute any of them.
     */
    class LoadedUsageState(
        override var filter: UsageFilter,
        override val displayName: String,
        private val usageItem: UsageItem,
        override val gtpSessions: List<GtpSession>?,
        override val countryCodes: List<CountryCode>?,
        val accountSummary: AccountSummary?,
        override val lineValue: String
    ) : DetailedUsageState {

        /**
         * Unlike the interface, the dates here are non-null because they come straight from the
         * usage item.
         */
        override val cycleEndDate: String = usageItem.cycleEndDate
        override val cycleStartDate: String = usageItem.cycleStartDate
        override val domesticSummary: UsageSummary
        override val internationalSummary: UsageSummary
        override val roamingSummary: UsageSummary
        override val mexCanSummary: UsageSummary?
        override val globalTravelPassSummary: UsageSummary?
        private val canMexTravelPassSummary: UsageSummary?
        override val internationalVoiceUsage: List<CallSummary>
        override val internationalTextUsage: List<MessageSummary>
        override val domesticVoiceUsage: List<CallSummary>
        override val domesticTextUsage: List<MessageSummary>
        override val roamingTextUsage: List<MessageSummary>
        override val roamingDataUsage: List<DataUseEntry>
        override val roamingVoiceUsage: List<CallSummary>
        override val mexCanVoiceUsage: List<CallSummary>
        override val mexCanTextUsage: List<MessageSummary>
        override val globalTravelPassUsage: List<SummarizableModel>
        override val canMexTravelPassUsage: List<SummarizableModel>
        override val lineKey: String?

        init {

            // Only domestic usage is summarised with isDomestic true; every other category passes
            // false.
            domesticSummary = usageItem.domesticUsage.toSummary(isDomestic = true)
            internationalSummary = usageItem.internationalUsage.toSummary(isDomestic = false)
            roamingSummary = usageItem.roamingUsage.toSummary(isDomestic = false)
            // The three optional usage categories give a null summary when the usage item has no
            // data for them.
            mexCanSummary = usageItem.mexCanUsage?.toSummary(isDomestic = false)
            globalTravelPassSummary = usageItem.globalTravelPassUsage?.toSummary(isDomestic = false)
            canMexTravelPassSummary = usageItem.canMexTravelPassUsage?.toSummary(isDomestic = false)
            // A null voice or text log becomes an empty list, so views never receive null call or
            // message lists.
            internationalVoiceUsage = (
                    usageItem.internationalUsage.voiceLog?.map {
                        it.toSummary(isDomestic = false)
                    } ?: emptyList()
                    )

            internationalTextUsage = usageItem.internationalUsage.textLog?.map {
                it.toSummary(isDomestic = false)
            } ?: emptyList()
            domesticVoiceUsage = usageItem.domesticUsage.voiceLog?.map {
                it.toSummary(isDomestic = true)
            } ?: emptyList()
            domesticTextUsage = (
                    usageItem.domesticUsage.textLog?.map {
                        it.toSummary(isDomestic = true)
                    } ?: emptyList()
                    )
            roamingTextUsage = (
                    usageItem.roamingUsage.textLog?.map {
                        it.toSummary(isDomestic = false)
                    } ?: emptyList()
                    )
            // Roaming data goes through toDetailedDataUse into DataUseEntry, while travel-pass
            // data logs use toSummary into SummarizableModel.
            roamingDataUsage = (
                    usageItem.roamingUsage.dataLog?.map {
                        it.toDetailedDataUse()
                    } ?: emptyList()
                    )
            roamingVoiceUsage = (
                    usageItem.roamingUsage.voiceLog?.map {
                        it.toSummary(isDomestic = false)
                    } ?: emptyList()
                    )
            mexCanVoiceUsage = usageItem.mexCanUsage?.voiceLog?.map {
                it.toSummary(isDomestic = false)
            } ?: emptyList()
            mexCanTextUsage = usageItem.mexCanUsage?.textLog?.map {
                it.toSummary(isDomestic = false)
            } ?: emptyList()
            // Voice, text and data entries are merged into one list in that order; data entries
            // use the toSummary overload that takes no isDomestic flag. When the travel-pass usage
            // is null, the list is empty.
            globalTravelPassUsage = ArrayList<SummarizableModel>().apply {
                usageItem.globalTravelPassUsage?.voiceLog?.let { voiceLog ->
                    addAll(
                        voiceLog.map {
                            it.toSummary(isDomestic = false)
                        }
                    )
                }
                usageItem.globalTravelPassUsage?.textLog?.let { textLog ->
                    addAll(
                        textLog.map {
                            it.toSummary(isDomestic = false)
                        }
                    )
                }
                usageItem.globalTravelPassUsage?.dataLog?.let { dataLog ->
                    addAll(
                        dataLog.map {
                            it.toSummary()
                        }
                    )
                }
            }
            // Built the same way as globalTravelPassUsage, but from the Canada–Mexico travel-pass
            // usage.
            canMexTravelPassUsage = ArrayList<SummarizableModel>().apply {
                usageItem.canMexTravelPassUsage?.voiceLog?.let { voiceLog ->
                    addAll(
                        voiceLog.map {
                            it.toSummary(isDomestic = false)
                        }
                    )
                }
                usageItem.canMexTravelPassUsage?.textLog?.let { textLog ->
                    addAll(
                        textLog.map {
                            it.toSummary(isDomestic = false)
                        }
                    )
                }
                usageItem.canMexTravelPassUsage?.dataLog?.let { dataLog ->
                    addAll(
                        dataLog.map {
                            it.toSummary()
                        }
                    )
                }
            }
            // Key of the account line whose value matches this line
            lineKey = accountSummary?.planGroups?.flatMap { group ->
                group.lines
            }?.firstOrNull { line ->
                line.id.value == lineValue
            }?.id?.key
        }
















        /**
         * Exposes the private summary under the interface's name without storing it twice.
         */
        override val canMexTravelSummary: UsageSummary? get() = canMexTravelPassSummary











        /**
         * Compares only the constructor inputs. The derived fields are skipped; they are all
         * computed from usageItem, accountSummary and lineValue, which are compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadedUsageState) return false

            if (filter != other.filter) return false
            if (displayName != other.displayName) return false
            if (usageItem != other.usageItem) return false
            if (gtpSessions != other.gtpSessions) return false
            if (countryCodes != other.countryCodes) return false
            if (accountSummary != other.accountSummary) return false
            if (lineValue != other.lineValue) return false

            return true
        }

        /**
         * Uses the same seven fields as equals, each folded in with a multiplier of 31 and nulls
         * counted as 0. Objects that are equal therefore hash alike.
         */
        override fun hashCode(): Int {
            var result = filter.hashCode()
            result = 31 * result + displayName.hashCode()
            result = 31 * result + usageItem.hashCode()
            result = 31 * result + (gtpSessions?.hashCode() ?: 0)
            result = 31 * result + (countryCodes?.hashCode() ?: 0)
            result = 31 * result + (accountSummary?.hashCode() ?: 0)
            result = 31 * result + lineValue.hashCode()
            return result
        }

        /**
         * Prints the constructor inputs only, not the derived summaries or lists.
         */
        override fun toString(): String {
            return "NextGenModelData(filter=$filter, displayName=$displayName, usageItem=$usageItem, " +
                    "gtpSessions=$gtpSessions, countryCodes=$countryCodes, accountSummary=$accountSummary, " +
                    "lineValue=$lineValue)"
        }
    }

    /**
     * One roaming data record, produced by toDetailedDataUse. As a data class, it compares by
     * amount, location, date and cost.
     */
    data class DataUseEntry(
        val dataUsed: Float,
        val location: String,
        val dateOfUse: Calendar,
        val cost: Float
    ) : ComponentModel
}
