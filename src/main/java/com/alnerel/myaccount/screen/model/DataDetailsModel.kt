/*
 * Loads and assembles the data shown for one line of an account on a data details screen. loadData
 * moves to the IO dispatcher and starts the optional requests concurrently through
 * loadOptionalAsync. It loads the account summary directly, then awaits every result and passes
 * them all to NextGenModelData. NextGenModelData works out most of its DataDetailsState values
 * once, in property initializers, from the raw responses. The line is picked by lineKey, while
 * lineValue is matched against the paired lines of other lines.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.AccountLevel
import com.alnerel.myaccount.component.model.AddOnsSummary
import com.alnerel.myaccount.component.model.DataUsageModel
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel
import com.alnerel.myaccount.component.model.LineDataOptionSummaryCms
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.LineOtherServicesSummary
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.model.VideoResolutionDenialSummary
import com.alnerel.myaccount.component.model.VideoResolutionSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.DataSaverState
import com.alnerel.myaccount.model.DataSaverStatus
import com.alnerel.myaccount.model.HeroBannerInfo
import com.alnerel.myaccount.model.HeroBannerModelFactory
import com.alnerel.myaccount.model.HeroBannerTemplate
import com.alnerel.myaccount.model.LineDetailPostSwitch
import com.alnerel.myaccount.model.PlanInfo
import com.alnerel.myaccount.model.Usage
import com.alnerel.myaccount.model.VideoResolution
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.UsageRequestFormat
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * lineKey identifies the line for the per-line API calls and the line lookup, and lineValue is
 * only used to match paired lines. defaultLink and lineValue are copied unchanged into the state.
 */
