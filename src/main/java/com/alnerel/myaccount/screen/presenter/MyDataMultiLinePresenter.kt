/*
 * Builds a multi-line data usage screen by loading a MyDataMultiLineModel.ModelData on a coroutine
 * and turning it into a flat list of Component cards for the view. Each successful load and each
 * tab or filter change calls present, which rebuilds the whole list from scratch. The section
 * builders share two pieces of state: the running lineIndex counter and the lineIndices map, which
 * let smartwatch cards reuse the index of their paired line. The chosen tab and filter are kept
 * outside data and copied back onto each newly loaded ModelData. attachView must run before
 * trackScreenView or any load, because both use screenView.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.AccountLevel
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.ChangeSharedDataModel
import com.alnerel.myaccount.component.model.DataHeaderModel
import com.alnerel.myaccount.component.model.ExternalItemModel
import com.alnerel.myaccount.component.model.FilterOption
import com.alnerel.myaccount.component.model.LevelMoveContentModel
import com.alnerel.myaccount.component.model.LineDataHeaderModel
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.LineDetailSummary.LineStatus.ACTIVE
import com.alnerel.myaccount.component.model.LineDetailSummary.LineStatus.DEACTIVATED
import com.alnerel.myaccount.component.model.LineDetailSummary.LineStatus.PENDING
import com.alnerel.myaccount.component.model.LineDetailSummary.LineStatus.SUSPENDED
import com.alnerel.myaccount.component.model.MultiLineDataCardModel
import com.alnerel.myaccount.component.model.PlanInfoSummary
import com.alnerel.myaccount.component.model.ResourceErrorMessages
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.TextModel
import com.alnerel.myaccount.component.presenter.FilterSelectedEvent
import com.alnerel.myaccount.component.presenter.TabOptionEvent
import com.alnerel.myaccount.model.TabOption
import com.alnerel.myaccount.screen.model.MyDataMultiLineModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.ceilToCents
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.toMegabytes
import kotlinx.coroutines.Job
import logging.Logger

/**
 * Presents the data screen and consumes TabOptionEvent and FilterSelectedEvent so that a new
 * selection rebuilds the card list.
 */
