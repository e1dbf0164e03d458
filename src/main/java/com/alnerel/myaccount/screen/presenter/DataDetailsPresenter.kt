/*
 * Loads a data-usage details state and turns it into an ordered list of screen components for a
 * toolbar screen. Control starts in resume, which records a page view, asks the auth coordinator
 * to fetch remote config and calls loadData. loadData launches one coroutine at a time that
 * fetches from the model, stores the result through setData and calls present. present reads the
 * stored state and, depending on plan type, hero banner mode and line status, calls the add*
 * helpers in a fixed order; each helper appends to one shared mutable list, which is then handed
 * to updateComponents. attachView must run before any load, because screenView is lateinit and
 * every path uses it.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.AccountLevel
import com.alnerel.myaccount.component.model.AddOnsSummary
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.LevelMoveContentModel
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.LineOtherServicesSummary
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.MessageModuleModel
import com.alnerel.myaccount.component.model.MultiLineDataCardModel
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.model.VideoResolutionDenialSummary
import com.alnerel.myaccount.component.model.VideoResolutionSummary
import com.alnerel.myaccount.component.model.ViewCallLogsModel
import com.alnerel.myaccount.component.model.ViewPastUsageModel
import com.alnerel.myaccount.component.presenter.HeroModeEvent
import com.alnerel.myaccount.component.presenter.PairedLineDataPresenter
import com.alnerel.myaccount.component.presenter.ViewCallLogsPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.model.DataSaverState
import com.alnerel.myaccount.screen.model.DataDetailsModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.TimeWithTimezoneFormat
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isNotNullOrEmpty
import com.alnerel.myaccount.utility.nullIfAnyEmpty
import com.alnerel.myaccount.utility.toCalendar
import com.alnerel.myaccount.utility.toMegabytes
import analytics.AnalyticsTracker
import config.RemoteConfig
import kotlinx.coroutines.Job
import logging.Logger

/**
 * Presenter for the data details screen; it builds its components from the injected factories and
 * string resources, and it reads remote config flags each time it renders to decide which optional
 * sections appear.
 */
