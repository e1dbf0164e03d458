/*
 * Builds the billing statement screen as one flat list of components and hands it to a toolbar
 * screen view. resume sets the analytics section and calls loadData, which launches a coroutine on
 * the injected launcher, stores the loaded statement in modelData and calls present. present
 * rebuilds the whole list from modelData and the expansion flags. onComponentEvent records an
 * expand or collapse in those flags and calls present again, so expanded sections stay open across
 * reloads. attachView must run first because screenView is lateinit, and present needs modelData,
 * which is set only by a successful loadData.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.ChargeSummary
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.component.model.LineInfoSummary
import com.alnerel.myaccount.component.model.PlaceholderModel
import com.alnerel.myaccount.component.model.PlainTextModel
import com.alnerel.myaccount.component.model.PlainTextStyle
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.StatementCreditsModel
import com.alnerel.myaccount.component.model.StatementLineChargeSummary
import com.alnerel.myaccount.component.model.StatementLineSummary
import com.alnerel.myaccount.component.model.StatementPlanChargeData
import com.alnerel.myaccount.component.model.StatementPlanData
import com.alnerel.myaccount.component.model.StatementSectionHeaderModel
import com.alnerel.myaccount.component.model.StatementUnlimitedHeaderModel
import com.alnerel.myaccount.component.model.TaxesAndFees
import com.alnerel.myaccount.component.model.TextActionModel
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.XmAddressFooterModel
import com.alnerel.myaccount.component.presenter.ColoredTextPresenter
import com.alnerel.myaccount.component.presenter.PlanCostPresenter
import com.alnerel.myaccount.component.presenter.PlanSubGroupPresenter
import com.alnerel.myaccount.component.presenter.StatementCreditsHeaderPresenter
import com.alnerel.myaccount.component.presenter.StatementLineChargesHeaderPresenter
import com.alnerel.myaccount.component.presenter.StatementPlanDataHeaderPresenter
import com.alnerel.myaccount.component.presenter.TaxesAndFeesHeaderPresenter
import com.alnerel.myaccount.component.presenter.TextWithAmountPresenter
import com.alnerel.myaccount.component.view.ComponentExpandEvent
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.Statement
import com.alnerel.myaccount.screen.model.BillingPricingContentModel
import com.alnerel.myaccount.screen.model.BillingStatementModel
import com.alnerel.myaccount.screen.model.PaymentState
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

/**
 * Screen presenter that owns the loaded statement data and the expand/collapse state of every
 * collapsible section, and turns both into components on each present call.
 */
