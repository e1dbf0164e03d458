/*
 * Builds the detailed usage screen: it loads a usage state from the screen model on a coroutine,
 * keeps it in usageData, and turns it into a flat list of view components for the toolbar screen
 * view. attachView must run first, because screenView is lateinit and every later step uses it.
 * After that, resume tracks a page view and calls loadData, whose result feeds present. present
 * picks one branch per UsageFilter and adds a header, an optional summary, a rule and
 * date-labelled rows built by the add helpers. A UsageFilterEvent changes the filter on the kept
 * state and re-presents without reloading, while failures go through handleError, which may
 * rebuild the state from the model, ask for an upgrade or show a retryable error.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.EventHandlingScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.model.CallSummary
import com.alnerel.myaccount.component.model.DataSummary
import com.alnerel.myaccount.component.model.DetailedGtpSessionItemModel
import com.alnerel.myaccount.component.model.DetailedUsageItemModel
import com.alnerel.myaccount.component.model.DetailedUsageLabelModel
import com.alnerel.myaccount.component.model.MessageSummary
import com.alnerel.myaccount.component.model.NativeAction
import com.alnerel.myaccount.component.model.PlainTextModel
import com.alnerel.myaccount.component.model.PlainTextStyle
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.SummarizableModel
import com.alnerel.myaccount.component.model.UsageFilter
import com.alnerel.myaccount.component.model.UsageSummaryAndFilter
import com.alnerel.myaccount.component.presenter.UsageFilterEvent
import com.alnerel.myaccount.model.CountryCode
import com.alnerel.myaccount.model.GtpSession
import com.alnerel.myaccount.screen.model.DetailedUsageModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.MonthDayFormat
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.TimeWithTimezoneFormat
import com.alnerel.myaccount.utility.TimestampWithTimezoneFormat
import com.alnerel.myaccount.utility.dateStringToMonthDay
import com.alnerel.myaccount.utility.dateStringToMonthDayYear
import com.alnerel.myaccount.utility.formatAsPhoneNumber
import com.alnerel.myaccount.utility.formatTimestampWithLocation
import com.alnerel.myaccount.utility.isDeprecatedApiException
import com.alnerel.myaccount.utility.isErrorCode404
import com.alnerel.myaccount.utility.isJobInactive
import com.alnerel.myaccount.utility.toCalendar
import kotlinx.coroutines.Job
import kotlin.math.ceil

/**
 * Presenter for one detailed usage screen. The model may be null, in which case loadData reports
 * an error instead of loading, and the 404 branch of handleError leaves usageData null.
 */
