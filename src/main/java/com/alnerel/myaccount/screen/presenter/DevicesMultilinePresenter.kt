/*
 * Builds the component list for a devices landing screen from two separately loaded sources:
 * landing data fetched through an Rx stream and, when a remote flag allows, line-transfer-pending
 * data fetched in a coroutine. Both results go into mutable fields, and present() and
 * applyFilter() later read those fields. From them they build transfer cards, a divider title, an
 * optional sort spinner, device cards separated by rules and footer links, then push the list to
 * the view. attachView must run first because every path uses the lateinit view, and loading only
 * stores data, so present() must be called to render it.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.architecture.DefaultScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.CardItemText
import com.alnerel.myaccount.component.model.DeviceCardModel
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.ExternalItemModel
import com.alnerel.myaccount.component.model.FilterOption
import com.alnerel.myaccount.component.model.LineSummary
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.component.model.TitledDividerModel
import com.alnerel.myaccount.model.DefaultObserver
import com.alnerel.myaccount.screen.model.DevicesLandingModel
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isDeprecatedApiException
import kotlinx.coroutines.Job
import logging.Logger

/**
 * Keeps per-screen state between loads and renders; the transfer session id, originating account
 * and pending line ids are filled by present(), not by loading.
 */
class DevicesMultilinePresenter(
        private val model: DevicesLandingModel,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val resourceProvider: AppResourceProviders,
        private val scheduler: PrimarySecondaryProvider,
        private val analyticsDelegate: AnalyticsTracker,
        private val ruleSpacerComponentFactory: RuleSpacerFactory,
        private val userSettingsManager: UserSettingsManager,
        private val remoteConfig: RemoteConfig,
        private val scope: CoroutineLauncher,
        private val cardComponentFactory: CardComponentMapper
) : ScreenPresenter<DefaultScreenView> {
    /**
     * Set only by attachView; any load or render before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenView: DefaultScreenView
    private var landingData: DevicesLandingModel.LandingData? = null
    /**
     * Last option chosen through applyFilter; present() copies it back into the landing data so a
     * later render keeps the chosen sort.
     */
    private var filterOption: FilterOption? = null
    private var lineTransferData: DevicesLandingModel.LineTransferPendingModelData? = null
    private var loadJob: Job? = null
    private var hasFetchError = false
    /**
     * Once set from transfer data it stays set across later present() calls, so transfer cards are
     * still added while card data exists.
     */
    private var transferSessionId: String? = null
    private var originatingAccount: String? = null
    /**
     * Filled with each transfer line id during present().
     */
    private val pendingLineIds = mutableListOf<String>()


    override fun attachView(screenView: DefaultScreenView) {
        this.screenView = screenView

        // Pull-to-refresh bypasses cached data with forceNetwork = true, while retries from error
        // screens call loadData() with the default false.
        screenView.setOnRefreshBehavior {
            loadData(forceNetwork = true)
        }
    }

    fun loadData(forceNetwork: Boolean = false) {
        // Skipped when the refresh indicator is already visible, so a pull-to-refresh does not
        // also show a second loading indicator.
        if (!screenView.isRefreshing()) screenView.showLoading()
        if (remoteConfig.isLineTransferUnidirectionalEnabled) {
            // The transfer load runs alongside the Rx landing load; the job is kept so
            // loadLineTransferPendingData can check whether one is still active.
            loadJob = scope.launch { loadLineTransferPendingData(forceNetwork) }
        }
        // Subscribed on the primary scheduler and delivered on the secondary one; LoadDataObserver
        // only stores the result, so nothing is drawn until present().
        model
                .loadDevicesLanding(forceNetwork)
                .subscribeOn(scheduler.primary)
                ?.observeOn(scheduler.secondary)
                ?.subscribe(LoadDataObserver())
    }

    suspend fun loadLineTransferPendingData(forceNetwork: Boolean) {
        // Skip while the line transfer load job is still active.
        if (loadJob?.isActive == true) return
        if (!screenView.isRefreshing()) screenView.showLoading()
        try {
            // On failure this assignment never happens, so lineTransferData keeps its previous
            // value.
            lineTransferData = model.loadLineTransferPendingData(forceNetwork)
        } catch (e: Exception) {
            hasFetchError = true
            Logger.e(e, "Error fetching data for ${DevicesMultilinePresenter::class.simpleName}: ${e.message}")
            // A NoSuchElementException shows a retryable error and records an analytics action;
            // other exceptions force an upgrade only when they mark a deprecated API, and
            // otherwise are only logged.
            when (e) {
                is NoSuchElementException -> {
                    screenPresenterDelegate.presentError(screenView, screenView, screenView, e) { loadData() }
                    analyticsDelegate.trackAction("lineTransferDetailsCmsNotFound")
                }
                else -> if (e.isDeprecatedApiException()) screenPresenterDelegate.presentForceUpgrade(screenView, screenView)
            }
        } finally {
            lineTransferData = lineTransferData
            // Runs on success and failure alike, so the loading view is dismissed however the
            // fetch ends.
            screenPresenterDelegate.dismissLoading(screenView)
        }

    }

    /**
     * Lets callers inject or clear data; with null, present() leaves out the whole device section.
     */
    fun setLandingData(data: DevicesLandingModel.LandingData?) {
        landingData = data
    }

    fun setLineTransferData(data: DevicesLandingModel.LineTransferPendingModelData?) {
        lineTransferData = data
    }

    /**
     * Each call tracks a page view and rebuilds the list from the stored fields; if neither field
     * holds data, an empty list is sent.
     */
    override fun present() {
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("landing")
        analyticsDelegate.trackPageView()
        val components = mutableListOf<Component>()
        if (remoteConfig.isLineTransferUnidirectionalEnabled) {

            lineTransferData?.lineTransfer?.let {
                transferSessionId = it.transferSessionId
                originatingAccount = it.originatingAccount.toString()
                it.lines.forEach { line ->
                    pendingLineIds.add(line.lineId)
                }
            }

            // Every card gets the same substitution map; a null id or account becomes an empty
            // string there, but cards are only added once transferSessionId is known.
            lineTransferData?.deviceLineTransferDetails?.cards?.forEach { card ->
                val substitutions = mapOf(
                        Substitution.TRANSFER_SESSION_ID.key to (transferSessionId ?: ""),
                        Substitution.TRANSFER_ACCOUNT_TYPE.key to (originatingAccount ?: "")
                )
                if (transferSessionId != null) {
                    components += cardComponentFactory.createComponents(listOf(card), substitutions)
                    // The view is updated after each transfer card with the partial list, and
                    // again at the end with the complete one.
                    screenView.updateComponents(components)
                }
            }
        }

        landingData?.let {
            // Reapply the last chosen filter option, if there is one.
            filterOption?.let { filter -> it.selectedOption = filter }
            // The divider receives the number of line summaries, not the number of devices.
            components += addDividerTitle(it.lineSummaries.size)
            // The sort spinner is shown only to commercial users with more than DEVICE_LIMIT_NON_SPINNER lines.
            if (remoteConfig.isCbm20LinesEnabled && userSettingsManager.isCommercialUser() && it.lineSummaries.size > DEVICE_LIMIT_NON_SPINNER) {
                components += Component(it, R.layout.spinner)
                // With no saved option the sort defaults to ALPHABETICALLY, which falls through to
                // the name order in addSortedDeviceCards.
                addSortedDeviceCards(components, it, it.selectedOption ?: FilterOption.ALPHABETICALLY)
            } else {
                addDeviceCards(components, it)
            }
            addFooterItems(components, it.allowedLines)
        }
        screenView.updateComponents(components)
    }

    /**
     * Keeps the order of lineSummaries and of each line's devices; a line with null devices adds
     * nothing.
     */
    private fun addDeviceCards(components: MutableList<Component>, data: DevicesLandingModel.LandingData) {
        // Deactivated devices are not shown.
        data.lineSummaries.forEach { lineSummary ->
            lineSummary.devices
                    ?.filter { it.status != DeviceSummary.Status.DEACTIVATED }
                    ?.forEachIndexed { index, deviceSummary ->
                        val holderName = data.pairedLineDetails
                                .firstOrNull { it.first.lineValue == lineSummary.lineValue }
                                ?.second

                        // The holder name comes from the first paired entry whose line value
                        // matches, or is null when none matches.
                        components += Component(DeviceCardModel(lineSummary, deviceSummary, holderName), R.layout.device_card)
                        // index counts visible devices within one line but is compared with the
                        // number of lines; with 2 lines, a line's first device gets a rule and its
                        // second does not.
                        if (index + 1 < data.lineSummaries.size) components += ruleSpacerComponentFactory.createColoredRule(resourceProvider.colors.systemBackgroundColor)
                    }
        }
    }

    /**
     * Sorts by remaining payment count, highest first; because the arguments to compareValues are
     * swapped, devices with a null count go last.
     */
    private class PaymentsDescComparator :
            Comparator<Pair<LineSummary, DeviceSummary>> {
        override fun compare(o1: Pair<LineSummary, DeviceSummary>, o2: Pair<LineSummary, DeviceSummary>): Int = compareValues(o2.second.remainingPaymentCount, o1.second.remainingPaymentCount)
    }

    /**
     * Ascending by remaining payment count, with counts ordered by the given comparator; with
     * nullsFirst(), devices with a null count lead.
     */
    private class PaymentsComparator(private val countComparator: Comparator<Int?>) : Comparator<Pair<LineSummary, DeviceSummary>> {
        override fun compare(o1: Pair<LineSummary, DeviceSummary>, o2: Pair<LineSummary, DeviceSummary>): Int = countComparator.compare(o1.second.remainingPaymentCount, o2.second.remainingPaymentCount)
    }

    /**
     * false sorts before true, so swapping the arguments puts PENDING devices first; sortedWith is
     * stable, so each group keeps its earlier order.
     */
    private class PendingFirstComparator :
            Comparator<Pair<LineSummary, DeviceSummary>> {
        override fun compare(o1: Pair<LineSummary, DeviceSummary>, o2: Pair<LineSummary, DeviceSummary>): Int = compareValues(o2.second.status == DeviceSummary.Status.PENDING, o1.second.status == DeviceSummary.Status.PENDING)
    }

    /**
     * Orders by the display name computed in addSortedDeviceCards using plain String comparison,
     * so upper case sorts before lower case.
     */
    private class DeviceNameComparator : Comparator<Pair<LineSummary, DeviceSummary>> {
        override fun compare(o1: Pair<LineSummary, DeviceSummary>, o2: Pair<LineSummary, DeviceSummary>): Int = compareValues(o1.second.displayName, o2.second.displayName)
    }


    private inner class LoadDataObserver : DefaultObserver<DevicesLandingModel.LandingData>() {
        override fun onNext(modelData: DevicesLandingModel.LandingData) {
            screenPresenterDelegate.dismissLoading(screenView)
            // Stores the data without rendering; present() must be called to show it.
            setLandingData(modelData)
        }

        override fun onError(error: Throwable) {
            Logger.e("Error fetching data for ${DevicesMultilinePresenter::class.simpleName}: ${error.message}")
            screenPresenterDelegate.dismissLoading(screenView)
            // also returns the error itself, so the elvis branch runs only for errors that are not
            // deprecated-API ones, and those get a retryable error screen.
            error.takeIf { it.isDeprecatedApiException() }?.also { screenPresenterDelegate.presentForceUpgrade(screenView, screenView) }
                    ?: screenPresenterDelegate.presentError(screenView, screenView, screenView, error) { loadData() }
        }
    }

    /**
     * Rebuilds the device section in the given order and remembers that order for present();
     * unlike present(), it adds no transfer cards, tracks no page view and sets the grouped
     * background colour. If landingData is null, an empty list is sent.
     */
    fun applyFilter(filterOption: FilterOption) {
        val components = mutableListOf<Component>()
        landingData?.let {
            this.filterOption = filterOption
            components += addDividerTitle(it.lineSummaries.size)
            if (remoteConfig.isCbm20LinesEnabled && userSettingsManager.isCommercialUser() && it.lineSummaries.size > DEVICE_LIMIT_NON_SPINNER) {
                components += Component(it, R.layout.spinner)
                addSortedDeviceCards(components, it, filterOption)
            } else
                addDeviceCards(components, it)

            addFooterItems(components, it.allowedLines)
        }
        screenView.setBackgroundColor(resourceProvider.colors.systemGroupedBackgroundColor)
        screenView.updateComponents(components)
    }

    /**
     * Flattens all lines into (line, device) pairs with resolved names, sorts across lines by
     * option, then adds cards for the visible devices.
     */
    private fun addSortedDeviceCards(components: MutableList<Component>, data: DevicesLandingModel.LandingData, option: FilterOption) {

        // The device status and type decide which name is shown for each device.
        val displayDetails = data.lineSummaries.map { line ->
            line.devices?.map {
                val deviceName =
                        when {
                            // An ACTIVE named phone uses phoneDisplayName, a watch with an empty
                            // name gets the generic watch string whatever its status, and every
                            // other case, including a named device that is not ACTIVE, uses the
                            // brand-and-name fallback.
                            it.displayName.isNotEmpty() && it.status == DeviceSummary.Status.ACTIVE ->
                                when (it.deviceType) {
                                    DeviceSummary.DeviceType.PHONE -> resourceProvider.stringProvider.phoneDisplayName(it.displayName, it.brand, it.name)
                                    DeviceSummary.DeviceType.TABLET -> it.displayName
                                    DeviceSummary.DeviceType.SMART_WATCH -> resourceProvider.stringProvider.smartWatchDisplayName(it.displayName)
                                }
                            it.displayName.isEmpty() && it.deviceType == DeviceSummary.DeviceType.SMART_WATCH ->
                                resourceProvider.stringProvider.getSmartWatch()
                            else ->
                                resourceProvider.stringProvider.deviceFallbackName(it.brand, it.name)
                        }
                // copy yields a new device summary carrying the computed name, so the summaries in
                // the landing data keep their stored names.
                line to it.copy(displayName = deviceName)
            }
        }.flatMap { it ?: emptyList() }

        val sortedDeviceList = when (option) {
            // ALPHABETICALLY and any other option fall to the name order.
            FilterOption.ACTIVATION_STATUS -> displayDetails.sortedWith(PendingFirstComparator())
            FilterOption.PAYMENTS_REMAINING_LOW_TO_HIGH ->
                displayDetails.sortedWith(PaymentsComparator(nullsFirst()))
            FilterOption.PAYMENTS_REMAINING_HIGH_TO_LOW -> displayDetails.sortedWith(PaymentsDescComparator())
            else -> displayDetails.sortedWith(DeviceNameComparator())
        }

        // Deactivated devices are not shown.
        sortedDeviceList.filter { it.second.status != DeviceSummary.Status.DEACTIVATED }
                .forEachIndexed { index, device ->
                    val holderName = data.pairedLineDetails.firstOrNull { it.first.lineValue == device.first.lineValue }?.second

                    components += Component(DeviceCardModel(device.first, device.second, holderName), R.layout.device_card)
                    // Rules are again counted against lines: with 3 lines and 5 visible devices,
                    // the first 3 cards get a rule and the last 2 do not.
                    if (index + 1 <= data.lineSummaries.size) components += ruleSpacerComponentFactory.createColoredRule(resourceProvider.colors.systemBackgroundColor)
                }

    }

    /**
     * The add-a-line link and its rule appear only when allowedLines is positive; with null or 0
     * only the device support link is added, and it is always last.
     */
    private fun addFooterItems(components: MutableList<Component>, allowedLines: Int?) {
        if (allowedLines != null && allowedLines > 0) {
            components += Component(ExternalItemModel(ExternalItemModel.Type.ADD_A_LINE), R.layout.external_item)
            components += ruleSpacerComponentFactory.createColoredRule(resourceProvider.colors.systemBackgroundColor)
        }
        components += Component(ExternalItemModel(ExternalItemModel.Type.DEVICE_SUPPORT), R.layout.external_item)
    }

    /**
     * Commercial users see a title with the count; other users see a plain title.
     */
    private fun addDividerTitle(deviceCount: Int): Component {
        val dividerTitle = if (userSettingsManager.isCommercialUser()) {
            CardItemText(resourceProvider.stringProvider.devicesTitleWithCount(deviceCount))
        } else {
            CardItemText(resourceProvider.stringProvider.getDevices())
        }

        return Component(TitledDividerModel(dividerTitle), R.layout.titled_divider)
    }
}

/**
 * Compared with a strict greater-than, so 10 lines show the plain list and 11 lines show the
 * spinner.
 */
const val DEVICE_LIMIT_NON_SPINNER = 10