class StatementPresenter constructor(private val model: BillingStatementModel,
                                     private val screenPresenterDelegate: ScreenPresenterDelegate,
                                     private val resourceProvider: AppResourceProviders,
                                     private val ruleSpacerComponentFactory: RuleSpacerFactory,
                                     private val dividerComponentFactory: PlaceholderModel,
                                     private val analyticsDelegate: AnalyticsTracker,
                                     override val componentEventManager: ComponentEventManager,
                                     private val intentLauncher : IntentNavigator,
                                     private val remoteConfig: RemoteConfig,
                                     private val scope: CoroutineLauncher)
    : EventHandlingScreenPresenter<ToolbarScreenView> {

    /**
     * Set by attachView; every method that touches the view assumes attachView has already run.
     */
    lateinit private var screenView: ToolbarScreenView
    /**
     * Replaced on each successful load. Reading it before the first load finishes throws, because
     * it is lateinit.
     */
    lateinit private var modelData: BillingStatementModel.BillingStatementData
    /**
     * The coroutine of the latest load. loadData checks it so that a second call does not start a
     * parallel load while this one is still active.
     */
    private var loadJob: Job? = null

    /**
     * Expansion flags, all collapsed at first. Each flag covers a whole group of plans or items,
     * not a single row. unlimited covers the merged unlimited header and the level 4 sub-groups.
     * gig covers every by-the-gig plan. otherPlans covers smart watch plans. credits and
     * otherCredits cover the credit and credit reversal lists. taxes covers taxes and fees.
     */
    private var unlimitedExpanded = false
    private var gigExpanded = false
    private var otherPlansExpanded = false
    private var creditsExpanded = false
    private var otherCreditsExpanded = false
    private var taxesExpanded = false

    /**
     * Per-line expansion keyed by statementLineItemKey. A line with no entry counts as collapsed,
     * because present checks for == true. Entries are never removed, so a line keeps its state
     * across reloads while its key stays the same.
     */
    private val lineExpandedStates = linkedMapOf<String, Boolean>()

    /**
     * Emits one de-emphasized collapsible row per line, with a vertical rule between neighbours.
     * For example, 3 lines give row, rule, row, rule, row, which is 5 components. An empty list
     * gives an empty result.
     */
    private fun buildLineComponents(lineInfo: List<LineInfoSummary>): ArrayList<Component> {
        val allComponents = arrayListOf<Component>()

        for ((lineNum, line) in lineInfo.withIndex()) {
            allComponents.add(Component(line, R.layout.deemphasized_collapsible_item))

            // The rule is added only between rows, so nothing trails the last line.
            if (lineNum < lineInfo.size - 1) {
                allComponents.add(ruleSpacerComponentFactory.createVerticalRule())
            }
        }

        return allComponents
    }

    /**
     * Lays out one plan's body: a cost row for each charge, the plan's line rows, and then either
     * the monthly data-included note or a closing large divider. It reads modelData.dataIncluded,
     * so modelData must already be loaded. The device type for every charge row comes from the
     * plan's first line and is null when the plan has no lines.
     */
    private fun buildPlanComponents(plan: StatementPlanData,
                                    lineLevel: AccountInfo.Level?,
                                    shouldShowPlanIncludedData: Boolean): ArrayList<Component> {
        val colorResources = resourceProvider.getColorProvider()
        val dimensionProvider = resourceProvider.getDimensionProvider()
        val allComponents = arrayListOf<Component>()

        // Example: 2 charges, 3 lines and no included data give charge, rule, charge, large
        // divider, line, rule, line, rule, line, large divider. That is 10 components.
        for ((i, charge) in plan.charges.withIndex()) {
            allComponents.add(Component(
                    StatementPlanChargeData(
                            plan,
                            charge,
                            lineLevel,
                            plan.lines.firstOrNull()?.deviceType
                    ),
                    R.layout.multiline_collapsible_item, PlanCostPresenter(resourceProvider)))
            // Vertical rules in the secondary fill colour go only between charges, not after the
            // last one.
            if (i < plan.charges.size - 1)
                allComponents.add(ruleSpacerComponentFactory
                        .createVerticalRule(colorResources.getSecondaryFillColor()))
        }
        // The large divider that separates charges from lines is skipped when the plan has no
        // charges, so the line rows then follow straight on.
        if (plan.charges.isNotEmpty())
            allComponents.add(ruleSpacerComponentFactory
                    .createHorizontalRule(
                            dimensionProvider.spacerHeightLarge,
                            colorResources.getColorLineDividerGreyColor()
                    ))

        allComponents.addAll(buildLineComponents(plan.lines))

        // When the included-data note is shown, it closes the plan body in place of the large
        // divider.
        if (shouldShowPlanIncludedData) {
            allComponents.add(Component(
                    TextModel(CardItemText(resourceProvider
                            .getStringProvider()
                            .getMonthlyDataIncludedInfo(modelData.dataIncluded))),
                    R.layout.data_included_info))
        } else {
            allComponents.add(ruleSpacerComponentFactory
                    .createHorizontalRule(
                            dimensionProvider.spacerHeightLarge,
                            colorResources.getColorLineDividerGreyColor()
                    ))
        }
        return allComponents
    }

    /**
     * Returns two components that share one StatementLineChargeSummary: a summary row and a detail
     * row, told apart only by their layouts.
     */
    private fun buildChargeComponents(lineSummaryItem: StatementLineSummary,
                                      chargeSummary: ChargeSummary): List<Component> {
        val chargeLine = StatementLineChargeSummary(lineSummaryItem, chargeSummary)
        return arrayListOf<Component>(
                Component(chargeLine, R.layout.statement_line_charge_item),
                Component(chargeLine, R.layout.statement_line_charge_item_detail))
    }

    /**
     * Builds one level 4 unlimited sub-group: a header with PlanSubGroupPresenter, a vertical
     * rule, the group's line rows and a large divider in the given colour. When unlimitedExpanded
     * is false it returns an empty list, so the sub-groups appear only while the merged unlimited
     * header is expanded.
     */
    private fun buildSubGroupComponents(lineInfoList: List<LineInfoSummary>,
                                        planSubGroup: Statement.PlanSubGroup,
                                        backgroundColor: Int): ArrayList<Component> {
        val allComponents = arrayListOf<Component>()

        if (unlimitedExpanded) {
            allComponents.add(Component(
                    StatementUnlimitedHeaderModel(planSubGroup),
                    R.layout.multiline_collapsible_item,
                    PlanSubGroupPresenter(resourceProvider)))

            allComponents.add(ruleSpacerComponentFactory.createVerticalRule())

            allComponents.addAll(buildLineComponents(lineInfoList))

            allComponents.add(ruleSpacerComponentFactory.createHorizontalRule(
                    resourceProvider.getDimensionProvider().spacerHeightLarge,
                    backgroundColor))
        }
        return allComponents
    }

    /**
     * Logs the failure, then shows either the force-upgrade prompt for a deprecated-API error or a
     * generic error screen. The generic screen's retry calls loadData() without forcing the
     * network. The loading indicator is dismissed in both branches.
     */
    private fun showError(error: Throwable) {
        Logger.error("Error fetching data for ${StatementPresenter::class.simpleName}: ${error.message}")
        if (error.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            screenPresenterDelegate.presentError(screenView,
                    screenView,
                    screenView,
                    error,
                    { loadData() }
            )
        }
        screenPresenterDelegate.dismissLoading(screenView)
    }

    /**
     * forceNetwork is true only for pull-to-refresh from attachView. resume and the error retry
     * use the default false.
     */
    fun loadData(forceNetwork: Boolean = false) {
        // During pull-to-refresh the view already shows its own refresh indicator, so the separate
        // loading state is shown only for other loads.
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }

        // A new load starts only when isJobInactive reports the previous job inactive, so repeated
        // resume or refresh calls do not stack concurrent loads.
        if (loadJob.isJobInactive()) {
            loadJob = scope.launch {
                try {
                    // The new data is stored before present runs, because present reads everything
                    // from modelData. If loading or presenting throws, the catch sends the error
                    // to showError, which also dismisses the loading state.
                    modelData = model.loadData(forceNetwork)
                    present()
                    screenPresenterDelegate.dismissLoading(screenView)
                } catch (error: Exception) {
                    showError(error)
                }
            }
        }
    }

    /**
     * Stores the view and binds pull-to-refresh to a forced network reload.
     */
    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        this.screenView.setOnRefreshBehavior {
            loadData(true)
        }
    }

    /**
     * Handles only ComponentExpandEvent. For a known model type it updates the matching flag,
     * rebuilds the screen and returns true. Any other event or model returns false, so it is left
     * for other handlers.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when (componentEvent) {
            is ComponentExpandEvent -> {
                when (componentEvent.componentModel) {
                    is StatementPlanData -> {
                        // Routing uses the plan type, so every plan of the same type shares one
                        // flag. Expanding one by-the-gig plan expands all of them on the next
                        // present. Any type other than UNLIMITED or the two gig types sets
                        // otherPlansExpanded, which controls smart watch plans.
                        when (componentEvent.componentModel.planType) {
                            Statement.PlanType.UNLIMITED -> unlimitedExpanded =
                                    componentEvent.isExpanded
                            Statement.PlanType.BY_THE_GIG, Statement.PlanType.BY_THE_GIG_SHARED ->
                                gigExpanded = componentEvent.isExpanded
                            else -> otherPlansExpanded = componentEvent.isExpanded
                        }
                        present()
                        return true
                    }
                    is StatementLineSummary -> {
                        // Each line's state is stored under its own key, so lines expand
                        // independently, unlike the plan groups.
                        lineExpandedStates.put(componentEvent.componentModel.statementLineItemKey,
                                componentEvent.isExpanded)
                        present()
                        return true
                    }
                    is StatementCreditsModel -> {
                        // The flag is chosen by content. A list with any CREDIT item sets
                        // creditsExpanded, and any other non-null list sets otherCreditsExpanded.
                        // If credits is null, no flag changes, but the screen is still rebuilt and
                        // the event is reported as handled.
                        when (componentEvent.componentModel.credits?.any {
                            it.creditType == TransactionSummary.Type.CREDIT }) {
                            true -> creditsExpanded = componentEvent.isExpanded
                            false -> otherCreditsExpanded = componentEvent.isExpanded
                            null -> {}
                        }
                        present()
                        return true
                    }
                    is TaxesAndFees -> {
                        taxesExpanded = componentEvent.isExpanded
                        present()
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun pause() {
        super.pause()
    }

    /**
     * Rebuilds the full component list from scratch on each call, in this section order: summary,
     * plans and data, service and devices, credits, credit reversals, taxes and fees, total,
     * payments and credits, disclosure link, address footer. The list then replaces the view's
     * content in a single update.
     */
    override fun present() {
        val colorResources = resourceProvider.getColorProvider()
        val dimensionProvider = resourceProvider.getDimensionProvider()
        val allComponents = arrayListOf<Component>()
        val dividerColor = resourceProvider.getColorProvider().getColorLineDividerGreyColor()

        screenView.setBackgroundColor(resourceProvider.getColorProvider().getSystemBackgroundColor())

        // An estimated statement is titled as the current cycle. Any other state is titled with
        // the cycle start and end dates, both formatted as month-day.
        if (modelData.summary.state == PaymentState.ESTIMATED) {
            screenView.setTitle(resourceProvider.getStringProvider().getCurrentCycle())
        } else {
            screenView.setTitle(resourceProvider
                    .getStringProvider()
                    .getStatementScreenTitle(
                            modelData.summary.cycleStartDate.dateStringToMonthDay(),
                            modelData.summary.cycleEndDate.dateStringToMonthDay()))
        }

        // The summary model is shown here at the top and again later as the total row, through a
        // different layout.
        allComponents.add(Component(modelData.summary, R.layout.statement_summary))

        // The whole plans section, including the proration disclaimer, is skipped when the
        // statement has no plans.
        if (modelData.plans.isNotEmpty()) {
            allComponents.add(ruleSpacerComponentFactory.createDefaultRule())

            // Level 4 accounts get the getMyData heading. Every other level gets getData.
            val dataTitle = when(modelData.accountLevel) {
                AccountInfo.Level.LEVEL_4 -> resourceProvider.getStringProvider().getMyData()
                else -> resourceProvider.getStringProvider().getData()
            }

            allComponents.add(Component(
                    StatementSectionHeaderModel(dataTitle),
                    R.layout.statement_section_header))

            // A pricing & plans summary is only displayed for level 4 accounts
            if (modelData.accountLevel == AccountInfo.Level.LEVEL_4) {
                // Level 4 pricing block: a themed spacer, then the pricing content between two
                // inset dividers with medium margins. The content receives the line counts. For
                // example, 3 unlimited lines and 1 metered line give BillingPricingContentModel(3,
                // 1).
                allComponents.add(ruleSpacerComponentFactory.createThemedRule(
                        dimensionProvider.spacerHeightMedium))

                allComponents.add(
                        ruleSpacerComponentFactory.createInsetDivider(
                                dimensionProvider.spacerMarginMedium,
                                dimensionProvider.spacerMarginMedium))

                val unlimitedCount = modelData.unlimitedLines.size
                val budgetCount = modelData.meteredLines.size

                allComponents.add(Component(
                        BillingPricingContentModel(unlimitedCount, budgetCount),
                        R.layout.content_section
                ))

                allComponents.add(
                        ruleSpacerComponentFactory.createInsetDivider(
                                dimensionProvider.spacerMarginMedium,
                                dimensionProvider.spacerMarginMedium))
            }

            // Each by-the-gig plan gets its own expandable header, with inset dividers only
            // between plans. All bodies open or close together through gigExpanded. Only these
            // bodies can show the included-data note, and only when dataIncluded is above zero.
            if (modelData.byTheGigPlans.isNotEmpty()) {
                for ((i, plan) in modelData.byTheGigPlans.withIndex()) {
                    if (i > 0) allComponents.add(ruleSpacerComponentFactory.createInsetDivider())

                    allComponents.add(Component(
                            plan,
                            R.layout.expandable_header,
                            StatementPlanDataHeaderPresenter(
                                    resourceProvider,
                                    analyticsDelegate,
                                    componentEventManager)))

                    if (gigExpanded) {
                        allComponents.addAll(
                                buildPlanComponents(
                                        plan,
                                        modelData.accountLevel,
                                        modelData.dataIncluded > 0
                                )
                        )
                    }
                }

                // Divider between the gig group and the unlimited group, added only when an
                // unlimited group follows.
                if (modelData.unlimitedPlans.isNotEmpty())
                    allComponents.add(ruleSpacerComponentFactory.createInsetDivider())
            }

            // All unlimited plans share one header.
            if (modelData.unlimitedPlans.isNotEmpty()) {
                val unlimitedPlans = modelData.unlimitedPlans
                val hasProratedUnlimitedPlan = unlimitedPlans.any { it.isProrated }
                // The header is a copy of the last unlimited plan, with unlimitedLineCount set to
                // the total line count across all unlimited plans. For example, plans with 2 and 3
                // lines give a copy of the second plan with a count of 5.
                val unlimitedPlanHeader = unlimitedPlans
                        .last()
                        .copy(unlimitedLineCount = unlimitedPlans.fold(0) {
                            count, summary -> count + summary.lines.size
                        })
                // The copy is marked prorated if any unlimited plan is prorated, not just the last
                // one.
                unlimitedPlanHeader.isProrated = hasProratedUnlimitedPlan

                // Expand events from this header arrive as StatementPlanData and are routed by the
                // copied plan's planType.
                allComponents.add(Component(
                        unlimitedPlanHeader,
                        R.layout.expandable_header,
                        StatementPlanDataHeaderPresenter(
                                resourceProvider,
                                analyticsDelegate,
                                componentEventManager)))

                // Level 4 accounts show per-tier sub-groups in place of per-plan bodies. Each
                // sub-group is added only when it has items, and it stays empty unless
                // unlimitedExpanded is set.
                if (modelData.accountLevel == AccountInfo.Level.LEVEL_4) {
                    if (modelData.basicPlanItems.isNotEmpty()) {
                        allComponents
                                .addAll(buildSubGroupComponents(
                                        modelData.basicPlanItems,
                                        Statement.PlanSubGroup.BASIC,
                                        dividerColor
                                )
                        )
                    }
                    if (modelData.plusItems.isNotEmpty()) {
                        allComponents.addAll(
                                buildSubGroupComponents(
                                        modelData.plusItems,
                                        Statement.PlanSubGroup.PLUS,
                                        dividerColor)
                        )
                    }
                    if (modelData.premiumItems.isNotEmpty()) {
                        allComponents.addAll(
                                buildSubGroupComponents(
                                        modelData.premiumItems,
                                        Statement.PlanSubGroup.PREMIUM,
                                        dividerColor)
                        )
                    }
                } else {
                    // Other levels show each unlimited plan's body while the group is expanded,
                    // separated by large dividers. The included-data note is always off here.
                    for ((i, plan) in unlimitedPlans.withIndex()) {
                        if (unlimitedExpanded) {
                            if (i > 0) allComponents.add(ruleSpacerComponentFactory
                                    .createHorizontalRule(
                                            dimensionProvider.spacerHeightLarge,
                                            dividerColor))
                            allComponents.addAll(
                                    buildPlanComponents(plan, modelData.accountLevel, false))
                        }
                    }
                }

                // Divider between the unlimited group and the smart watch group, added only when
                // smart watch plans follow.
                if (modelData.smartWatchPlans.isNotEmpty())
                    allComponents.add(ruleSpacerComponentFactory.createInsetDivider())
            }

            // Each smart watch plan gets its own header, and all their bodies share
            // otherPlansExpanded.
            if (modelData.smartWatchPlans.isNotEmpty()) {
                for ((i, plan) in modelData.smartWatchPlans.withIndex()) {
                    if (i > 0) allComponents.add(ruleSpacerComponentFactory.createInsetDivider())

                    allComponents.add(Component(
                            plan,
                            R.layout.expandable_header,
                            StatementPlanDataHeaderPresenter(
                                    resourceProvider,
                                    analyticsDelegate,
                                    componentEventManager)))

                    if (otherPlansExpanded) {
                        allComponents.addAll(
                                buildPlanComponents(plan, modelData.accountLevel, false))
                    }
                }
            }
            // The proration disclaimer follows the plan groups whenever the statement has an
            // unlimited plan. It appears whether or not any group is expanded.
            if (modelData.hasUnlimitedPlan) {
                allComponents.add(Component(
                        PlainTextModel(
                                resourceProvider
                                        .getStringProvider()
                                        .getBillingStatementProrationDisclaimer(),
                                PlainTextStyle.BODY_GREY_ITALIC),
                        R.layout.plain_text))

                allComponents.add(ruleSpacerComponentFactory.createHorizontalRule(
                        dimensionProvider.spacerHeightLarge,
                        dividerColor))
            }
        }

        // The service and devices section lists metered lines first, then unlimited lines, each
        // with its own expandable header.
        if ((modelData.meteredLines + modelData.unlimitedLines).isNotEmpty()) {
            allComponents.add(ruleSpacerComponentFactory.createDefaultRule())

            allComponents.add(Component(
                    StatementSectionHeaderModel(resourceProvider
                            .getStringProvider()
                            .getServiceAndDevices()),
                    R.layout.statement_section_header))

            val lines = modelData.meteredLines + modelData.unlimitedLines

            for ((i, line) in lines.withIndex()) {
                allComponents.add(Component(line,
                        R.layout.expandable_header,
                        StatementLineChargesHeaderPresenter(
                                resourceProvider,
                                analyticsDelegate,
                                componentEventManager)))

                // A line opens only when its stored state is true and it has a charge list. A null
                // charge list keeps it closed even if it was expanded.
                if (lineExpandedStates[line.statementLineItemKey] == true
                        && line.chargeSummaryList != null) {
                    // Plan data and no-wireline-surcharge charges are removed before display. For
                    // example, [PLAN_DATA, X, Y] gives X row, X detail, rule, Y row, Y detail,
                    // then the large divider.
                    val filteredCharges = line.chargeSummaryList
                            .filter{ it.type != ChargeSummary.ChargeType.PLAN_DATA }
                            .filter{ it.type != ChargeSummary.ChargeType.NO_WIRELINE_SURCHARGE }

                    // This loop's i shadows the outer line index only inside the loop. The check
                    // that adds dividers between lines uses the line index.
                    for ((i,charge) in filteredCharges.withIndex()) {
                        allComponents.addAll(buildChargeComponents(line,charge))
                        if (i < filteredCharges.size - 1)
                            allComponents.add(ruleSpacerComponentFactory
                                    .createVerticalRule(colorResources.getSecondaryFillColor()))
                    }

                    // The closing large divider is added for every open line, even when filtering
                    // leaves no charges.
                    allComponents.add(ruleSpacerComponentFactory
                            .createHorizontalRule(
                                    dimensionProvider.spacerHeightLarge,
                                    dividerColor
                            ))
                }

                if (i < lines.size - 1)
                    allComponents.add(ruleSpacerComponentFactory.createInsetDivider())
            }

            // Closes the service and devices section.
            allComponents.add(ruleSpacerComponentFactory.createDefaultRule())
        }

        val creditsList = modelData.credits
        // A null or empty credits list skips the whole block, header included. The items are
        // listed only while creditsExpanded is set.
        if (creditsList != null && creditsList.isNotEmpty()) {
            allComponents.add(Component(
                    StatementCreditsModel(creditsList),
                    R.layout.expandable_header,
                    StatementCreditsHeaderPresenter(resourceProvider, componentEventManager)))

            if (creditsExpanded) {
                for (credit in creditsList) {
                    allComponents.add(Component(credit, R.layout.statement_credits_info))
                }
                allComponents.add(ruleSpacerComponentFactory.createHorizontalRule(
                        dimensionProvider.spacerHeightLarge,
                        dividerColor))
            }
            allComponents.add(ruleSpacerComponentFactory.createDefaultRule())
        }

        val creditReversalsList = modelData.creditReversals
        // Credit reversals follow the same layout as credits, but their items depend on
        // otherCreditsExpanded.
        if (creditReversalsList != null && creditReversalsList.isNotEmpty()) {
            allComponents.add(Component(
                    StatementCreditsModel(creditReversalsList),
                    R.layout.expandable_header,
                    StatementCreditsHeaderPresenter(resourceProvider, componentEventManager)))

            if (otherCreditsExpanded) {
                for (credit in creditReversalsList) {
                    allComponents.add(Component(credit, R.layout.statement_credits_info))
                }
                allComponents.add(ruleSpacerComponentFactory.createHorizontalRule(
                        dimensionProvider.spacerHeightLarge,
                        dividerColor))
            }
            allComponents.add(ruleSpacerComponentFactory.createDefaultRule())
        }

        val taxAndFees = modelData.taxAndFees
        // The taxes and fees block needs a non-null model with at least one tax or fee. Otherwise
        // no header is shown.
        if (taxAndFees != null) {
            val taxesList = taxAndFees.taxes
            val feesList = taxAndFees.fees
            if (taxesList.isNotEmpty() || feesList.isNotEmpty()) {
                allComponents.add(Component(
                        taxAndFees,
                        R.layout.expandable_header,
                        TaxesAndFeesHeaderPresenter(
                                resourceProvider, analyticsDelegate, componentEventManager)))

                // When expanded: an optional taxes heading with its items, a vertical rule only if
                // fees follow, an optional fees heading with its items and a small divider, and
                // then the regulatory fee caption, which is always added.
                if (taxesExpanded) {
                    if (taxesList.isNotEmpty()) {
                        allComponents.add(Component(
                                TextModel(CardItemText(resourceProvider
                                        .getStringProvider()
                                        .getTaxesFeesSurcharges())),
                                R.layout.collapsible_sub_item,
                                ColoredTextPresenter(resourceProvider)))
                        for (tax in taxesList) {
                            allComponents.add(Component(
                                    tax,
                                    R.layout.collapsible_sub_item,
                                    TextWithAmountPresenter(resourceProvider)))
                        }
                        if (feesList.isNotEmpty())
                            allComponents.add(ruleSpacerComponentFactory
                                    .createVerticalRule(colorResources.getSecondaryFillColor()))
                    }
                    if (feesList.isNotEmpty()) {
                        allComponents.add(Component(
                                TextModel(CardItemText(resourceProvider
                                        .getStringProvider()
                                        .getOtherCharges())),
                                R.layout.collapsible_sub_item,
                                ColoredTextPresenter(resourceProvider)))

                        for (fee in feesList) {
                            allComponents.add(Component(
                                    fee,
                                    R.layout.collapsible_sub_item,
                                    TextWithAmountPresenter(resourceProvider)))
                        }
                        allComponents.add(ruleSpacerComponentFactory.createHorizontalRule(
                                dimensionProvider.spacerHeightSmall,
                                dividerColor))
                    }
                    allComponents.add(Component(
                            TextModel(CardItemText(resourceProvider
                                    .getStringProvider()
                                    .getBillingStatementRegulatoryFeeDisclaimer())),
                            R.layout.caption))
                }
                allComponents.add(ruleSpacerComponentFactory.createDefaultRule())
            }
        }
        // The total row is always shown, whatever sections came before it.
        allComponents.add(Component(modelData.summary, R.layout.total))

        //Payment and Credits section
        if (modelData.statementTransactions.isNotEmpty()) {
            // The payments and credits section is built only when there are statement
            // transactions. Inset dividers go between entries and a small divider closes the
            // section.
            allComponents.add(ruleSpacerComponentFactory.createDefaultRule())

            allComponents.add(Component(StatementSectionHeaderModel(
                    resourceProvider.getStringProvider().getPaymentAndCredits()),
                    R.layout.statement_section_header))

            for ((i, transaction) in modelData.statementTransactions.withIndex()) {
                val formattedDate = transaction.transactionDate.dateStringToMonthDay()
                // Each transaction title is chosen by type and includes its month-day date. Any
                // type not listed throws. When present runs inside loadData, that throw reaches
                // showError. When it runs from onComponentEvent, it propagates to that caller.
                val titleText = when(transaction.type) {
                    TransactionSummary.Type.ONETIME_PAYMENT ->
                        resourceProvider
                                .getStringProvider()
                                .getStatementTransactionOnetimePayment(formattedDate)
                    TransactionSummary.Type.BALANCE_PAYMENT ->
                        resourceProvider
                                .getStringProvider()
                                .getStatementTransactionAutoPayment(formattedDate)
                    TransactionSummary.Type.CREDIT ->
                        resourceProvider
                                .getStringProvider()
                                .getStatementTransactionServiceCredit(formattedDate)
                    TransactionSummary.Type.CREDIT_REVERSAL ->
                        resourceProvider
                                .getStringProvider()
                                .getStatementTransactionCreditReversal(formattedDate)
                    TransactionSummary.Type.QUICK_PAYMENT ->
                        resourceProvider
                                .getStringProvider()
                                .getStatementTransactionQuickPayment(formattedDate)
                    else -> throw IllegalStateException("Unknown transaction type")
                }

                // The row carries the transaction key next to its title.
                allComponents.add(Component(TextActionModel(transaction.key, titleText),
                        R.layout.statement_transaction))

                if (i < modelData.statementTransactions.size - 1)
                    allComponents.add(ruleSpacerComponentFactory.createInsetDivider())
            }

            allComponents.add(ruleSpacerComponentFactory.createHorizontalRule(
                    dimensionProvider.spacerHeightSmall,
                    dividerColor))
        }

        // Disclosure text
        val linkedText = resourceProvider.stringProvider.getBillingDisclosureLink()
        // The disclosure text is split around its first occurrence of the link text, to give the
        // parts before and after the link. If the link text does not occur, both parts are the
        // whole text, because substringBefore and substringAfter default to the full string.
        val plainText = resourceProvider.stringProvider.getBillingDisclosureText()
        val textBeforeLink = plainText.substringBefore(linkedText)
        val textAfterLink = plainText.substringAfter(linkedText)
        val linkColor = colorResources.blueSkyColor

        // The link is centred in the blue sky colour. Tapping it passes billingDisclosureKey to
        // openWebUrl.
        allComponents.add(Component(LinkifiedTextModel(textBeforeLink,
                linkedText,
                textAfterLink,
                linkColor,
                LinkifiedTextModel.Gravity.CENTER,
                { intentLauncher.openWebUrl(billingDisclosureKey) }), R.layout.linkified_text_view))

        // The footer receives both presentation URLs from the loaded data.
        allComponents.add(Component(
                XmAddressFooterModel(modelData.xmPresentationUrl, modelData.cbmPresentationUrl),
                R.layout.xm_address_footer))

        // Replaces the view's entire component list with the newly built one.
        screenView.updateComponents(allComponents)
    }

    /**
     * Each resume tags analytics and reloads without forcing the network. The load does not start
     * if the previous job is still active.
     */
    override fun resume() {
        super.resume()
        // Update analytics tracker with view details & track view
        analyticsDelegate.setSection("billing")
        // Section and subsection are set before trackPageView, so the page view is recorded under
        // them.
        analyticsDelegate.setSubsection("statement")
        analyticsDelegate.trackPageView()

        loadData()
    }

    companion object {
        /**
         * Key passed to openWebUrl when the disclosure link is tapped.
         */
        val billingDisclosureKey = "billingDisclosureWeb"
    }
}