class DataDetailsModel(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val defaultLink: String,
    private val resourceFinder: IconResolver,
    private val lineKey: String?,
    private val lineValue: String?,
) {

    /**
     * Read-only view that the screen consumes, and NextGenModelData is its one implementation
     * here. Nullable members stay null when their source response or the selected line is missing.
     */
    interface DataDetailsState : ComponentModel {
        val lineKey: String?
        val lineValue: String?

        // get plan info
        val planSummary: PlanInfoSummary?
        val planType: PlanInfoSummary.PlanType?

        // get line details
        val lineStatus: LineStatus?
        val lineNumber: Int?

        // get account info
        val hasSharedPlan: Boolean
        val accountLevel: AccountLevel?

        // get line details & pair data & other services
        val lineName: String
        val lineId: String?
        val planUsage: Double?
        val lineCategory: String?
        val lineDetailPairs: List<Pair<Int, LineDetailSummary>>?
        val postSwitchDetails: LineDetailPostSwitch?
        val lineOtherServices: List<LineOtherServicesSummary>?

        // get usage info
        val usageSummary: DataUsageModel?
        val cycleEndDate: String?
        val cycleStartDate: String?

        // get addons
        val addOnsSummaries: List<AddOnsSummary>?

        // get shared plan
        val sharedPlanCost: Double
        val sharedPlanTotal: Double

        // video denials
        val videoDenials: List<VideoResolutionDenialSummary>?
        val currentResolution: VideoResolutionSummary.CurrentResolutionSummary?

        val heroBanner: HeroModel

        // line data options
        val lineDataOptions: List<LineDataOptionSummaryCms>?

        val dataSaverState: DataSaverState?
        val dataUsed: Double

    }

    data class NextGenModelData(
        val planGroups: List<PlanInfo>,
        val lineDetails: LineDetailSummary?,
        val heroBannerTemplates: List<HeroBannerTemplate>?,
        val heroBannerInfo: HeroBannerInfo?,
        val usageResponse: Usage?,
        val addOnsList: List<AddOns>?,
        val dataSaverStatus: DataSaverStatus?,
        val defaultLink: String,
        override val lineKey: String?,
        override val lineValue: String?,
        val accountInfo: AccountInfo?,
        val lineDataOptionsCms: List<LineDataOptionSummaryCms>?,
        val lineOtherServicesCms: List<LineOtherServicesSummary>?,
        val videoResolution: VideoResolution?
    ) : DataDetailsState {
        /**
         * Picks the first plan group that has a line whose id key equals lineKey, so a line listed
         * in two groups resolves to the earlier group.
         */
        private val currentPlan = planGroups.firstOrNull { plan ->
            plan.lines.any { lineKey == it.id.key }
        }?.toSummary()
        override val lineStatus: LineStatus? = lineDetails?.status?.toGeneric()

        /**
         * Both the templates and the info are needed to build a banner. If either load came back
         * null, the banner falls back to error mode instead of being partly built.
         */
        override val heroBanner: HeroModel =
            if (heroBannerTemplates != null && heroBannerInfo != null) {
                HeroBannerModelFactory().create(heroBannerInfo, heroBannerTemplates)
            } else {
                HeroModel(HeroMode.ERROR)
            }

        override val lineName: String = lineDetails?.displayName.orEmpty()

        override val lineId: String? = lineDetails?.lineNumber

        override val planType: PlanInfoSummary.PlanType?
            get() = currentPlan?.planType

        override val planUsage: Double?
            get() = lineDetails?.dataUsage

        /**
         * Stays null both when usage is missing and when it has no items, so the screen never gets
         * an empty usage model.
         */
        override val usageSummary = usageResponse?.usageItems?.takeIf {
            it.isNotEmpty()
        }?.let { usageItems ->
            DataUsageModel(usageItems.toList())
        }

        /**
         * maxByOrNull compares these strings by character order, so the latest date wins only if
         * the format sorts that way. A null or empty item list gives null.
         */
        override val cycleEndDate: String? = usageResponse?.usageItems
            ?.maxByOrNull { it.cycleEndDate }?.cycleEndDate

        /**
         * This also takes the largest value, not the smallest. It is picked separately from
         * cycleEndDate, so the two can come from different usage items.
         */
        override val cycleStartDate: String? = usageResponse?.usageItems
            ?.maxByOrNull { it.cycleStartDate }?.cycleStartDate

        override val lineCategory: String? = lineDetails?.code

        /**
         * With add-ons loaded but no selected line, every element maps to null. The result is then
         * an empty list, not null.
         */
        override val addOnsSummaries: List<AddOnsSummary>? = addOnsList?.mapNotNull { ons ->
            lineDetails?.let { ons.toSummary(it.lineKey, it.status.toGeneric()) }
        }

        override val dataSaverState: DataSaverState? = dataSaverStatus?.state
        override val dataUsed: Double = lineDetails?.planPrice ?: 0.0

        /**
         * These two fields must be declared before lineDetailPairs, because property initializers
         * run in order and lineDetailPairs writes to them while it is built. lineIndexes keeps its
         * entries across walks, so later walks can see indexes recorded by earlier ones.
         */
        private val lineIndexes = mutableMapOf<String, Int>()
        private var nextIndex = 0

        // Lines paired with this line, each with its index across all plan groups
        override val lineDetailPairs: List<Pair<Int, LineDetailSummary>>? = currentPlan?.run {
            val pairedLinesList: List<List<String>> = lines.mapNotNull { it.pairedLines }
                .map { paired -> paired.mapNotNull { it.lineValue } }

            pairedLinesList.flatMap { pairedLineValues ->
                val pairedLineDetailSummaries = mutableListOf<Pair<Int, LineDetailSummary>>()
                // All lines across every plan group are walked again for each paired list.
                // nextIndex restarts at zero for each walk.
                nextIndex = 0
                // Example: the flattened lines are A then B, the selected lineValue is B, A is
                // paired with B and B with A. The first walk, for list [B], records A=0 and B=1
                // but adds nothing, since B has no paired line equal to B. The second walk, for
                // [A], finds that A pairs with B and looks up B=1, giving (1, A).
                planGroups.flatMap { it.toSummary().lines }.forEachIndexed { index, lineSummary ->
                    lineIndexes[lineSummary.lineValue] = nextIndex++

                    if (pairedLineValues.contains(lineSummary.lineValue)) {
                        // Only a line that names the selected lineValue among its own paired lines
                        // is kept. Inside run, this.lineValue is that same value.
                        lineSummary.pairedLines?.firstOrNull { it.lineValue == lineValue }?.run {
                            // If the selected line has not been recorded yet in this walk or an
                            // earlier one, the pair uses the current line's own index instead.
                            lineIndexes[this.lineValue]?.let {
                                pairedLineDetailSummaries.add(Pair(it, lineSummary))
                            } ?: pairedLineDetailSummaries.add(Pair(index, lineSummary))
                        }
                    }
                }
                // distinctBy below keeps the first pair seen for each lineValue, because the same
                // line can turn up in several paired lists.
                pairedLineDetailSummaries
            }.distinctBy { it.second.lineValue }
        }

        override val planSummary: PlanInfoSummary? = currentPlan

        override val accountLevel: AccountLevel? = accountInfo?.level?.toGeneric()

        /**
         * This checks every plan group, not just the current plan, so an account with any shared
         * group reports true.
         */
        override val hasSharedPlan: Boolean = planGroups.any { it.planType == PlanInfo.PlanType.BY_THE_GIG_SHARED }

        override val lineDataOptions: List<LineDataOptionSummaryCms>? = lineDataOptionsCms

        override val lineOtherServices: List<LineOtherServicesSummary>? = lineOtherServicesCms

        override val postSwitchDetails: LineDetailPostSwitch? = lineDetails?.postSwitch

        override val lineNumber: Int? = lineDetails?.numberOfLinesInThePlan

        /**
         * Uses the first shared group. When there is none, the cost and total below default to
         * 0.0.
         */
        private val sharedPlanSummary = planGroups.firstOrNull { it.planType == PlanInfo.PlanType.BY_THE_GIG_SHARED }?.toSummary()

        override val sharedPlanCost: Double = sharedPlanSummary?.dataPassSize ?: 0.0

        override val sharedPlanTotal: Double = sharedPlanSummary?.dataCost ?: 0.0

        override val currentResolution: VideoResolutionSummary.CurrentResolutionSummary? = videoResolution?.currentResolution?.toSummary()

        override val videoDenials: List<VideoResolutionDenialSummary>? = videoResolution?.denialReasons?.map { it.toSummary() }
    }

    /**
     * Runs on the IO dispatcher, so callers can await it from the main thread.
     */
    suspend fun loadData(forceNetwork: Boolean): DataDetailsState = withContext(Dispatchers.IO) {
        loadDataOnIo(forceNetwork = forceNetwork)
    }

    /**
     * Usage is requested from six months back. Only the account summary is required: every other
     * load that fails gives null.
     */
    private suspend fun loadDataOnIo(forceNetwork: Boolean): DataDetailsState {
        // The calendar starts at the current time on the device.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -6)
        val startDate = UsageRequestFormat().format(calendar.time)

        // These requests start before the account summary is fetched, so they run while it loads.
        val heroBannerTemplates = loadOptionalAsync(scope) { loadHeroBannerTemplates(forceNetwork) }
        val heroBannerInfo = loadOptionalAsync(scope) { loadHeroBannerInfo(forceNetwork) }
        val usage = loadOptionalAsync(scope) { loadUsageSummary(startDate, forceNetwork) }
        val addOns = loadOptionalAsync(scope) { loadAddOns(forceNetwork) }
        val dataSaverStatus = loadOptionalAsync(scope) { loadDataSaverStatus(forceNetwork) }
        val accountInfo = loadOptionalAsync(scope) { fetchAccountInfo(forceNetwork) }
        val lineDataOptions = loadOptionalAsync(scope) { loadLineDataOptions(forceNetwork) }
        val videoResolution = loadOptionalAsync(scope) { loadVideoResolution(forceNetwork) }

        // This call is not wrapped, so a failure here is thrown out of loadData and the optional
        // loads are never awaited.
        val planGroups = loadAccountSummary(forceNetwork).planGroups
        // The selected line's summary, from whichever plan group holds it
        val lineDetails = planGroups.flatMap { it.toSummary().lines }.firstOrNull { it.lineKey == lineKey }
        // This load is started only after the account summary, because it needs the selected
        // line's status.
        val lineOtherServices = loadOptionalAsync(scope) { loadLineOtherServices(lineDetails, forceNetwork) }

        return NextGenModelData(
            planGroups,
            lineDetails,
            heroBannerTemplates.await(),
            heroBannerInfo.await(),
            usage.await(),
            addOns.await(),
            dataSaverStatus.await(),
            defaultLink,
            lineKey,
            lineValue,
            accountInfo.await(),
            lineDataOptions.await(),
            lineOtherServices.await(),
            videoResolution.await()
        )
    }

    private suspend fun loadAccountSummary(forceNetwork: Boolean) = apiClient.getAccountSummary(forceNetwork)

    private suspend fun fetchAccountInfo(forceNetwork: Boolean) = apiClient.getAccountInfo(forceNetwork)

    private suspend fun loadAddOns(forceNetwork: Boolean) = apiClient.getAddOns(lineKey, forceNetwork)

    private suspend fun loadDataSaverStatus(forceNetwork: Boolean) = apiClient.getDataSaverStatus(lineKey, forceNetwork)

    private suspend fun loadHeroBannerInfo(forceNetwork: Boolean) = apiClient.getHeroBannerInfoForLine(lineKey, forceNetwork)

    private suspend fun loadHeroBannerTemplates(forceNetwork: Boolean) = apiClient.getHeroBannerTemplates(forceNetwork)

    private suspend fun loadLineDataOptions(forceNetwork: Boolean) = apiClient.getLineDataOptionsCms(forceNetwork)
        .map { api -> api.toSummary(resourceFinder) }

    private suspend fun loadLineOtherServices(lineDetailSummary: LineDetailSummary?, forceNetwork: Boolean): List<LineOtherServicesSummary> {
        // A line that is deactivated, suspended or pending counts as inactive
        val isInactive = lineDetailSummary?.status?.let { currentStatus ->
            currentStatus == LineDetailSummary.LineStatus.DEACTIVATED
                || currentStatus == LineDetailSummary.LineStatus.SUSPENDED
                || currentStatus == LineDetailSummary.LineStatus.PENDING
        } ?: false

        // The inactive flag goes to the API, which decides which services to return. A missing
        // line or a missing status counts as active.
        return apiClient.getLineOtherServicesCms(forceNetwork, isInactive)
            .map { api ->
                api.toSummary(resourceFinder)
            }
    }

    private suspend fun loadUsageSummary(startDate: String, forceNetwork: Boolean) = apiClient.getUsageSummary(lineKey, startDate, forceNetwork)

    private suspend fun loadVideoResolution(forceNetwork: Boolean) = apiClient.getVideoResolution(lineKey, forceNetwork)
}
