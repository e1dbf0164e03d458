/*
 * Loads shared-data plan summaries from SharedDataPlanCarouselModel and renders them as screen
 * components, either as a single plan's cards or as a pager carousel with the selected plan's
 * details below it. loadData runs the fetch in a coroutine and stores the result in carouselData,
 * then either redirects, shows an error with a retry that calls loadData again, or calls present.
 * present reads carouselData and selectedIndex and rebuilds the whole component list on every
 * call. attachView and attachToolbarView must both run before loadData, because the views are
 * lateinit and are used right away.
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
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.CarouselPagerViewModel
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.ELIGIBLE
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.ELIGIBLE_IN_USE
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_BUCKET_IN_USE
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_CHANGE_PENDING_IN_USE
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_IN_USE
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_OVERAGE
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.INELIGIBLE_OVERAGE_IN_USE
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.MAXED_OUT
import com.alnerel.myaccount.component.model.SharedDataPlanSummary.EligibilityStatus.REQUIRES_UPGRADE
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.presenter.PositionEvent
import com.alnerel.myaccount.component.presenter.ProgressRingNumericCardPresenter2
import com.alnerel.myaccount.model.PathSubstitutor
import com.alnerel.myaccount.model.PlanSwitchCarouselType.ACCOUNT_LEVEL
import com.alnerel.myaccount.model.PlanSwitchCarouselType.LINE_LEVEL
import com.alnerel.myaccount.screen.model.SharedDataPlanCarouselModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.Substitution.DATA_USAGE
import com.alnerel.myaccount.utility.Substitution.DISPLAY_NAME
import com.alnerel.myaccount.utility.Substitution.PLAN_CODE
import com.alnerel.myaccount.utility.Substitution.SHARED_PLAN_DATA_USAGE
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.errorCode
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.utility.toMegabytes
import kotlinx.coroutines.Job
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import screen.ToolbarStyler

class SharedDataPlanCarouselPresenter(
    private val lineKey: String?,
    private val sharedDataPlanCarouselModel: SharedDataPlanCarouselModel,
    private val scope: CoroutineLauncher,
    private val analyticsDelegate: AnalyticsTracker,
    private val spacer: RuleSpacerFactory,
    private val resourceProvider: AppResourceProviders,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    override val componentEventManager: ComponentEventManager,
    private val intentLauncher: IntentNavigator,
    private val cardComponentFactory: CardComponentMapper
) : EventHandlingScreenPresenter<ToolbarScreenView> {

    /**
     * Set by attachView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Set by attachToolbarView and styled at the start of every loadData call.
     */
    private lateinit var toolbarView: ToolbarStyler
    /**
     * Stays null until the first load finishes; present shows no plan components while it is null.
     */
    private var carouselData: SharedDataPlanCarouselModel.ModelData? = null
    /**
     * Carousel page picked by the user through PositionEvent. loadData never resets it, so it
     * survives reloads and is range-checked before use.
     */
    private var selectedIndex: Int? = null
    /**
     * Holds the running load so that overlapping refreshes or retries do not start a second fetch.
     */
    private var loadJob: Job? = null
    private val disposables = CompositeDisposable()

    private fun loadData() {
        toolbarView.applyToolbarStyle()

        // Returns early while a previous load job is still active, so repeated calls are ignored
        // until it completes.
        if (!loadJob.isJobInactive()) return

        screenView.showLoading()
        loadJob = scope.launch {
            try {
                carouselData = sharedDataPlanCarouselModel.loadData()
                screenView.hideLoading()

                // A null result fails this check and falls through to present, which then renders
                // no plan components.
                if (carouselData?.sharedDataPlanSummaries?.isEmpty() == true) {
                    // With no summaries at line level and a known plan code, the user is sent
                    // straight to the plan change request and this screen finishes.
                    if (carouselData?.carouselType == LINE_LEVEL && carouselData?.planCode != null) {
                        intentLauncher.openPlanSwitchChangeRequest(carouselData?.planCode, carouselData?.lineKey)
                        intentLauncher.setResultAndFinish()
                    } else {
                        analyticsDelegate.trackAction("eligiblePlanCodeNotFound")
                        Logger.warn("Plan carousel data not found.")
                        val error =
                            IllegalStateException("Plan carousel data not found.")
                        // The retry callback re-enters loadData, which starts a fresh job because
                        // the current one has ended by then.
                        screenPresenterDelegate.presentError(screenView, screenView, screenView, error) {
                            loadData()
                        }
                    }
                } else {
                    present()
                }
            } catch (e: Exception) {
                // Hides the spinner on failure too, so the error view does not sit under a loading
                // indicator.
                screenView.hideLoading()
                analyticsDelegate.trackAction(
                    "apiFailure",
                    hashMapOf(
                        "errorCode" to e.errorCode(),
                        "errorMessage" to "Error fetching plan carousel data. ${e.message}"
                    )
                )
                Logger.error(e, "Error fetching plan carousel data.")
                screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
            }
        }
    }

    fun attachToolbarView(toolbarView: ToolbarStyler) {
        this.toolbarView = toolbarView
    }

    /**
     * Builds a PathSubstitutor from the given key/value map and returns source with its
     * replacements applied.
     */
    fun substitute(source: String, valueMap: Map<String, String>): String {
        return PathSubstitutor(valueMap).replace(source)
    }

    fun refresh() {
        // Turns refresh off before reloading; this class does not turn it back on.
        screenView.setRefreshEnabled(false)
        loadData()
    }

    fun dispose() {
        disposables.dispose()
    }

    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        when (componentEvent) {
            is ComponentErrorEvent -> {
                screenPresenterDelegate.presentError(screenView, screenView, screenView,
                    componentEvent.throwable, onRefreshBehavior = { loadData() })
            }
            is PositionEvent -> {
                // Stores the new page and rebuilds all components for it. The returned false is
                // the same for every event type.
                selectedIndex = componentEvent.position
                present()
            }
        }
        return false
    }

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
    }

    override fun present() {
        // The background and the hidden spinner are reapplied on every render, including renders
        // triggered by page changes.
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)
        screenView.hideLoading()
        val components = mutableListOf<Component>()
        carouselData?.apply {
            // The starting value of -1 is overwritten in both handled carousel types.
            var indexToDisplay = -1

            when (carouselType) {
                ACCOUNT_LEVEL -> {
                    screenView.setTitle(resourceProvider.strings.getChangeBtgData())
                    // At account level the first INELIGIBLE_IN_USE plan is shown initially, and
                    // index 0 is used when there is none.
                    indexToDisplay = sharedDataPlanSummaries.indexOfFirst {
                        it.eligibilityStatus == INELIGIBLE_IN_USE
                    }.takeUnless { it == -1 } ?: 0
                }
                LINE_LEVEL -> {
                    screenView.setTitle(resourceProvider.strings.getSwitchToBtgShared())

                    // Statuses are tried in this fixed priority order. For example, for [ELIGIBLE,
                    // REQUIRES_UPGRADE, MAXED_OUT] no ELIGIBLE_IN_USE, INELIGIBLE_BUCKET_IN_USE or
                    // INELIGIBLE_CHANGE_PENDING_IN_USE entry exists, so REQUIRES_UPGRADE at index
                    // 1 wins.
                    val selectedPlan =
                        sharedDataPlanSummaries.firstOrNull { it.eligibilityStatus == ELIGIBLE_IN_USE }
                            ?: sharedDataPlanSummaries.firstOrNull { it.eligibilityStatus == INELIGIBLE_BUCKET_IN_USE }
                            ?: sharedDataPlanSummaries.firstOrNull { it.eligibilityStatus == INELIGIBLE_CHANGE_PENDING_IN_USE }
                            ?: sharedDataPlanSummaries.firstOrNull { it.eligibilityStatus == REQUIRES_UPGRADE }
                            ?: sharedDataPlanSummaries.firstOrNull { it.eligibilityStatus == ELIGIBLE }
                            ?: sharedDataPlanSummaries.firstOrNull { it.eligibilityStatus == INELIGIBLE_OVERAGE_IN_USE }
                            ?: sharedDataPlanSummaries.firstOrNull { it.eligibilityStatus == INELIGIBLE_OVERAGE }
                            ?: sharedDataPlanSummaries.firstOrNull { it.eligibilityStatus == MAXED_OUT }
                    // Finds the position of the first summary with the chosen status, which is the
                    // chosen summary itself. If nothing in the chain matched, selectedPlan is
                    // null, the comparison is made against null, and the index falls back to 0
                    // when no summary matches.
                    indexToDisplay = sharedDataPlanSummaries.indexOfFirst { it.eligibilityStatus == selectedPlan?.eligibilityStatus }.takeUnless { it == -1 } ?: 0
                }
            }

            when (sharedDataPlanSummaries.size) {
                // present can also run from a PositionEvent, so an empty list is handled here as
                // well as in loadData.
                0 -> {
                    val exception =
                        NoSuchElementException("No matching plan switch Eligibility status object found in line level carousel cms")
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, exception) { loadData() }
                }

                1 -> {
                    // A single plan skips the carousel and hands its cards straight to the mapper,
                    // which fills in only the display name. The local components list is not used
                    // on this path.
                    val item = sharedDataPlanSummaries[0]
                    val updatedCardModels = item.cards
                    screenView.updateComponents(
                        cardComponentFactory.createComponents(
                            cards = updatedCardModels,
                            substitutions = mapOf(
                                DISPLAY_NAME.key to (item.displayName ?: ""),
                            ),
                        )
                    )
                }

                else -> {
                    // The pager receives every summary and opens on indexToDisplay. Detail
                    // components for one plan follow beneath it.
                    components.add(
                        Component(
                            model = CarouselPagerViewModel(
                                sharedDataPlanSummaries, indexToDisplay
                            ), layout = R.layout.carousel_view_pager
                        )
                    )

                    resourceProvider.dimens.apply {
                        resourceProvider.colors.also { colorProvider ->
                            components.add(spacer.createHorizontalRule(spacerHeightLarge, colorProvider.systemGroupedBackgroundColor))
                        }
                    }
                    // A user-selected index is used only while it lies inside the list. For
                    // example, selectedIndex 5 with three summaries falls back to indexToDisplay.
                    sharedDataPlanSummaries[selectedIndex?.takeIf { it in sharedDataPlanSummaries.indices } ?: indexToDisplay].apply {
                        // The displayed plan's title is sent as an analytics action on every
                        // render, including each page change.
                        analyticsDelegate.trackAction(title)
                        cards.forEach { card ->
                            when (card.type) {
                                // Only progress-ring cards that have description text add a text
                                // component. Other card types still contribute their actions
                                // below.
                                Card.Type.PROGRESS_RING_NUMERIC -> {
                                    card.descriptionCardItem?.apply {
                                        // Data usage values are converted to megabytes and rounded
                                        // by ceilToCents before they are substituted as strings.
                                        text?.let { carouselText ->
                                            val substitutionMap = mapOf(
                                                DATA_USAGE.key to dataUsage?.toMegabytes().ceilToCents().toString(),
                                                SHARED_PLAN_DATA_USAGE.key to sharedDataUsage?.toMegabytes().ceilToCents().toString(),
                                                DISPLAY_NAME.key to (displayName ?: ""))
                                            val text = substitute(carouselText, substitutionMap)
                                            components.add(
                                                Component(
                                                    model = TextModel(CardItemText(text)),
                                                    layout = R.layout.progress_ring_numeric_card,
                                                    presenter = ProgressRingNumericCardPresenter2()
                                                )
                                            )
                                        }
                                    }
                                }

                                else -> {}
                            }
                            card.actions?.forEach { action ->
                                action.also {
                                    // Deep-link actions get the current plan code and the line
                                    // key, with an empty string when the key is null. The map is
                                    // assigned onto the model's own action object, so it is
                                    // rewritten on each render.
                                    if(action.type == Action.Type.DEEP_LINK)
                                        it.valueMap = mutableMapOf(
                                            PLAN_CODE.key to code,
                                            "lineKey" to (lineKey ?: ""))
                                }
                                // Each action button is placed after a large grouped-background
                                // rule.
                                components.add(
                                    spacer.createHorizontalRule(
                                        resourceProvider.dimens.spacerHeightLarge,
                                        resourceProvider.colors.systemGroupedBackgroundColor
                                    )
                                )
                                action.isFullWidth = true
                                components.add(Component(model = action, layout = R.layout.action_button))
                            }
                        }
                        // The view is updated once, after every card and action of the displayed
                        // plan has been collected.
                        screenView.updateComponents(components)
                    }
                }
            }
        }
    }
}