class DataDetailsPresenter(private val model: DataDetailsModel,
                           private val screenPresenterDelegate: ScreenPresenterDelegate,
                           private val authDelegate: AuthCoordinator,
                           private val resourceProvider: AppResourceProviders,
                           private val ruleSpacerComponentFactory: RuleSpacerFactory,
                           private val cardComponentFactory: CardComponentMapper,
                           private val analyticsDelegate: AnalyticsTracker,
                           private val remoteConfig: RemoteConfig,
                           private val intentLauncher: IntentNavigator,
                           override val componentEventManager: ComponentEventManager,
                           private val scope: CoroutineLauncher,
                           private val userSettingsManager: UserSettingsManager)
    : EventHandlingScreenPresenter<ToolbarScreenView> {

    companion object {}

    /**
     * Handle to the latest load coroutine, kept so that loadData can ignore a call made while a
     * fetch is still running instead of starting a parallel one.
     */
    private var loadJob: Job? = null
    /**
     * Last state loaded successfully; it stays null until the first load succeeds, and a failed
     * load leaves the previous value in place, so present redraws old data after an error.
     */
    private var currentData: DataDetailsModel.DataDetailsState? = null
    /**
     * Set only by attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenView: ToolbarScreenView

    /**
     * forceNetwork is passed straight to the model; the pull-to-refresh callback passes true,
     * while resume and the error retry use the default false.
     */
    private fun loadData(forceNetwork: Boolean = false) {
        // The condition holds when no job exists yet (null) or the previous one has finished, so
        // at most one load runs at a time.
        if (loadJob?.isActive != true) {
            // When the view is already showing its pull-to-refresh indicator, the separate loading
            // indicator is skipped so the two are not shown together.
            if (!screenView.isRefreshing) {
                screenView.showLoading()
            }
            loadJob = scope.launch {
                try {
                    // setData must run before present, because present reads currentData rather
                    // than this local value.
                    val data = model.loadData(forceNetwork)
                    setData(data)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (exception: Exception) {
                    Logger.error("Error fetching data for ${DataDetailsPresenter::class.simpleName}: ${exception.message}")
                    // A deprecated-API failure leads to the force-upgrade screen with no retry;
                    // any other exception shows an error whose retry lambda calls loadData again
                    // without forcing the network.
                    if (exception.isDeprecatedApiException()) {
                        screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                    } else {
                        screenPresenterDelegate.presentError(screenView,
                                screenView,
                                screenView,
                                exception) { loadData() }
                    }
                    // The loading indicator is dismissed on the failure path as well as the
                    // success path, so it never stays on screen after an exception.
                    screenPresenterDelegate.dismissLoading(screenView)
                }
            }
        }
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        // Pull-to-refresh always forces a network fetch.
        screenView.setOnRefreshBehavior { loadData(true) }
    }

    /**
     * Returns true only for a HeroModeEvent whose mode is OPTIMIZE_SINGLE or OPTIMIZE_MULTI, after
     * scrolling the view to the bottom; every other event, including other hero modes, returns
     * false.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        if (componentEvent is HeroModeEvent) {
            return when (componentEvent.heroMode) {
                HeroMode.OPTIMIZE_SINGLE, HeroMode.OPTIMIZE_MULTI -> {
                    screenView.scrollToBottom()
                    true
                }
                else -> {
                    return false
                }
            }
        }
        return false
    }

    /**
     * Appends the plan options header and the cards of the matching line data option; it returns
     * without adding anything when planSummary is null.
     */
    fun addPlanComponents(components: MutableList<Component>, data: DataDetailsModel.DataDetailsState) {
        val planSummary = data.planSummary ?: return

        val planTitle = Component(TextModel(CardItemText(resourceProvider.strings.getPlanOptions())),
                R.layout.plan_options_header)

        // Keeps only options whose codes include the line category and whose lineStatus equals the
        // line's status; the result is null when lineDataOptions is null.
        val options = data.lineDataOptions?.filter {
            it.codes.contains(data.lineCategory) && it.lineStatus == data.lineStatus
        }

        // The suffix is empty only for an UNLIMITED plan with exactly one line; for example,
        // UNLIMITED with 3 lines, or any other plan type with 1 line, both give "s".
        var multiLinePlanKey = ""
        if ((planSummary.planType == PlanInfoSummary.PlanType.UNLIMITED && data.lineNumber == 1).not()) {
            multiLinePlanKey = "s"
        }

        // Numbers are truncated by toInt, so a sharedPlanTotal of 45.99 becomes "45";
        // sharedPlanCost is converted with toMegabytes first, and missing nullable values become
        // empty strings.
        val substitution = mapOf(
                Substitution.SHARED_DATA.key to data.sharedPlanCost.toMegabytes().toInt().toString(),
                Substitution.SHARED_DATA_COST.key to data.sharedPlanTotal.toInt().toString(),
                Substitution.LINE_KEY.key to (data.lineKey ?: ""),
                Substitution.LINE_COST.key to (data.postSwitchDetails?.lineCost?.toInt()?.toString() ?: ""),
                Substitution.LINE_PLAN_CODE.key to (data.lineCategory ?: ""),
                Substitution.LINE_PLAN_GROUP_COST.key to (data.postSwitchDetails?.planGroupCost?.toInt()?.toString()
                        ?: ""),
                Substitution.PLAN_PRICE.key to data.dataUsed.toInt().toString(),
                Substitution.NUMBER_OF_LINES_IN_PLAN.key to data.lineNumber.toString(),
                Substitution.MULTILINE_SUFFIX.key to multiLinePlanKey
        )

        // One match shows its cards; several matches show the first whose accountHasSharedData
        // equals hasSharedPlan, and the header is added even when none of them match; an empty
        // list is only logged, and a null list adds nothing.
        when {
            options?.size == 1 -> {
                components.add(planTitle)
                components.addAll(cardComponentFactory.createComponents(options.first().cards,
                        substitution))
            }
            // The elvis binds tighter than the comparison, so this reads (size ?: 0) > 1, and a
            // null options list gives 0 and fails.
            options?.size ?: 0 > 1 -> {
                components.add(planTitle)
                options?.firstOrNull { it.accountHasSharedData == data.hasSharedPlan }?.also {
                    components.addAll(cardComponentFactory.createComponents(it.cards,
                            substitution))
                }
            }
            // Reached only when options is non-null but empty, because sizes 1 and above are
            // handled by the branches before it.
            options != null -> {
                Logger.error("${DataDetailsPresenter::class.simpleName}: No Match found for " +
                        "Plan Code: ${data.lineCategory}, " +
                        "lineStatus: ${data.lineStatus}" +
                        "hasSharedData: ${data.hasSharedPlan}")
            }
        }
    }

    /**
     * Adds the hero banner unless its mode is ERROR; a PENDING line stops after the banner, and
     * any other status goes on to a rule, a chart header that uses the whole state as its model,
     * and then the usage sections.
     */
    fun addHeroAndChartComponents(components: MutableList<Component>, data: DataDetailsModel.DataDetailsState) {

        if (data.heroBanner.mode != HeroMode.ERROR) {
            components.add(Component(data.heroBanner, R.layout.data_details_hero))
        }

        if (data.lineStatus == LineStatus.PENDING) {
            return
        }

        // This rule is added even when the hero banner was skipped for ERROR mode, so in that case
        // the rule becomes the first component.
        components.add(ruleSpacerComponentFactory.createDefaultRule())

        components.add(Component(data, R.layout.usage_chart_header))

        // The bar chart, refresh notice and links appear only when hasUsageData is true and
        // usageSummary is non-null; otherwise the chart header stands alone.
        if (data.hasUsageData()) {

            val usage = data.usageSummary
            if (usage != null) {
                components.add(Component(usage, R.layout.bar_chart))
                components.add(Component(R.layout.data_refresh_notification))

                // The past usage link needs more than one usage entry and a non-null lineKey; for
                // example, one entry produces only the chart and the notice.
                if (usage.usage.size > 1) {
                    val key = data.lineKey
                    key?.also {
                        components.add(Component(ViewPastUsageModel(resourceProvider.strings.getViewPastDataUsage(),
                                key), R.layout.view_past_usage))
                    }
                }

                // This checks lineId but the model is built from lineValue, so both must be
                // present along with the call log visibility flag.
                if (remoteConfig.isCallLogVisibilityEnabled && data.lineId.isNotNullOrEmpty()) {
                    val detailsLineId = data.lineValue
                    detailsLineId?.also {
                        // Each render creates a new ViewCallLogsPresenter for this component,
                        // which reuses the view_past_usage layout.
                        components.add(Component(
                                ViewCallLogsModel(resourceProvider.strings.getViewCallLogs(),
                                        it, data.lineName),
                                R.layout.view_past_usage,
                                ViewCallLogsPresenter(resourceProvider, intentLauncher, analyticsDelegate)))
                    }
                }
            }
        }
    }


    /**
     * Skipped entirely for PENDING_TRANSFER; the three branches add identical components and only
     * the first branch that matches runs, so the set is added at most once, and a LEVEL_4 account
     * never matches any branch.
     */
    fun addPlanFeatureComponents(components: MutableList<Component>, data: DataDetailsModel.DataDetailsState) {
        if (data.heroBanner.mode != HeroMode.PENDING_TRANSFER) {
            // The first branch needs the level-move flag and a LEVEL_2 account; the second needs
            // the plans5 flag and LEVEL_2 or LEVEL_3.
            if (remoteConfig.isLevelMoveEnabled && data.accountLevel == AccountLevel.LEVEL_2) {
                components.add(ruleSpacerComponentFactory.createDefaultRule())
                components.add(Component(TextModel(CardItemText(resourceProvider.strings.getSwitchPlanOptionsHeader())),
                        R.layout.plan_options_header))
                components.add(Component(LevelMoveContentModel(
                        title = resourceProvider.strings.getViewPlanFeaturesAvailable(),
                        subtitle = resourceProvider.strings.getSwitchYourAccount(),
                        isClickable = true), R.layout.level_move_content))
            } else if ((remoteConfig.isPlans5Enabled) && (data.accountLevel == AccountLevel.LEVEL_2 ||
                            data.accountLevel == AccountLevel.LEVEL_3)) {
                components.add(ruleSpacerComponentFactory.createDefaultRule())
                components.add(Component(TextModel(CardItemText(resourceProvider.strings.getSwitchPlanOptionsHeader())),
                        R.layout.plan_options_header))
                components.add(Component(LevelMoveContentModel(
                        title = resourceProvider.strings.getViewPlanFeaturesAvailable(),
                        subtitle = resourceProvider.strings.getSwitchYourAccount(),
                        isClickable = true), R.layout.level_move_content))
            } else if ((remoteConfig.isPlans5Enabled) && remoteConfig.isUnlimitedTiersEnabled &&
                    !userSettingsManager.isCommercialUser() && data.accountLevel != AccountLevel.LEVEL_4) {
                components.add(ruleSpacerComponentFactory.createDefaultRule())
                components.add(Component(TextModel(CardItemText(resourceProvider.strings.getSwitchPlanOptionsHeader())),
                        R.layout.plan_options_header))
                components.add(Component(LevelMoveContentModel(
                        title = resourceProvider.strings.getViewPlanFeaturesAvailable(),
                        subtitle = resourceProvider.strings.getSwitchYourAccount(),
                        isClickable = true), R.layout.level_move_content))
            }
        }
    }

    /**
     * Cards are collected into a separate list so that the rule and the line options header are
     * added only when at least one card was produced; the order is status message, data saver, HD
     * pass, GTP, MEX_CAN pass, then video streaming.
     */
    fun addLineStatusComponents(components: MutableList<Component>, data: DataDetailsModel.DataDetailsState) {
        val addOns = data.addOnsSummaries

        // This flag gates only the HD pass section; the GTP and MEX_CAN pass sections below check
        // addOns directly and run whatever isAddOnsEnabled says.
        val enableAddOns = remoteConfig.isAddOnsEnabled && addOns?.isNotEmpty() == true

        val addition = mutableListOf<Component>()

        // Only PENDING, SUSPENDED and DEACTIVATED lines get a status message card.
        when (data.lineStatus) {
            LineStatus.PENDING -> addComponentsForCode(components = addition,
                    list = data.lineOtherServices,
                    code = LineOtherServicesSummary.Code.MESSAGE_PENDING.name)
            LineStatus.SUSPENDED -> addComponentsForCode(components = addition,
                    list = data.lineOtherServices,
                    code = LineOtherServicesSummary.Code.MESSAGE_SUSPENDED.name)
            LineStatus.DEACTIVATED -> addComponentsForCode(components = addition,
                    list = data.lineOtherServices,
                    code = LineOtherServicesSummary.Code.MESSAGE_DEACTIVATED.name)
            else -> { // Do nothing
            }
        }

        // ON and OFF each select their own card code with the line key substituted; any other data
        // saver state adds nothing.
        when (data.dataSaverState) {
            DataSaverState.ON -> {
                addComponentsForCode(components = addition,
                        list = data.lineOtherServices,
                        code = LineOtherServicesSummary.Code.DATA_SAVER_ON.name,
                        substitution = mapOf(Substitution.LINE_KEY.key to (data.lineKey ?: "")))
            }
            DataSaverState.OFF -> {
                addComponentsForCode(components = addition,
                        list = data.lineOtherServices,
                        code = LineOtherServicesSummary.Code.DATA_SAVER_OFF.name,
                        substitution = mapOf(Substitution.LINE_KEY.key to (data.lineKey ?: "")))
            }
            else -> {
                // Do nothing
            }
        }

        if (enableAddOns) {
            // Only the first HD_PASS entry is used, so any further HD_PASS entries are ignored.
            val hdPass = addOns?.firstOrNull { it.type == AddOnsSummary.Type.HD_PASS }
            if (hdPass != null) {

                // The price is formatted through the string resources, and a missing endDate gives
                // an empty removal date.
                val subs = mapOf(Substitution.HD_PASS_NAME.key to hdPass.name,
                        Substitution.HD_PASS_PRICE.key to resourceProvider.strings.getHdPassPrice(hdPass.price),
                        Substitution.HD_PASS_REMOVAL_DATE.key to (hdPass.endDate?.let { it.dateStringToMonthDay() } ?: ""),
                        Substitution.LINE_KEY.key to (data.lineKey ?: ""),
                        Substitution.LINE_VALUE.key to (data.lineValue ?: ""),
                        Substitution.HD_PASS_PLAN_CODE.key to hdPass.planId)

                // ACTIVE, INACTIVE and PENDING_REMOVAL each map to their own card code; any other
                // state adds nothing.
                when (hdPass.state) {
                    AddOnsSummary.State.ACTIVE -> addComponentsForCode(components = addition,
                            list = data.lineOtherServices,
                            code = LineOtherServicesSummary.Code.HD_PASS_ACTIVE.name,
                            substitution = subs)
                    AddOnsSummary.State.INACTIVE -> addComponentsForCode(components = addition,
                            list = data.lineOtherServices,
                            code = LineOtherServicesSummary.Code.HD_PASS_INACTIVE.name,
                            substitution = subs)
                    AddOnsSummary.State.PENDING_REMOVAL -> addComponentsForCode(components = addition,
                            list = data.lineOtherServices,
                            code = LineOtherServicesSummary.Code.HD_PASS_PENDING_REMOVAL.name,
                            substitution = subs)
                    else -> Unit
                }
            }
        }

        // The card code depends on both the state and whether a session exists: ACTIVE with a
        // session gives GTP_ACTIVE and without one GTP_SELECTED, INACTIVE with a session gives
        // GTP_ACTIVE_REMOVED and without one GTP_INACTIVE, and any other state adds nothing.
        val gtp = addOns?.firstOrNull { it.type == AddOnsSummary.Type.GTP }
        if (gtp != null) {
            // The date and the time are both taken from session.endTime, so without a session the
            // date is empty and the time is null.
            val endDate = gtp.session?.endTime?.let { it.dateStringToMonthDay() } ?: ""

            val endTime = gtp.session?.endTime?.let {
                TimeWithTimezoneFormat().format(it.toCalendar().time)
            }

            // Time and date are combined only when both are present
            val endsAt = nullIfAnyEmpty(endTime ?: "", endDate)?.let { (time, date) ->
                resourceProvider.strings.getGtpEndTimeAndDate(time, date)
            }

            // ENDS_GTP_ENDTIME is empty when endsAt is null; otherwise the combined text is
            // wrapped by getGtpEndsTime.
            val subs = mapOf(Substitution.ENDS_GTP_ENDTIME.key to
                    (endsAt?.let { resourceProvider.strings.getGtpEndsTime(it) } ?: ""),
                    Substitution.LINE_KEY.key to (data.lineKey ?: ""))

            when (gtp.state) {
                AddOnsSummary.State.ACTIVE -> {
                    if (gtp.session != null) {
                        addComponentsForCode(components = addition,
                                list = data.lineOtherServices,
                                code = LineOtherServicesSummary.Code.GTP_ACTIVE.name,
                                substitution = subs)
                    } else {
                        addComponentsForCode(components = addition,
                                list = data.lineOtherServices,
                                code = LineOtherServicesSummary.Code.GTP_SELECTED.name,
                                substitution = subs)
                    }
                }
                AddOnsSummary.State.INACTIVE -> {
                    if (gtp.session != null) {
                        addComponentsForCode(components = addition,
                                list = data.lineOtherServices,
                                code = LineOtherServicesSummary.Code.GTP_ACTIVE_REMOVED.name,
                                substitution = subs)
                    } else {
                        addComponentsForCode(components = addition,
                                list = data.lineOtherServices,
                                code = LineOtherServicesSummary.Code.GTP_INACTIVE.name,
                                substitution = subs)
                    }
                }
                else -> Unit
            }
        }

        // Only the first MEX_CAN_PASS entry is used, and its name and price are combined into one
        // substitution value by the string resources.
        val mexCanPass = addOns?.firstOrNull { it.type == AddOnsSummary.Type.MEX_CAN_PASS }
        if (mexCanPass != null) {

            val subs = mapOf(Substitution.MEX_CAN_PASS_NAME_PRICE.key to
                    resourceProvider.strings.getMexCanPassNamePrice(mexCanPass.name,
                            mexCanPass.price),
                    Substitution.LINE_KEY.key to (data.lineKey ?: ""),
                    Substitution.LINE_VALUE.key to (data.lineValue ?: ""),
                    Substitution.MEX_CAN_PASS_END_DATE.key to (mexCanPass.endDate?.let { it.dateStringToMonthDay() } ?: ""))

            when (mexCanPass.state) {
                AddOnsSummary.State.ACTIVE -> addComponentsForCode(components = addition,
                        list = data.lineOtherServices,
                        code = LineOtherServicesSummary.Code.MEX_CAN_PASS_ACTIVE.name,
                        substitution = subs)
                AddOnsSummary.State.INACTIVE -> addComponentsForCode(components = addition,
                        list = data.lineOtherServices,
                        code = LineOtherServicesSummary.Code.MEX_CAN_PASS_INACTIVE.name,
                        substitution = subs)
                AddOnsSummary.State.PENDING_REMOVAL -> addComponentsForCode(components = addition,
                        list = data.lineOtherServices,
                        code = LineOtherServicesSummary.Code.MEX_CAN_PASS_PENDING_REMOVAL.name,
                        substitution = subs)
                else -> Unit
            }
        }

        // Holds the first denial whose code is one of the ResolutionDenialCodeSummary values; it
        // is null when videoDenials is null or empty.
        val videoResDenialCode = data.videoDenials?.
                firstOrNull { VideoResolutionDenialSummary.ResolutionDenialCodeSummary.values().contains(it.code)}

        // Non-null only when there is exactly one denial and it is VIDRESELIG_PENDING_ORDER; two
        // denials that include the pending order give null.
        val pendingOrderOverride = if (data.videoDenials?.size == 1) {
            data.videoDenials?.firstOrNull { it.code ==
                    VideoResolutionDenialSummary.ResolutionDenialCodeSummary.VIDRESELIG_PENDING_ORDER } } else null

        // Video streaming cards are considered only for LEVEL_4 accounts; other levels get none of
        // the three branches below.
        val plus4 = data.accountLevel == AccountLevel.LEVEL_4

        when {
            plus4 && videoResDenialCode == null &&
                    data.currentResolution == VideoResolutionSummary.CurrentResolutionSummary.HIGH -> {
                // SWITCH_RESOLUTION carries the opposite resolution's name: a HIGH card offers
                // LOW, and the LOW branch below offers HIGH.
                addComponentsForCode(components = addition, list = data.lineOtherServices,
                        code = LineOtherServicesSummary.Code.VIDEO_STREAMING_HIGH.name,
                        substitution = mapOf(Substitution.LINE_KEY.key to (data.lineKey ?: ""),
                                Substitution.SWITCH_RESOLUTION.key to
                                        VideoResolutionSummary.CurrentResolutionSummary.LOW.name))
            }

            data.accountLevel == AccountLevel.LEVEL_4 && videoResDenialCode == null &&
                    data.currentResolution == VideoResolutionSummary.CurrentResolutionSummary.LOW -> {
                addComponentsForCode(components = addition, list = data.lineOtherServices,
                        code = LineOtherServicesSummary.Code.VIDEO_STREAMING_LOW.name,
                        substitution = mapOf(Substitution.LINE_KEY.key to (data.lineKey ?: ""),
                                Substitution.SWITCH_RESOLUTION.key to
                                        VideoResolutionSummary.CurrentResolutionSummary.HIGH.name))
            }

            // Checked only after both resolution branches fail, and it needs the single
            // pending-order denial found above.
            data.accountLevel == AccountLevel.LEVEL_4 && pendingOrderOverride != null -> {
                addComponentsForCode(components = addition, list = data.lineOtherServices,
                        code = LineOtherServicesSummary.Code.VIDEO_STREAMING_PENDING.name,
                        substitution = mapOf(Substitution.LINE_KEY.key to (data.lineKey ?: "")))
            }
        }

        // Inserting at indices 0 and 1 puts the rule and the header ahead of the collected cards;
        // nothing is appended when the collection is empty.
        if (addition.isNotEmpty()) {
            addition.add(0, ruleSpacerComponentFactory.createDefaultRule())
            addition.add(1, Component(TextModel(CardItemText(resourceProvider.strings.getLineOptionsHeader())),
                    R.layout.plan_options_header))
            components.addAll(addition)
        }
    }

    /**
     * Adds the cards of the first summary whose codes contain the given code; it does nothing when
     * the list is null or when no summary has that code.
     */
    fun addComponentsForCode(components: MutableList<Component>,
                             list: List<LineOtherServicesSummary>?,
                             code: String,
                             substitution: Map<String, String>? = null) {
        val summaries = list ?: return
        val cards = summaries.firstOrNull { it.codes.contains(code) }?.cards
        if (cards != null) {
            components.addAll(cardComponentFactory.createComponents(cards,
                    substitution,
                    false))
        }
    }

    /**
     * The rule and the header are added only for a non-empty list; each pair's Int and summary
     * feed one card, and each card gets its own PairedLineDataPresenter.
     */
    fun addLineDataComponents(components: MutableList<Component>, lines: List<Pair<Int, LineDetailSummary>>) {
        if (lines.isNotEmpty()) {
            components.add(ruleSpacerComponentFactory.createDefaultRule())
            components.add(Component(TextModel(CardItemText(resourceProvider.strings.getLineDataHeader())),
                    R.layout.plan_options_header))
            for (line: Pair<Int, LineDetailSummary> in lines) {
                components.add(Component(MultiLineDataCardModel(line.first, line.second), R.layout.line_data,
                        PairedLineDataPresenter(resourceProvider, intentLauncher, analyticsDelegate)))
            }
        }
    }

    /**
     * Always appends a rule and a message module; the two literal strings are passed unchanged as
     * ModuleAction arguments.
     */
    fun addCheckPlansComponents(components: MutableList<Component>) {
        components.add(ruleSpacerComponentFactory.createDefaultRule())
        val message = resourceProvider.strings.getCheckMobilePlans()
        val actionMessage = resourceProvider.strings.getSeeDetails()
        val action = MessageModuleModel.ModuleAction(actionMessage, "plansSupportArticle", "clickSegment1MsgModule")
        val checkPlans = MessageModuleModel(message, action)
        components.add(Component(checkPlans, R.layout.message_module))
    }

    /**
     * The background color is set even when there is no data; with currentData null,
     * updateComponents is never called and the view keeps what it last showed.
     */
    override fun present() {

        screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

        val components = mutableListOf<Component>()
        with(currentData) {
            if (this != null) {
                // The SMART_WATCH path titles the screen with lineName alone and adds only the
                // hero, the chart and the plan sections; plan features, the legacy notice and line
                // status cards are skipped.
                if (this.planType == PlanInfoSummary.PlanType.SMART_WATCH) {
                    screenView.setTitle(lineName)

                    addHeroAndChartComponents(components = components, data = this)

                    // Plan components here need a non-pending-transfer banner and non-null
                    // lineDataOptions; addPlanComponents still returns early when planSummary is
                    // null.
                    if (heroBanner.mode != HeroMode.PENDING_TRANSFER && lineDataOptions != null) {
                        addPlanComponents(components = components, data = this)
                    }
                } else {
                    // When lineId is present the title combines the line name with lineId
                    // formatted as a phone number; otherwise lineName alone is used.
                    val lineValue = this.lineId
                    if (lineValue != null) {
                        screenView.setTitle(resourceProvider.strings.getLineTitle(this.lineName,
                                lineValue.formatAsPhoneNumber(resourceProvider)))
                    } else {
                        screenView.setTitle(lineName)
                    }

                    addHeroAndChartComponents(components = components, data = this)

                    if (heroBanner.mode != HeroMode.PENDING_TRANSFER) {
                        components.add(ruleSpacerComponentFactory.createDefaultRule())

                        // Plan options are added when there are options together with
                        // postSwitchDetails, or when the line is PENDING or ACTIVE, even if no
                        // options exist.
                        if ((lineDataOptions?.isNotEmpty() == true && postSwitchDetails != null)
                                || (lineStatus == LineStatus.PENDING || lineStatus == LineStatus.ACTIVE)) {
                            addPlanComponents(components = components, data = this)
                        }
                    }

                    addPlanFeatureComponents(components = components, data = this)

                    // Only a planSummary with isLegacy true adds the check-plans message; a null
                    // planSummary skips it.
                    if (planSummary?.isLegacy == true) {
                        addCheckPlansComponents(components = components)
                    }

                    // No list - No message

                    if (lineOtherServices?.isNotEmpty() == true
                            && heroBanner.mode != HeroMode.PENDING_TRANSFER) {
                        addLineStatusComponents(components = components, data = this)
                    }
                }

                // Line data pairs are appended last on both the smart watch and the regular paths,
                // whenever the list is non-null.
                lineDetailPairs?.also {
                    addLineDataComponents(components, it)
                }

                screenView.updateComponents(components)
            }
        }
    }

    /**
     * Only stores the state; nothing is rendered until present is called.
     */
    fun setData(data: DataDetailsModel.DataDetailsState) {
        this.currentData = data
    }

    /**
     * The analytics section and subsection are set before trackPageView so that the page view is
     * recorded under them; the remote config fetch is requested before the load starts.
     */
    override fun resume() {
        super.resume()
        with(analyticsDelegate) {
            setSection("activity")
            setSubsection("myDataSingleLine")
            trackPageView()
        }
        authDelegate.fetchRemoteConfig()
        loadData()
    }

    override fun pause() {
        super.pause()
    }

    /**
     * A null name is ignored and nothing is tracked.
     */
    fun trackAction(name: String?) {
        name?.also {
            analyticsDelegate.trackAction(it)
        }
    }
}
