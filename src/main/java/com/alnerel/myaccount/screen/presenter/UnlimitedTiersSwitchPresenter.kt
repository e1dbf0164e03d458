/*
 * Presents a screen where the user compares three unlimited plan tiers, picks one, and then
 * confirms a switch or cancels a scheduled one. `resume` registers the presenter for deep-link
 * events and calls `loadData`. `loadData` fetches the account summary and switch data, then
 * derives which tier is in use, the scheduled-status value and the eligible plan codes before
 * calling `present`. Each tier-selection deep link in `onEvent` rewrites the shared `list`,
 * `selectionMap`, `planCode`, `planLabel` and `scheduleSwitch` state and re-presents. `present`
 * copies that state onto the CMS cards and substitution map. The confirmation and cancel deep
 * links read the same state when they launch the request screens.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.model.EligibilityStatus
import com.alnerel.myaccount.model.PlanSubgroup
import com.alnerel.myaccount.screen.model.UnlimitedTiersSwitchModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.EventListener
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.dateStringToMonthDayYear
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Job
import logging.Logger

class UnlimitedTiersSwitchPresenter(
    private val model: UnlimitedTiersSwitchModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    override val componentEventManager: ComponentEventManager,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val intentLauncher: IntentNavigator,
    private val lineKey: String
) : EventHandlingScreenPresenter<ToolbarScreenView>, EventListener {

    private lateinit var screenView: ToolbarScreenView
    /**
     * Loaded switch data. It stays null until the first load succeeds, and `present` returns early
     * while it is null.
     */
    var switchResult: UnlimitedTiersSwitchModel.ModelData? = null
    /**
     * Account summary from the last load, passed to the model to pick the switch type and the
     * current line details.
     */
    var lineInfo: UnlimitedTiersSwitchModel.AccountSummaryModelData? = null
    /**
     * Plan codes of the split card whose subtitle equals each localized tier name. They are
     * assigned in `loadData` and passed to the model to locate the in-use and scheduled tiers.
     */
    private lateinit var unlIntroCodes: List<String>
    lateinit var unlPlusCodes: List<String>
    lateinit var unlPremiumCodes: List<String>

    // updateable switch plan card button config: [0]: switch plan label, [1]: switch plan style, [2]: switch plan link
    lateinit var list: List<String>

    // tracks plan card selection state
    private lateinit var selectionMap: Map<Int, Boolean>

    /**
     * Eligible plan code per tier index, keyed 0 to 2 as in `selectionMap`. A tier selection reads
     * only its own key.
     */
    private lateinit var eligiblePlanCodes: Map<Int, String?>
    /**
     * Code and label of the most recently selected tier, passed to both launch methods. If the
     * selected index has no entry in `eligiblePlanCodes`, `planCode` keeps the previous
     * selection's value.
     */
    private var planCode: String = ""
    private var planLabel: String = ""

    // whether the selected plan switch is to be scheduled rather than done now
    private var scheduleSwitch: Boolean? = null
    /**
     * Subtitle built once per load and reused by every `present` call.
     */
    private lateinit var subtitleText: String

    /**
     * Index of the tier in use, from `findInUseTierIndex`. It is -1 until a load completes, and
     * `getPlanName` maps -1 to an empty string.
     */
    private var planIndex: Int = -1
    /**
     * Result of `findScheduledTierIndex`, starting at -2. `onEvent` and `isScheduledSwitch`
     * compare it only with the values 3 and 4.
     */
    private var statusCode: Int = -2

    /**
     * Handle of the running load, checked by `loadData` so overlapping `resume` calls do not start
     * a second fetch.
     */
    private var loadJob: Job? = null

    /**
     * Fills the line-cost placeholder in each split card's description by writing into the card
     * objects themselves. The n-th split card takes the cost of `plans[n]`, so the plans list must
     * be in the same order as the cards. The cost is truncated by `toInt`, so 45.99 shows as "45".
     * A missing cost becomes an empty string.
     */
    private fun substitutePlanCosts() {
        switchResult?.let {
            val pricingCards = it.unlTiersSwitchDetailsCms.cards.filter { card -> card.type == Card.Type.SPLIT_CARD }

            pricingCards.forEachIndexed { index, card ->
                card.descriptionCardItem?.text?.let { cardDescription ->
                    card.descriptionCardItem?.text = cardDescription.replace(
                        "{${Substitution.LINE_COST.key}}",
                        it.linePlanSwitchEligibility.plans[index].postSwitch?.lineCost?.toInt()?.toString() ?: ""
                    )
                }
            }
        }
    }

    /**
     * Picks the subtitle from the current line's plan subgroup and any scheduled switch. It falls
     * back to the generic subtitle when no line detail or subgroup is found.
     */
    private fun buildSubtitle(): String {
        val currentDetails =
            model.findLineDetail(lineInfo?.accountSummary)
                ?: return resourceProvider.strings.getUnlTiersSwitchSubtitleUsrBtg()
        // After this null check, the `!!` in the `when` below cannot fail.
        currentDetails.planSubgroup ?: return resourceProvider.strings.getUnlTiersSwitchSubtitleUsrBtg()
        // when planSubgroup is not null
        return when (currentDetails.planSubgroup!!) {
            PlanSubgroup.BASIC -> resourceProvider.strings.getUnlTiersSwitchSubtitleUsrUnlIntroInUse()
            PlanSubgroup.PLUS -> {
                // A scheduled switch on PLUS shows only the formatted date.
                if (currentDetails.scheduledSwitch?.scheduleDate != null) {
                    resourceProvider.strings.getUnlimitedTiersSwitchSubtitleUsrUnlPlusScheduled(
                        currentDetails.scheduledSwitch!!.scheduleDate!!.dateStringToMonthDayYear()
                    )
                } else {
                    resourceProvider.strings.getUnlTiersSwitchSubtitleUsrUnlPlusInUse()
                }
            }
            PlanSubgroup.PREMIUM -> {
                // On PREMIUM, both the scheduled date and the target subgroup are required. A
                // BASIC target is shown with the localized intro label, and any other target with
                // its enum name, for example "PLUS".
                if (currentDetails.scheduledSwitch?.scheduleDate != null &&
                    currentDetails.scheduledSwitch?.planSubgroup != null
                ) {
                    resourceProvider.strings.getUnlimitedTiersSwitchSubtitleUsrUnlPremiumScheduled(
                        if (currentDetails.scheduledSwitch!!.planSubgroup!! == PlanSubgroup.BASIC) {
                            resourceProvider.strings.getIntro()
                        } else {
                            currentDetails.scheduledSwitch!!.planSubgroup!!.name
                        },
                        currentDetails.scheduledSwitch!!.scheduleDate!!.dateStringToMonthDayYear()
                    )
                } else {
                    resourceProvider.strings.getUnlTiersSwitchSubtitleUsrUnlPremiumInUse()
                }
            }
        }
    }

    /**
     * Maps the in-use tier index, not the selected one, to its localized name. Indexes outside 0
     * to 2 give an empty string.
     */
    private fun getPlanName(): String {
        return when (planIndex) {
            0 -> resourceProvider.strings.getIntro()
            1 -> resourceProvider.strings.getPlus()
            2 -> resourceProvider.strings.getPremium()
            else -> ""
        }
    }

    /**
     * True only when the plan-2 tier is in use and the status value is 3.
     * `launchPlanSwitchRequest` passes this flag and, when it is set, the "CREQ" code.
     */
    private fun isScheduledSwitch(): Boolean {
        return planIndex == 1 && statusCode == 3
    }

    /**
     * Opens the cancel screen for a scheduled switch using the last selected plan code and label.
     */
    private fun launchCancelRequest() {
        intentLauncher.openCancelScheduledPlanSwitch(
            planCode,
            lineKey,
            model.getSwitchType(lineInfo?.accountSummary),
            planLabel,
            "CREQ"
        )
    }

    /**
     * Opens the plan-switch request with the current selection. `scheduleSwitch` stays null if no
     * tier was selected before confirmation.
     */
    private fun launchPlanSwitchRequest() {
        intentLauncher.openPlanSwitchChangeRequest(
            planCode,
            lineKey,
            model.getSwitchType(lineInfo?.accountSummary),
            planLabel,
            scheduleSwitch,
            getPlanName(),
            isScheduledSwitch(),
            if (isScheduledSwitch()) "CREQ" else ""
        )
    }

    private fun loadData() {
        // Proceeds only when the isJobInactive check on the previous job passes; otherwise the call
        // returns without reloading.
        if (!loadJob.isJobInactive()) {
            return
        }
        // A pull-to-refresh already shows its own indicator, so the loading view is shown only
        // otherwise.
        if (!screenView.isRefreshing) {
            screenView.showLoading()
        }
        loadJob = scope.launch {
            try {
                lineInfo = model.getAccountSummary(true)
                switchResult = model.loadData(model.getSwitchType(lineInfo?.accountSummary))
                // Each tier's codes come from the first split card whose subtitle matches the
                // localized tier name. If no card matches, indexing the empty list throws, and the
                // catch below shows the error screen.
                switchResult?.unlTiersSwitchDetailsCms?.cards?.let { cards ->
                    unlIntroCodes = cards.filter { card ->
                        card.type == Card.Type.SPLIT_CARD &&
                            card.subtitleCardItem?.text == resourceProvider.strings.getIntro()
                    }[0].codes ?: listOf()
                    unlPlusCodes = cards.filter { card ->
                        card.type == Card.Type.SPLIT_CARD &&
                            card.subtitleCardItem?.text == resourceProvider.strings.getPlus()
                    }[0].codes ?: listOf()
                    unlPremiumCodes = cards.filter { card ->
                        card.type == Card.Type.SPLIT_CARD &&
                            card.subtitleCardItem?.text == resourceProvider.strings.getPremium()
                    }[0].codes ?: listOf()
                }
                // The subtitle reads `lineInfo`, so it must be built after the account summary is
                // loaded.
                subtitleText = buildSubtitle()
                planIndex = model.findInUseTierIndex(
                    switchResult?.linePlanSwitchEligibility?.plans,
                    unlIntroCodes,
                    unlPlusCodes,
                    unlPremiumCodes
                )
                statusCode = model.findScheduledTierIndex(
                    switchResult?.linePlanSwitchEligibility?.plans,
                    unlIntroCodes,
                    unlPlusCodes,
                    unlPremiumCodes
                )
                eligiblePlanCodes = model.mapPlanCodesByIndex(switchResult?.linePlanSwitchEligibility?.plans)

                // Each successful load resets the button to a disabled "Switch Now" with no link
                // and clears every tier selection, so no tier is preselected after a reload.
                screenPresenterDelegate.dismissLoading(screenView)
                list = listOf("Switch Now", "BUTTON_PRIMARY_DISABLED", "")
                selectionMap = mapOf(0 to false, 1 to false, 2 to false)
                // Costs are substituted before `present` so the first render already shows prices.
                substitutePlanCosts()
                present()
            } catch (error: Exception) {
                Logger.error("Error fetching unlimited tiers switch for  ${UnlimitedTiersSwitchPresenter::class.simpleName}: ${error.message}")
                // A deprecated-API error leads to the force-upgrade screen. Any other error shows
                // the error screen with `loadData` as the retry action. Loading is dismissed in
                // both cases.
                if (error.isDeprecatedApiException()) {
                    screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
                } else {
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, error) { loadData() }
                }
                screenPresenterDelegate.dismissLoading(screenView)
            }
        }
    }

    /**
     * Handles the deep links fired by the tier cards and the action button. It returns true for
     * the five links handled here and false otherwise. In each `when` the first matching branch
     * wins. For example, selecting intro with `planIndex` 2 and `statusCode` 4 gives "Schedule
     * switch" and sets `scheduleSwitch` to true.
     */
    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
        return when (event.deepLink) {
            DeepLink.UNL_INTRO_SELECT -> {
                // keep the plan if in use, schedule a switch down from a higher tier, otherwise switch now
                scheduleSwitch = false
                // `planIndex` 0 means intro is already in use. A status value of 3 disables the
                // button even when `planIndex` is 1 or 2, because that branch is tested first.
                list = when {
                    this.planIndex == 0 -> listOf(
                        "Keep My Current Plan",
                        "BUTTON_PRIMARY",
                        "mcx://action/dismiss"
                    )
                    this.statusCode == 3 -> listOf("Switch Now", "BUTTON_PRIMARY_DISABLED", "")
                    this.planIndex in 1..2 -> {
                        scheduleSwitch = true
                        listOf(
                            "Schedule switch",
                            "BUTTON_PRIMARY",
                            "mcx://launch/planSwitch?lineKey={lineKey}&planCode={planCode}"
                        )
                    }
                    else -> listOf(
                        "Switch Now",
                        "BUTTON_PRIMARY",
                        "mcx://launch/planSwitch?lineKey={lineKey}&planCode={planCode}"
                    )
                }
                selectionMap = mapOf(0 to true, 1 to false, 2 to false)
                // The containsKey guard means a tier with no mapped code leaves the previous
                // `planCode` in place.
                if (eligiblePlanCodes.containsKey(0)) {
                    planCode = eligiblePlanCodes[0] ?: ""
                }
                planLabel = resourceProvider.strings.getIntro()
                present()
                true
            }
            DeepLink.UNL_PLUS_SELECT -> {
                // cancel switch if plan is scheduled or schedule switch down from premium, otherwise switch now
                scheduleSwitch = false
                // With `planIndex` 1, status 3 turns the keep action into the scheduled-switch
                // cancel link. Otherwise the keep action just dismisses the screen.
                list = when {
                    this.planIndex == 1 ->
                        if (this.statusCode == 3) {
                            listOf(
                                "Keep My Current Plan",
                                "BUTTON_PRIMARY",
                                "mcx://launch/lines/{lineKey}/plan/scheduled/cancel"
                            )
                        } else {
                            listOf("Keep My Current Plan", "BUTTON_PRIMARY", "mcx://action/dismiss")
                        }
                    // Status 4 disables the button here, but it is tested only after the
                    // `planIndex` 1 case.
                    this.statusCode == 4 -> listOf("Switch Now", "BUTTON_PRIMARY_DISABLED", "")
                    this.planIndex == 2 -> {
                        scheduleSwitch = true
                        listOf(
                            "Schedule switch",
                            "BUTTON_PRIMARY",
                            "mcx://launch/planSwitch?lineKey={lineKey}&planCode={planCode}"
                        )
                    }
                    else -> listOf(
                        "Switch Now",
                        "BUTTON_PRIMARY",
                        "mcx://launch/planSwitch?lineKey={lineKey}&planCode={planCode}"
                    )
                }
                selectionMap = mapOf(0 to false, 1 to true, 2 to false)
                if (eligiblePlanCodes.containsKey(1)) {
                    planCode = eligiblePlanCodes[1] ?: ""
                }
                planLabel = resourceProvider.strings.getPlus()
                present()
                true
            }
            DeepLink.UNL_PREMIUM_SELECT -> {
                // keep the plan (cancelling a scheduled switch) if premium is in use, otherwise switch now
                scheduleSwitch = false
                list = when {
                    // With premium in use, status 3 or 4 leads to the cancel link. Any other tier
                    // always gets an immediate "Switch Now" with `scheduleSwitch` false.
                    this.planIndex == 2 -> when (this.statusCode) {
                        3, 4 -> listOf(
                            "Keep My Current Plan",
                            "BUTTON_PRIMARY",
                            "mcx://launch/lines/{lineKey}/plan/scheduled/cancel"
                        )
                        else -> listOf("Keep My Current Plan", "BUTTON_PRIMARY", "mcx://action/dismiss")
                    }
                    else -> listOf(
                        "Switch Now",
                        "BUTTON_PRIMARY",
                        "mcx://launch/planSwitch?lineKey={lineKey}&planCode={planCode}"
                    )
                }
                selectionMap = mapOf(0 to false, 1 to false, 2 to true)
                if (eligiblePlanCodes.containsKey(2)) {
                    planCode = eligiblePlanCodes[2] ?: ""
                }
                planLabel = resourceProvider.strings.getPremium()
                present()
                true
            }
            // The confirmation and cancel links arrive after a tier has been selected and only
            // launch the prepared request. They do not re-present the screen.
            DeepLink.LINE_LEVEL_PLAN_SWITCH_CONFIRMATION -> {
                launchPlanSwitchRequest()
                true
            }
            DeepLink.LINE_LEVEL_PLAN_SWITCH_SCHEDULED_CANCEL -> {
                launchCancelRequest()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Refresh is disabled as soon as the view is attached, before any load runs.
     */
    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        this.screenView.setRefreshEnabled(false)
    }

    /**
     * The listener is removed on pause and added again on resume, so deep links are handled only
     * while the screen is active.
     */
    override fun pause() {
        super.pause()
        deepLinkEventBus.removeListener(this)
    }

    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)
        // The background is set even before data exists. Everything after this line needs a loaded
        // `switchResult`.
        switchResult ?: return
        switchResult?.unlTiersSwitchDetailsCms?.cardItem?.text?.let { screenView.setTitle(it) }

        // The analytics event is tracked on every `present` call, so each tier selection tracks it
        // again.
        analyticsDelegate.trackAction(switchResult!!.unlTiersSwitchDetailsCms.analyticsEvent)
        val pricingCards = switchResult!!.unlTiersSwitchDetailsCms.cards.filter { card -> card.type == Card.Type.SPLIT_CARD }

        // Selection and badges are matched to plans by position. Cards beyond the plans list keep
        // their badges unchanged, and cards missing from `selectionMap` are unselected.
        pricingCards.forEachIndexed { index, card ->
            card.isSelected = selectionMap[index] ?: false
            if (index < switchResult!!.linePlanSwitchEligibility.plans.size) {
                val eligibilityStatus = switchResult!!.linePlanSwitchEligibility.plans[index].eligibilityStatus
                card.showUnlInUseBadge = eligibilityStatus == EligibilityStatus.INELIGIBLE_IN_USE
                card.showUnlScheduledBadge = eligibilityStatus == EligibilityStatus.INELIGIBLE_SCHEDULED
            }
        }

        // Only the first action of the first ACTION card is restyled. Its style comes from the
        // string in `list[1]`, and its deep link is `list[2]`, which may still contain the
        // `{lineKey}` and `{planCode}` placeholders.
        val actionCard = switchResult!!.unlTiersSwitchDetailsCms.cards.filter { card -> card.type == Card.Type.ACTION }[0]
        actionCard.actions?.get(0)?.apply {
            style = if (this@UnlimitedTiersSwitchPresenter.list[1] == "BUTTON_PRIMARY_DISABLED") {
                Action.Style.BUTTON_PRIMARY_DISABLED
            } else {
                Action.Style.BUTTON_PRIMARY
            }
            deepLink = this@UnlimitedTiersSwitchPresenter.list[2]
        }

        // The same button label, style and link strings are also supplied as substitution values,
        // together with the current `planCode` and `lineKey`, for the component mapper.
        val commonSubstitutions = mapOf(
            Substitution.SUBTITLE.key to subtitleText,
            Substitution.BUTTON_STYLE.key to list[1],
            Substitution.SWITCH_PLAN.key to list[0],
            Substitution.SWITCH_LINK.key to list[2],
            Substitution.PLAN_CODE.key to planCode,
            Substitution.LINE_KEY.key to lineKey
        )

        screenView.updateComponents(
            cardComponentFactory.createComponents(
                switchResult!!.unlTiersSwitchDetailsCms.cards,
                commonSubstitutions
            )
        )
    }

    /**
     * Registering before `loadData` lets deep links reach this presenter as soon as the screen
     * resumes.
     */
    override fun resume() {
        super.resume()
        deepLinkEventBus.addListener(this)
        loadData()
    }

    /**
     * Every component event is reported as handled without any action being taken.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        return true
    }

    companion object
}