class MyDataMultiLinePresenter constructor(
  private val model: MyDataMultiLineModel,
  private val screenPresenterDelegate: ScreenPresenterDelegate,
  private val authDelegate: AuthCoordinator,
  private val resourceProvider: AppResourceProviders,
  private val analyticsDelegate: AnalyticsTracker,
  private val ruleSpacerComponentFactory: RuleSpacerFactory,
  private val scope: CoroutineLauncher,
  private val remoteConfig: RemoteConfig,
  private val userSettingsManager: UserSettingsManager,
  override val componentEventManager: ComponentEventManager
) : EventHandlingScreenPresenter<DefaultScreenView> {
  /**
   * Accessing this before attachView throws, and loadData, present and the refresh handler all
   * read it.
   */
  private lateinit var screenView: DefaultScreenView
  /**
   * Stays null until the first successful load, and present then sends an empty card list. A
   * failed reload keeps the previous value.
   */
  private var data: MyDataMultiLineModel.ModelData? = null
  /**
   * Position counter for line cards in screen order. It is reset to 0 on every present and
   * advanced once for each card that does not reuse a paired index.
   */
  private var lineIndex: Int = 0
  private var loadJob: Job? = null
  /**
   * Maps a line's lineValue to the index its card received in addLineCards, so a smartwatch card
   * can show the same index as its paired line.
   */
  private val lineIndices = mutableMapOf<String, Int?>()
  /**
   * Set only from component events, so the user's choice survives loadData replacing data.
   */
  private var filterOption: FilterOption? = null
  private var tabOption: TabOption? = null

  override fun attachView(screenView: DefaultScreenView) {
    this.screenView = screenView
    // Pull-to-refresh always bypasses any cached result by forcing the network.
    this.screenView.setOnRefreshBehavior {
      loadData(forceNetwork = true)
    }
  }

  /**
   * A null action name is silently ignored.
   */
  fun trackEvent(actionName: String?) {
    actionName?.let { analyticsDelegate.trackAction(it) }
  }

  fun trackScreenView() {
    // Besides the page-view analytics, this also starts the first data load, so the view must
    // already be attached.
    authDelegate.fetchRemoteConfig()
    analyticsDelegate.setSection("activity")
    analyticsDelegate.setSubsection("myDataMultiline")
    analyticsDelegate.trackPageView()
    loadData()
  }

  override fun present() {
    // Set background color
    screenView.setBackgroundColor(resourceProvider.colors.systemBackgroundColor)

    // Set list of cards
    val cards = mutableListOf<Component>()
    // Both resets are required because present can run many times. Without them, indices would
    // keep growing and stale lineValue entries would carry over into the next rebuild.
    lineIndex = 0
    lineIndices.clear()
    data?.let {
      // Copies the remembered selections onto freshly loaded data, which would otherwise have
      // default values.
      filterOption?.run {
        it.selectedOption = this
      }
      tabOption?.run {
        it.selectedTab = this
      }

      // Example: cycleDaysLeft null and planPrice 0.0 gives no header, while cycleDaysLeft 12 with
      // planPrice 0.0 still adds it.
      if (it.cycleDaysLeft != null ||
          it.planPrice != 0.0
      ) {
        cards.add(
            Component(
                LineDataHeaderModel(it.cycleDaysLeft, it.planPrice),
                R.layout.line_data_header
            )
        )
      }

      // Tabs appear only when both a shared By the Gig plan and an Unlimited plan have lines, the
      // user is commercial, and the remote flag is on.
      val showTabs =
        it.byTheGigSharedLines.isNotEmpty() && it.byTheGigSharedPlan != null &&
            it.unlimitedLines.isNotEmpty() && it.unlimitedPlan != null &&
            userSettingsManager.isCommercialUser() &&
            remoteConfig.isCbm20LinesEnabled

      // Because this requires showTabs, sorting exists only in tab mode. Example: 6 shared lines
      // plus 5 unlimited lines gives 11, which is over 10, so the spinner shows.
      val showSortOptions =
        it.byTheGigSharedLines.size + it.unlimitedLines.size > 10 &&
            showTabs
      if (showTabs) {
        cards.add(Component(it, R.layout.tabs))

        // A null tab falls back to the By the Gig tab. Any other TabOption value adds no line
        // section.
        when (it.selectedTab) {
          TabOption.BY_THE_GIG, null -> {
            addGroupedLineSection(cards, it, showSortOptions, true)
          }

          TabOption.UNLIMITED -> {
            addUnlimitedLineSection(cards, it, showSortOptions, true)
          }
          else -> { }
        }
      } else {
        // Without tabs the sections are stacked in a fixed order: shared By the Gig, plain By the
        // Gig, then Unlimited. showSortOptions is always false on this path.
        if (it.byTheGigSharedLines.isNotEmpty() && it.byTheGigSharedPlan != null) {
          addGroupedLineSection(cards, it, showSortOptions)
        }

        // Plain By the Gig lines are drawn only here, so tab mode never shows them.
        if (it.byTheGigLines.isNotEmpty() && it.byTheGigPlan != null) {
          addSummarySection(cards, it)
        }

        // Unlimited Plans
        if (it.unlimitedLines.isNotEmpty() && it.unlimitedPlan != null) {
          addUnlimitedLineSection(cards, it, showSortOptions)
        }
      }

      // Smartwatch Plans
      addSmartWatchSection(cards, it)

      // Show error card if there isn't any BtG or Unlimited data
      if (it.byTheGigLines.isEmpty() && it.unlimitedLines.isEmpty() && it.byTheGigSharedLines.isEmpty()) {
        // The empty case shows both a view message and an inline error card. The refresh action
        // resets the view and forces a network load.
        screenView.showMessage(
            message = resourceProvider.strings.getScreenError(),
            actionText = resourceProvider.strings.getRefresh(),
            action = {
              screenView.reset()
              loadData(true)
            }
        )
        cards.add(
            Component(
                ResourceErrorMessages(resourceProvider),
                R.layout.default_error_card
            )
        )
      } else {
        // A null or zero allowedLines hides the add-a-line entry. toInt truncates, so a value such
        // as 0.5 also hides it.
        if ((it.allowedLines?.toInt() ?: 0) > 0) {
          cards.add(ruleSpacerComponentFactory.createDefaultRule())
          cards.add(Component(ExternalItemModel(ExternalItemModel.Type.ADD_A_LINE), R.layout.external_item))
        }
        addDataPlanSection(cards, it)
      }
    }

    // Runs even when data is null, which clears the list.
    screenView.updateComponents(cards)
  }

  /**
   * Adds the shared By the Gig header and line cards, then always adds a change-shared-data card.
   * Callers ignore the Boolean result. With an empty line list, the first all check is vacuously
   * true and yields the disabled pending card.
   */
  private fun addGroupedLineSection(
    cards: MutableList<Component>,
    model: MyDataMultiLineModel.ModelData,
    showSortOptions: Boolean,
    hideRule: Boolean = false
  ): Boolean {
    val showChangeSharedData = model.byTheGigSharedLines.isNotEmpty()
    if (showChangeSharedData && model.byTheGigSharedPlan != null) {
      // Usage is converted to megabytes, rounded up by ceilToCents, and falls back to 0.0 when any
      // step is null.
      val lineUsage = model.byTheGigSharedPlan?.dataUsage?.toMegabytes()?.ceilToCents()?.toFloat() ?: 0.0
      val dataPassSize = model.byTheGigSharedPlan?.dataPassSize

      // In tab mode the title is the plain GB string, otherwise it is the bucket string. A missing
      // pass size falls back to the generic By the Gig title and logs a warning.
      val title = if (hideRule && dataPassSize != null)
          resourceProvider.strings.getGbFloat0Decimals(dataPassSize.toMegabytes())
      else if (dataPassSize != null)
        resourceProvider.strings.getByTheGigBucket(dataPassSize.toMegabytes())
      else {
        Logger.warn("Data pass size should not be null for shared BTG plans.")
        resourceProvider.strings.getByTheGig()
      }

      cards.add(
          Component(
              DataHeaderModel(
                  title,
                  resourceProvider.strings.getMyDataCardBtgDataUsage(lineUsage),
                  model.byTheGigSharedPlan?.dataCost?.toInt()?.run { resourceProvider.strings.getRoundedCost(this) }
              ),
              R.layout.detailed_data_header
          )
      )

      // The spinner card is bound to the whole ModelData, and the sort falls back to alphabetical
      // when no option has been chosen.
      if (showSortOptions) {
        cards.add(Component(model, R.layout.spinner))
        with(resourceProvider.dimens) { cards.add(ruleSpacerComponentFactory.createInsetDivider(padding16, padding16)) }

        addLineCards(cards, sortLines(model.byTheGigSharedLines, model.selectedOption ?: FilterOption.ALPHABETICALLY))
      } else {
        addLineCards(cards, model.byTheGigSharedLines)
      }
    }

    // The change shared data card's title depends on the statuses of the shared lines
    when {
      // The order of these checks matters. All PENDING gives the pending title, all DEACTIVATED
      // gives the deactivated title, and a mix with no ACTIVE or SUSPENDED line (for example
      // PENDING plus DEACTIVATED) also gives the pending title. All three variants are disabled.
      model.byTheGigSharedLines.all { it.status == PENDING } -> {
        return cards.add(
            Component(
                ChangeSharedDataModel(title = resourceProvider.strings.getChangeSharedDataPendingTitle(), isEnabled = false),
                R.layout.change_shared_data
            )
        )
      }
      model.byTheGigSharedLines.all { it.status == DEACTIVATED } -> {
        return cards.add(
            Component(
                ChangeSharedDataModel(title = resourceProvider.strings.getChangeSharedDataDeactivatedTitle(), isEnabled = false),
                R.layout.change_shared_data
            )
        )
      }
      model.byTheGigSharedLines.none { it.status == ACTIVE || it.status == SUSPENDED } -> {
        return cards.add(
            Component(
                ChangeSharedDataModel(title = resourceProvider.strings.getChangeSharedDataPendingTitle(), isEnabled = false),
                R.layout.change_shared_data
            )
        )
      }
      else -> {
        // Any ACTIVE or SUSPENDED line leaves the card at its default construction.
        cards.add(
            Component(
                ChangeSharedDataModel(),
                R.layout.change_shared_data
            )
        )
      }
    }

    return true
  }

  private fun addSmartWatchSection(
    cards: MutableList<Component>,
    model: MyDataMultiLineModel.ModelData
  ) {
    // The section needs both watch lines and a watch plan.
    if (model.smartWatchLines.isNotEmpty() &&
        model.smartWatchPlan != null
    ) {
      // Add a rule if a By the Gig or Unlimited section comes before
      if (
        model.byTheGigPlan != null ||
        model.byTheGigSharedPlan != null ||
        model.unlimitedPlan != null
      ) {
        // The check tests for plan presence, not whether a section was actually drawn above.
        cards.add(ruleSpacerComponentFactory.createDefaultRule())
      }

      val lineCount = model.smartWatchLines.size
      cards.add(
          Component(
              DataHeaderModel(
                  resourceProvider.strings.getSmartWatch(),
                  resourceProvider.strings.getWatchCount(lineCount, lineCount),
                  model.smartWatchPlan?.dataCost?.takeIf { it != 0.0 }?.toInt()?.run { resourceProvider.strings.getRoundedCost(this) }
              ),
              R.layout.detailed_data_header
          )
      )

      model.smartWatchLines.forEach { line ->
        val pairedLineKey = line.pairedLines?.getOrNull(0)?.lineValue
        // The local value shadows the field. A known paired line reuses that line's index without
        // advancing the counter. A null key, or a paired line not drawn (for example on the other
        // tab), takes the next counter value.
        val lineIndex = lineIndices[pairedLineKey] ?: lineIndex++
        cards.add(
            Component(
                MultiLineDataCardModel(lineIndex, line, PlanInfoSummary.PlanType.SMART_WATCH),
                R.layout.line_data
            )
        )
      }
    }
  }

  private fun addDataPlanSection(
    cards: MutableList<Component>,
    model: MyDataMultiLineModel.ModelData
  ) {
    // && binds tighter than ||, so any one of the three rows enables the move. Example:
    // isPlans5Enabled with LEVEL_3 is enough. LEVEL_4 qualifies only through the first two rows,
    // which it never matches.
    val enableLevelMove =
        remoteConfig.isLevelMoveEnabled && model.accountLevel === AccountLevel.LEVEL_2 ||
        remoteConfig.isPlans5Enabled && (model.accountLevel === AccountLevel.LEVEL_2 || model.accountLevel === AccountLevel.LEVEL_3) ||
        remoteConfig.isPlans5Enabled && remoteConfig.isUnlimitedTiersEnabled && !userSettingsManager.isCommercialUser() && model.accountLevel != AccountLevel.LEVEL_4

    // Add data plan level move section
    if (!model.lineTransferPending && enableLevelMove) {
      cards.add(ruleSpacerComponentFactory.createDefaultRule())
      cards.add(
          Component(
              DataHeaderModel(
                  resourceProvider.strings.getDataPlan()
              ),
              R.layout.detailed_data_header
          )
      )
      cards.add(
          Component(
              LevelMoveContentModel(
                  resourceProvider.strings.getNewPlanFeaturesAvailable(),
                  resourceProvider.strings.getSwitchYourAccount()
              ),
              R.layout.level_move_content
          )
      )
      // An inset divider separates the explanatory content from the upgrade action card.
      with(resourceProvider.dimens) { cards.add(ruleSpacerComponentFactory.createInsetDivider(padding16, padding16)) }
      cards.add(
          Component(
              TextModel(CardItemText(resourceProvider.strings.getUpgradeToday())),
              R.layout.level_move_action
          )
      )
    }
  }

  private fun addUnlimitedLineSection(
    cards: MutableList<Component>,
    model: MyDataMultiLineModel.ModelData,
    showSortOptions: Boolean,
    hideRule: Boolean = false
  ): MutableList<Component> {
    // In tab mode the rule is skipped because the Unlimited section appears alone.
    if (!hideRule && (model.byTheGigPlan != null || model.byTheGigSharedPlan != null)) {
      cards.add(ruleSpacerComponentFactory.createDefaultRule())
    }
    val unlimitedLineCount = model.unlimitedLines.size
    cards.add(
        Component(
            DataHeaderModel(
                resourceProvider.strings.getUnlimited(),
                resourceProvider.strings.getLineCount(
                    unlimitedLineCount,
                    unlimitedLineCount
                ),
                model.unlimitedPlan?.dataCost?.takeIf { it != 0.0 }?.toInt()?.run { resourceProvider.strings.getRoundedCost(this) }
            ),
            R.layout.detailed_data_header
        )
    )

    if (showSortOptions) {
      cards.add(Component(model, R.layout.spinner))
      with(resourceProvider.dimens) { cards.add(ruleSpacerComponentFactory.createInsetDivider(padding16, padding16)) }

      // Sorting produces a new list and leaves model.unlimitedLines unchanged.
      addLineCards(cards, sortLines(model.unlimitedLines, model.selectedOption ?: FilterOption.ALPHABETICALLY))
    } else {
      addLineCards(cards, model.unlimitedLines)
    }

    // present ignores this return value.
    return cards
  }

  private fun addSummarySection(
    cards: MutableList<Component>,
    model: MyDataMultiLineModel.ModelData
  ): MutableList<Component> {
    // Uses the same megabyte and rounding conversion as the shared header, with 0.0 as the
    // fallback.
    val lineUsage = (model.byTheGigPlan?.dataUsage?.toMegabytes()?.ceilToCents()?.toFloat()) ?: 0.0
    cards.add(
        Component(
            DataHeaderModel(
                resourceProvider.strings.getByTheGig(),
                resourceProvider.strings.getMyDataCardBtgDataUsage(lineUsage),
                model.byTheGigPlan?.dataCost?.run { resourceProvider.strings.getRoundedCost(toInt()) }
            ),
            R.layout.detailed_data_header
        )
    )

    addLineCards(cards, model.byTheGigLines)

    return cards
  }

  /**
   * Each line receives the current counter value before it advances. Lines with a null lineValue
   * still get an index but cannot be found by smartwatch cards, and a duplicate lineValue keeps
   * the later index.
   */
  private fun addLineCards(cards: MutableList<Component>, lines: Collection<LineDetailSummary>) {
    lines.forEach {
      it.lineValue?.let { lv -> lineIndices[lv] = lineIndex }

      cards.add(
          Component(
              MultiLineDataCardModel(lineIndex++, it),
              R.layout.line_data
          )
      )
    }
  }

  /**
   * sortedWith is stable, so ties keep their incoming order. ALPHABETICALLY and any unlisted
   * option sort by displayName.
   */
  private fun sortLines(lines: Collection<LineDetailSummary>, filterOption: FilterOption) = when (filterOption) {
    // Sorts ascending by the status priority value.
    FilterOption.NEWEST -> lines.sortedWith(compareBy { it.status.priority })
    FilterOption.MOST_DATA_USED -> lines.sortedWith(
        compareByDescending {
          it.dataUsage
        }
    )
    FilterOption.LEAST_DATA_USED -> lines.sortedWith(compareBy { it.dataUsage })
    else -> lines.sortedWith(compareBy { it.displayName })
  }

  private fun loadData(forceNetwork: Boolean = false) {
    // While a load is active, new requests are dropped, including forced-network refreshes.
    if (loadJob?.isActive != true) {
      // Avoids showing a second spinner when the pull-to-refresh indicator is already visible.
      if (!screenView.isRefreshing()) {
        screenView.showLoading()
      }

      loadJob = scope.launch {
        try {
          // data is replaced only on success, and present then rebuilds from the new value.
          data = model.loadData(forceNetwork)
          screenPresenterDelegate.dismissLoading(screenView)
          present()
        } catch (e: Exception) {
          Logger.error(
              "Error fetching data for ${MyDataMultiLinePresenter::class.simpleName}: ${e.message}"
          )
          // A deprecated API error leads to a forced upgrade. Other errors show an error with a
          // retry that reloads without forcing the network.
          if (e.isDeprecatedApiException()) {
            screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
          } else {
            screenPresenterDelegate.presentError(screenView, screenView, screenView, e) {
              loadData()
            }
          }
          // Loading is dismissed on the failure path as well, so the spinner does not stay on
          // screen.
          screenPresenterDelegate.dismissLoading(screenView)
        }
      }
    }
  }

  /**
   * An event is consumed only when it changes the current selection. If data is null, the stored
   * tab or filter becomes null, and present shows an empty list.
   */
  override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
    if (componentEvent is TabOptionEvent && data?.selectedTab != componentEvent.tabOption) {
      data?.selectedTab = componentEvent.tabOption
      tabOption = data?.selectedTab
      present()
      return true
    } else if (componentEvent is FilterSelectedEvent && data?.selectedOption != componentEvent.filter) {
      data?.selectedOption = componentEvent.filter
      filterOption = data?.selectedOption
      present()
      return true
    }
    return false
  }
}