class DetailedUsagePresenter(
    private val model: DetailedUsageModel?,
    private val presenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    override val componentEventManager: ComponentEventManager,
    private val scope: CoroutineLauncher
) : EventHandlingScreenPresenter<ToolbarScreenView> {


    /**
     * Set only by attachView. Reading it before then throws, so present, loadData and handleError
     * all need attachView to have run.
     */
    private lateinit var screenView: ToolbarScreenView
    /**
     * Current screen state. It is null until a load succeeds or a 404 rebuilds it, and while it is
     * null present draws nothing but the background. onComponentEvent changes its filter in place.
     */
    private var usageData: DetailedUsageModel.DetailedUsageState? = null
    /**
     * The running load, kept so that loadData starts a new coroutine only when this one is null or
     * no longer active.
     */
    private var loadJob: Job? = null

    /**
     * Stores the view and wires pull-to-refresh to a load with forceNetwork true, whereas resume
     * loads with false.
     */
    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView

        screenView.setOnRefreshBehavior {
            this@DetailedUsagePresenter.loadData(true)
        }
    }

    /**
     * Handles only filter changes. A UsageFilterEvent whose filter differs from the current one is
     * written into the state, and the screen is rebuilt from data already held, with no reload.
     * The same filter, or any other event, returns false. If no state is loaded yet, the safe call
     * skips the write and present stops early, but true is still returned.
     */
    override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
        if (componentEvent is UsageFilterEvent) {
            if (usageData?.filter != componentEvent.filter) {
                // update the model, then re-present the view
                usageData?.filter = componentEvent.filter
                present()
                return true
            }
        }
        return false
    }

    override fun pause() {
        super.pause()
    }

    /**
     * Rebuilds the whole component list from usageData and hands it to the view in one
     * updateComponents call, so every filter change replaces all rows.
     */
    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.getColorBackgroundColor())

        val items = mutableListOf<Component>()
        // The label lets the header component below receive the state itself as its model.
        with(usageData) finished@{

            // This return leaves present entirely because with is inline. With no state, the title
            // and components are left as they were; only the background colour was set.
            if (this == null) return

            screenView.setTitle(resourceProvider.strings.getDetailedUsageHeader(displayName))
            items.add(Component(this@finished, R.layout.detailed_usage_header))
            // Each branch adds the matching summary when it exists, then the detail rows for that
            // filter. Filters with no branch of their own, and a null filter, show only the
            // header.
            when (this.filter) {
                UsageFilter.DOMESTIC_CALLS -> {
                    this.domesticSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.DOMESTIC_CALLS,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                    }
                    // Unlike the other call and message branches, the domestic call branch adds
                    // its rule only when there are calls, so an empty list shows the header and
                    // summary alone.
                    if (this.domesticVoiceUsage.isNotEmpty()) {
                        items.add(ruleSpacerComponentFactory.createDefaultRule())
                        addCallUsageItems(items, this.domesticVoiceUsage)
                    }
                }
                UsageFilter.INTERNATIONAL_CALLS -> {
                    this.internationalSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.INTERNATIONAL_CALLS,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                    }
                    items.add(ruleSpacerComponentFactory.createDefaultRule())
                    addCallUsageItems(items, this.internationalVoiceUsage)
                }
                UsageFilter.DOMESTIC_MESSAGES -> {
                    this.domesticSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.DOMESTIC_MESSAGES,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                    }
                    items.add(ruleSpacerComponentFactory.createDefaultRule())
                    addMessageUsageItems(items, this.domesticTextUsage)
                }
                UsageFilter.INTERNATIONAL_MESSAGES -> {
                    this.internationalSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.INTERNATIONAL_MESSAGES,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                    }
                    items.add(ruleSpacerComponentFactory.createDefaultRule())
                    addMessageUsageItems(items, this.internationalTextUsage)
                }
                UsageFilter.ROAMING_CALLS -> {
                    this.roamingSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.ROAMING_CALLS,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                    }
                    items.add(ruleSpacerComponentFactory.createDefaultRule())
                    addCallUsageItems(items, this.roamingVoiceUsage)
                }
                UsageFilter.ROAMING_DATA -> {
                    this.roamingSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.ROAMING_DATA,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                        // In this branch the rule and the data rows sit inside the summary check,
                        // so roaming data rows appear only when roamingSummary is present.
                        items.add(ruleSpacerComponentFactory.createDefaultRule())

                        // Rows are grouped by the month and day of dateOfUse. groupBy keeps the
                        // order in which each key first appears, and the list is not sorted here,
                        // so labels follow the list's own order. Each group adds one label, then
                        // one data_usage_entry component per element, with the element itself as
                        // the model.
                        this.roamingDataUsage.groupBy { date ->
                            MonthDayFormat().format(date.dateOfUse.time)
                        }.forEach { entry ->
                            entry.let {
                                items.add(
                                    Component(
                                        DetailedUsageLabelModel(it.key),
                                        R.layout.detailed_usage_label
                                    )
                                )
                                entry.value.forEach {
                                    items.add(
                                        Component(
                                            it,
                                            R.layout.data_usage_entry
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                UsageFilter.ROAMING_MESSAGES -> {
                    this.roamingSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.ROAMING_MESSAGES,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                    }
                    items.add(ruleSpacerComponentFactory.createDefaultRule())
                    addMessageUsageItems(items, this.roamingTextUsage)
                }
                UsageFilter.MEX_CAN_CALLS -> {
                    this.mexCanSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.MEX_CAN_CALLS,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                    }
                    items.add(ruleSpacerComponentFactory.createDefaultRule())
                    addCallUsageItems(items, this.mexCanVoiceUsage)
                }
                UsageFilter.MEX_CAN_MESSAGES -> {
                    this.mexCanSummary?.let {
                        items.add(
                            Component(
                                UsageSummaryAndFilter(
                                    filter = UsageFilter.MEX_CAN_MESSAGES,
                                    usageSummary = it,
                                    lineValue = lineValue,
                                    lineKey = lineKey
                                ),
                                R.layout.detailed_usage_summary
                            )
                        )
                    }
                    items.add(ruleSpacerComponentFactory.createDefaultRule())
                    addMessageUsageItems(items, this.mexCanTextUsage)
                }
                // Sessions are split by comparing countryCode with the Mexico and Canada codes
                // from the string resources. This branch keeps every other country, and
                // CANMEX_TRAVEL_PASS keeps only those two.
                UsageFilter.GLOBAL_TRAVEL_PASS -> {
                    // Display GTP Sessions for all countries except Mexico and Canada
                    if (!this.gtpSessions.isNullOrEmpty()) {
                        val nonMexCanGtpSessions = this.gtpSessions!!.filterNot {
                            (it.countryCode == resourceProvider.strings.getMexCountryCode()) || (it.countryCode == resourceProvider.strings.getCanadaCountryCode())
                        }

                        // The title counts the filtered sessions before addGtpSessionItems drops
                        // those missing a country or a time, so it can count sessions that get no
                        // row. It is added even when the count is 0.
                        val textModel = PlainTextModel(
                            content = resourceProvider.strings.formatGtpSessionCount(nonMexCanGtpSessions.size, nonMexCanGtpSessions.size),
                            style = PlainTextStyle.TITLE_BLACK,
                            padding = resourceProvider.dimens.getPadding16()
                        )
                        items.add(Component(textModel, R.layout.plain_text))
                        addGtpSessionItems(items, nonMexCanGtpSessions, this.countryCodes)
                    }

                    // Everything below needs the travel pass summary. The large surface-coloured
                    // rule is added only when there are no sessions, that is, when nothing has
                    // been drawn under the header yet.
                    this.globalTravelPassSummary?.let {
                        if (this.gtpSessions.isNullOrEmpty()) {
                            items.add(ruleSpacerComponentFactory.createHorizontalRule(resourceProvider.dimens.getSpacerHeightLarge(),
                                resourceProvider.colors.getColorSurfaceColor()))
                        }

                        // The rate search button is offered only for a line that has a key.
                        if (this.lineKey != null) {
                            addInternationalRateSearch(items)
                        }

                        addUsageItems(items, this.globalTravelPassUsage, this.countryCodes)
                    }
                }
                // Mirrors the global branch with the selection inverted, using the CanMex summary
                // and usage list in place of the global ones.
                UsageFilter.CANMEX_TRAVEL_PASS -> {
                    // Display GTP Sessions for only Mexico and Canada
                    if (!this.gtpSessions.isNullOrEmpty()) {
                        val mexCanGtpSessions = this.gtpSessions!!.filter {
                            (it.countryCode == resourceProvider.strings.getCanadaCountryCode()) || (it.countryCode == resourceProvider.strings.getMexCountryCode())
                        }

                        val textModel = PlainTextModel(
                            content = resourceProvider.strings.formatGtpSessionCount(mexCanGtpSessions.size, mexCanGtpSessions.size),
                            style = PlainTextStyle.TITLE_BLACK,
                            padding = resourceProvider.dimens.getPadding16()
                        )
                        items.add(Component(textModel, R.layout.plain_text))
                        addGtpSessionItems(items, mexCanGtpSessions, this.countryCodes)
                    }

                    this.canMexTravelSummary?.let {
                        if (this.gtpSessions.isNullOrEmpty()) {
                            items.add(ruleSpacerComponentFactory.createHorizontalRule(resourceProvider.dimens.getSpacerHeightLarge(),
                                resourceProvider.colors.getColorSurfaceColor()))
                        }

                        if (this.lineKey != null) {
                            addInternationalRateSearch(items)
                        }

                        addUsageItems(items, this.canMexTravelPassUsage, this.countryCodes)
                    }
                }
                else -> {
                }
            }
            screenView.updateComponents(items)
        }
    }

    /**
     * Adds one detailed_gtp_usage_item for each session that has a country code, a start time and
     * an end time, which makes the !! below hold; other sessions are skipped silently. A divider
     * goes before every row but the first, so three valid sessions give row, divider, row,
     * divider, row (five components), and none give zero.
     */
    private fun addGtpSessionItems(items: MutableList<Component>, gtpSessions: List<GtpSession>, countryCodes: List<CountryCode>?) {
        val validGtpSessions = gtpSessions.filter { session ->
            (session.countryCode != null) && (session.startTime != null) && (session.endTime != null)
        }

        validGtpSessions.forEachIndexed { index, gtpSession ->
            if (index > 0) items.add(ruleSpacerComponentFactory.createInsetDivider())
            val item = DetailedGtpSessionItemModel(gtpSession.countryCode!!, gtpSession.startTime!!, gtpSession.endTime!!, countryCodes)
            items.add(Component(item, R.layout.detailed_gtp_usage_item))
        }
    }

    /**
     * Adds a secondary native button of type INTERNATIONAL_TRAVEL_RATE_SEARCH, labelled with the
     * covered countries search string. The other text fields are filled with the empty string
     * resource.
     */
    private fun addInternationalRateSearch(items: MutableList<Component>) {
        val rateSearchItem = NativeAction(
            type = NativeAction.Type.INTERNATIONAL_TRAVEL_RATE_SEARCH,
            action = Action(
                Action.Type.NATIVE,
                Action.Style.BUTTON_SECONDARY,
                "clickSearchCoveredCountries",
                resourceProvider.strings.getEmpty(),
                resourceProvider.strings.getSearchCoveredCountries(),
                resourceProvider.strings.getEmpty(),
                resourceProvider.strings.getEmpty(),
                resourceProvider.strings.getEmpty(),
                resourceProvider.strings.getEmpty(),
                resourceProvider.strings.getEmpty()
            )
        ).apply {
            // Extras carry the line key and line value as substitutions, with the key falling back
            // to an empty string when null. With no state loaded, extras are not set at all.
            usageData?.let {
                extras =
                    mapOf(Substitution.LINE_KEY.key to (it.lineKey ?: ""), Substitution.LINE_VALUE.key to (it.lineValue))
            }
        }

        items.add(Component(rateSearchItem, R.layout.action_button))
    }

    /**
     * Shows travel pass usage newest first under month, day and year labels, and builds each row
     * with the helper for its concrete type.
     */
    private fun addUsageItems(
        items: MutableList<Component>,
        usageItems: List<SummarizableModel>,
        countryCodes: List<CountryCode>?
    ) {
        val sortedUsageItems = usageItems.sortedWith(UsageItemComparator())
        // groupBy on the sorted list keeps the labels newest first. Example: entries at Mar 3
        // 10:00, Mar 1 09:00 and Mar 3 08:00 sort to Mar 3 10:00, Mar 3 08:00, Mar 1 09:00, which
        // gives a Mar 3 label with two rows and then a Mar 1 label with one.
        sortedUsageItems.groupBy { it.timestamp.dateStringToMonthDayYear() }.forEach {
            items.add(Component(DetailedUsageLabelModel(it.key), R.layout.detailed_usage_label))
            // Filtering the whole sorted list by the key yields the same entries, in the same
            // order, as the group's own value list. An entry that is none of the three summary
            // types adds no row.
            sortedUsageItems.filter { entry -> entry.timestamp.dateStringToMonthDayYear() == it.key }
                .forEach { entry ->
                    when (entry) {
                        is CallSummary -> addCallItem(items, entry, countryCodes)
                        is MessageSummary -> addMessageItem(items, entry, countryCodes)
                        is DataSummary -> addDataItem(items, entry, countryCodes)
                    }
                }
        }
    }

    /**
     * Builds a travel pass call row. The title is the number formatted as a phone number, the
     * subtitle is the full timestamp with time zone plus the location, and usageInfo is the call
     * duration.
     */
    private fun addCallItem(
        items: MutableList<Component>,
        call: CallSummary,
        countryCodes: List<CountryCode>?
    ) {
        val timestamp = TimestampWithTimezoneFormat().format(call.timestamp.toCalendar().time)
        // The location becomes the matching country's name only when countryCodes is given, an
        // entry's code equals the raw location, and that entry has a country. Every other case
        // keeps the raw location. The result is lowercased and then capitalized, so a country of
        // UNITED STATES shows as United states.
        val location = countryCodes?.let {
            it.firstOrNull { countryCode -> call.location == countryCode.code }
                ?.let {
                    it.country ?: call.location
                }
        } ?: call.location

        val item = DetailedUsageItemModel(
            title = call.number.formatAsPhoneNumber(resourceProvider),
            subtitle = timestamp.formatTimestampWithLocation(resourceProvider, location?.toLowerCase()?.capitalize()),
            usageInfo = resourceProvider.strings.formatDurationRange(call.duration, call.duration),
            direction = call.direction,
            usageType = DetailedUsageItemModel.Type.CALL
        )

        items.add(Component(item, R.layout.detailed_usage_item))
    }

    /**
     * Same shape as addCallItem, but the subtitle uses the time-only format and usageInfo is the
     * message type with its first letter capitalized.
     */
    private fun addMessageItem(
        items: MutableList<Component>,
        message: MessageSummary,
        countryCodes: List<CountryCode>?
    ) {
        val timestamp = TimeWithTimezoneFormat().format(message.timestamp.toCalendar().time)
        val location = countryCodes?.let {
            it.firstOrNull { countryCode -> message.location == countryCode.code }
                ?.let {
                    it.country ?: message.location
                }
        } ?: message.location

        val item = DetailedUsageItemModel(
            title = message.number.formatAsPhoneNumber(resourceProvider),
            subtitle = timestamp.formatTimestampWithLocation(resourceProvider, location?.toLowerCase()?.capitalize()),
            usageInfo = message.type.capitalize(),
            direction = message.direction,
            usageType = DetailedUsageItemModel.Type.MESSAGE
        )

        items.add(Component(item, R.layout.detailed_usage_item))
    }

    /**
     * Data rows have no subtitle: the time and location form the title, and the amount goes in
     * usageCost. The location is used here without safe calls, so the data location and the
     * resolved country are taken as non-null.
     */
    private fun addDataItem(
        items: MutableList<Component>,
        data: DataSummary,
        countryCodes: List<CountryCode>?
    ) {
        val timestamp = TimeWithTimezoneFormat().format(data.timestamp.toCalendar().time)
        val location = countryCodes?.let {
            it.firstOrNull { countryCode -> data.location == countryCode.code }
                ?.let {
                    it.country ?: data.location
                }
        } ?: data.location

        // ceil rounds any fraction up before the Int conversion, so 2.1 used becomes 3 and 0.0
        // stays 0.
        val item = DetailedUsageItemModel(
            title = timestamp.formatTimestampWithLocation(resourceProvider, location.toLowerCase().capitalize()),
            usageType = DetailedUsageItemModel.Type.DATA,
            usageCost = resourceProvider.strings.formatDataAmount(ceil(data.dataUsed).toInt())
        )

        items.add(Component(item, R.layout.detailed_usage_item))
    }

    /**
     * Orders newest first: comparing o2 with o1 reverses the natural Calendar order, which is by
     * instant. The two comparators below apply the same rule to calls and to messages.
     */
    private class UsageItemComparator : Comparator<SummarizableModel> {
        override fun compare(o1: SummarizableModel, o2: SummarizableModel): Int = o2.timestamp.toCalendar().compareTo(o1.timestamp.toCalendar())
    }

    private class CallUsageComparator : Comparator<CallSummary> {
        override fun compare(
            o1: CallSummary,
            o2: CallSummary
        ): Int = o2.timestamp.toCalendar().compareTo(o1.timestamp.toCalendar())
    }

    private class MessageUsageComparator : Comparator<MessageSummary> {
        override fun compare(
            o1: MessageSummary,
            o2: MessageSummary
        ): Int = o2.timestamp.toCalendar().compareTo(o1.timestamp.toCalendar())
    }

    /**
     * Shows calls newest first under month and day labels. The key has no year, so calls on the
     * same day of different years fall under one label, placed where the newest of them sorts.
     */
    private fun addCallUsageItems(items: MutableList<Component>, calls: List<CallSummary>) {
        calls.sortedWith(CallUsageComparator()).groupBy { it.timestamp.dateStringToMonthDay() }
            .forEach { entry ->
                entry.let {
                    items.add(
                        Component(
                            DetailedUsageLabelModel(it.key),
                            R.layout.detailed_usage_label
                        )
                    )
                    // Unlike addCallItem, this shows the number and location as received and
                    // formats the duration with formatDuration. A cost of exactly 0 leaves
                    // usageCost null, so no cost is shown.
                    entry.value.forEach {
                        items.add(
                            Component(
                                DetailedUsageItemModel(
                                    title = it.number,
                                    subtitle = TimeWithTimezoneFormat().format(it.timestamp.toCalendar().time).formatTimestampWithLocation(
                                        resourceProvider, it.location
                                    ),
                                    usageInfo = resourceProvider.strings.formatDuration(it.duration),
                                    direction = it.direction,
                                    usageType = DetailedUsageItemModel.Type.CALL,
                                    usageCost = if (it.cost != 0f) resourceProvider.strings.getCost(it.cost) else null
                                ),
                                R.layout.detailed_usage_item
                            )
                        )
                    }
                }
            }
    }

    /**
     * Message counterpart of addCallUsageItems, with the same newest-first sort, month and day
     * grouping and zero-cost rule. usageInfo is the message type as received.
     */
    private fun addMessageUsageItems(items: MutableList<Component>, messages: List<MessageSummary>) {
        messages.sortedWith(MessageUsageComparator()).groupBy {
            it.timestamp.dateStringToMonthDay()
        }.forEach { entry ->
            entry.let {
                items.add(
                    Component(
                        DetailedUsageLabelModel(it.key),
                        R.layout.detailed_usage_label
                    )
                )
                entry.value.forEach {
                    items.add(
                        Component(
                            DetailedUsageItemModel(
                                title = it.number,
                                subtitle = TimeWithTimezoneFormat().format(it.timestamp.toCalendar().time).formatTimestampWithLocation(
                                    resourceProvider, it.location
                                ),
                                usageInfo = it.type,
                                direction = it.direction,
                                usageType = DetailedUsageItemModel.Type.MESSAGE,
                                usageCost = if (it.cost != 0f) resourceProvider.strings.getCost(it.cost) else null
                            ),
                            R.layout.detailed_usage_item
                        )
                    )
                }
            }
        }
    }

    /**
     * Logs the failure and then chooses one outcome. A 404 rebuilds the state from the model
     * without loaded data and shows it. A deprecated API exception asks for a forced upgrade.
     * Anything else shows an error whose retry calls loadData with forceNetwork false. Loading is
     * dismissed in every case.
     */
    private fun handleError(e: Throwable) {
        timber.log.Timber.e("Error fetching data for ${DetailedUsagePresenter::class.simpleName}: ${e.message}")
        if (e.isErrorCode404()) {
            // If model is null, this sets usageData to null, and present then draws only the
            // background.
            usageData = model?.buildState()
            present()
        } else if (e.isDeprecatedApiException()) {
            presenterDelegate.presentForceUpgrade(screenView, screenView)
        } else {
            presenterDelegate.presentError(screenView, screenView, screenView, e) {
                loadData()
            }
        }
        presenterDelegate.dismissLoading(screenView)
    }

    /**
     * Each resume tags analytics with the billing section and usage subsection, records a page
     * view and reloads without forcing the network.
     */
    override fun resume() {
        super.resume()
        analyticsDelegate.setSection("billing")
        analyticsDelegate.setSubsection("usage")
        analyticsDelegate.trackPageView()
        loadData(false)
    }

    /**
     * Starts a load unless one is already running; with no model it goes straight to handleError.
     * The loading view is shown only when a pull-to-refresh is not already in progress. It is
     * shown even when an active job means this call starts nothing, and that job's success or
     * handleError dismisses it.
     */
    fun loadData(forceNetwork: Boolean = false) {
        if (model == null) {
            val error = NullPointerException("Screen presentation failure: screen model is null")
            handleError(error)
            return
        }
        if (!screenView.isRefreshing()) {
            screenView.showLoading()
        }
        if (loadJob.isJobInactive()) {
            // On success the state is replaced, loading is dismissed and the screen is presented,
            // in that order. Any Exception, including one thrown by present, goes to handleError.
            loadJob = scope.launch {
                try {
                    // model is a non-null val here, so the earlier null check lets it be used
                    // directly inside the coroutine.
                    usageData = model.loadData(forceNetwork)
                    presenterDelegate.dismissLoading(screenView)
                    present()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }
}
