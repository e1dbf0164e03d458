/*
 * Builds the data for a devices landing screen from API calls. loadDevicesLanding first reads the
 * session through getMaintenanceSummary. If the devices tab is in maintenance, it emits only that
 * summary; otherwise it zips the lines with the allowed-lines count into a LandingDataImpl.
 * loadLineTransferPendingData runs two API calls concurrently as coroutines and combines their
 * first matching entries. LandingDataImpl derives line summaries and paired-watch details once at
 * construction and keeps a mutable selected filter option.
 */
package com.alnerel.myaccount.screen.model

import api.DeprecatedErrorMapper
import api.OptionalFailureLogger
import api.SuccessOptionalMapper
import app.option.Option
import app.option.Option.None
import app.option.Option.Some
import app.option.getOrNull
import app.option.getOrThrow
import app.option.isSome
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.DeviceLineTransferDetailsSummary
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.FilterOption
import com.alnerel.myaccount.component.model.LineSummary
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.component.presenter.FilterOptionsModel
import com.alnerel.myaccount.model.AllowedLines
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.DeviceLineTransferDetails
import com.alnerel.myaccount.model.Line
import com.alnerel.myaccount.model.LineTransferPending
import com.alnerel.myaccount.model.Session
import com.alnerel.myaccount.model.TabTag
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.model.toTabMaintenanceSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Holds no state beyond its dependencies, so each call starts fresh requests, with forceNetwork
 * passed straight to the API client.
 */
class DevicesLandingModel(
        private val apiClient: ApiClient,
        private val resourceProvider: AppResourceProviders,
        private val resourceFinder: IconResolver,
        private val scope: CoroutineLauncher) {

    /**
     * Zip emits once both sources have emitted, pairing their items in order. A failure of the
     * allowed-lines call is logged and turned into an Option by DeprecatedErrorMapper, so the
     * lines can still be emitted with a null allowedLines. A failure of getLinesRx is not caught
     * here and ends the stream.
     */
    private fun loadLinesWithAllowed(forceNetwork: Boolean): Observable<DevicesLandingModel.LandingData> {
        return Observable.zip(apiClient.getLinesRx(forceNetwork),
                apiClient.getAllowedLinesRx(forceNetwork)
                        .map(AllowedLinesMapper)
                        .toObservable()
                        .map(SuccessOptionalMapper<Int, Any>())
                        .doOnError(OptionalFailureLogger.instance)
                        .onErrorReturn(DeprecatedErrorMapper.instance),
                BiFunction<List<Line>, Option<Int>, DevicesLandingModel.LandingData> { lines, allowedLines ->
                    DevicesLandingModel.LandingDataImpl(
                            lines,
                            allowedLines.getOrNull(),
                            filterOption = null,
                            spinnerBgColor = resourceProvider.colors.getTitledDividerBgColor()
                    )
                })
    }

    fun loadDevicesLanding(forceNetwork: Boolean): Observable<LandingData> {
        // The maintenance summary is used only when the session yields one with inMaintenance
        // true. A None session and inMaintenance false both fall through to loading lines. The
        // maintenance result has no lines and uses the cool grey spinner colour instead of the
        // titled divider colour.
        return getMaintenanceSummary()
                .flatMap({ maintenanceSummary: Option<TabMaintenanceSummary> ->
                    if (maintenanceSummary.isSome() && maintenanceSummary.getOrThrow().inMaintenance) {
                        val summary = maintenanceSummary.getOrThrow()
                        // The cast widens the element type so both branches return
                        // Observable<LandingData>.
                        Observable.just(
                                DevicesLandingModel.LandingDataImpl(tabMaintenanceSummary = summary,
                                        filterOption = null,
                                        spinnerBgColor = resourceProvider.colors.getCoolGrey2Color()) as DevicesLandingModel.LandingData) } else {
                        loadLinesWithAllowed(forceNetwork) }
                })
    }

    /**
     * Both requests start before either is awaited, so they run concurrently on the IO dispatcher,
     * and awaiting the details first does not delay the pending request. An exception from either
     * call is rethrown by its await.
     */
    suspend fun loadLineTransferPendingData(forceNetwork: Boolean): LineTransferPendingModelData {
        val lineTransferPendingAsync = scope.async(Dispatchers.IO) {
            apiClient.getLineTransferPending(forceNetwork)
        }

        val deviceLineTransferDetailsAsync = scope.async(Dispatchers.IO) {
            apiClient.getDeviceLineTransferDetailsCms(forceNetwork)
        }

        val results = deviceLineTransferDetailsAsync.await()
        // Picks the first details entry whose state name equals the string form of
        // DEVICES_LANDING; the summary is null when none match.
        val summary = results.firstOrNull { it.state.name == DeviceLineTransferDetails.State.DEVICES_LANDING.toString() }.let {
            it?.toSummary(resourceFinder)
        }

        // The pending part is null when the API returns null or when no entry has any lines.
        return LineTransferPendingModelData(
            lineTransferPendingAsync.await()?.firstOrNull { it.lines.isNotEmpty() },
            summary
        )
    }

    /**
     * Session errors are logged and mapped to an Option rather than failing the stream, and
     * TabMaintenanceMapper then turns the session into a devices-tab summary.
     */
    fun getMaintenanceSummary(): Observable<Option<TabMaintenanceSummary>> {
        return apiClient.getSessionRx()
            .toObservable()
            .map(SuccessOptionalMapper<Session, Any>())
            .doOnError(OptionalFailureLogger.instance)
            .onErrorReturn(DeprecatedErrorMapper.instance)
            .map(TabMaintenanceMapper)
    }

    private object AllowedLinesMapper : Function<AllowedLines, Int> {
        override fun apply(t: AllowedLines): Int = t.allowedLines
    }

    /**
     * Yields None when the session is absent or its conversion returns null, otherwise wraps the
     * summary in Some.
     */
    private object TabMaintenanceMapper : Function<Option<Session>, Option<TabMaintenanceSummary>> {
        override fun apply(t: Option<Session>): Option<TabMaintenanceSummary> = t.getOrNull()
                ?.toTabMaintenanceSummary(TabTag.DEVICES)
                ?.let { Some(it) }
                ?: None
    }

    /**
     * Either part may be null independently of the other, as built in loadLineTransferPendingData.
     */
    data class LineTransferPendingModelData(val lineTransfer: LineTransferPending?, val deviceLineTransferDetails: DeviceLineTransferDetailsSummary?)

    /**
     * Equality and hashing use the raw lines rather than the derived summaries, along with the
     * other constructor values and the current selected option.
     */
    class LandingDataImpl(private val lines: List<Line> = listOf(),
            override val allowedLines: Int? = null,
            override val tabMaintenanceSummary: TabMaintenanceSummary? = null,
            override val pairedLineDetails: MutableList<Pair<LineSummary, String?>> = mutableListOf<Pair<LineSummary, String?>>(),
            private var filterOption: FilterOption?,
            private val spinnerBgColor: Int): LandingData {
        /**
         * Each summary gets its zero-based position, so the third line is converted with count 2.
         */
        override val lineSummaries: List<LineSummary> = lines.mapIndexed { count, line -> line.toSummary(count) }

        // For every line with devices, records the number of the line that its first paired line key matches.
        init {
            // A pair is added for each summary whose devices list is not null, since let runs even
            // when the filter leaves an empty list. Inside find, it is each candidate summary, and
            // the String is null when no candidate's lineKey equals the first paired line key.
            lineSummaries.map { lineSummary ->
                lineSummary.devices?.filter {
                    it.deviceType == DeviceSummary.DeviceType.SMART_WATCH &&
                    it.status == DeviceSummary.Status.ACTIVE
                }?.let {
                    pairedLineDetails.add(Pair(
                            lineSummary,
                            lineSummaries.find { lineSummary.pairedLines?.firstOrNull()?.lineKey == it.lineKey }?.lineNumber))
                }
            }
        }

        override val options: List<FilterOption> = listOf(
                FilterOption.ALPHABETICALLY,
                FilterOption.ACTIVATION_STATUS,
                FilterOption.PAYMENTS_REMAINING_HIGH_TO_LOW,
                FilterOption.PAYMENTS_REMAINING_LOW_TO_HIGH
        )
        /**
         * Backed by the constructor filterOption, so setting it changes the equals and hashCode
         * results for this instance.
         */
        override var selectedOption: FilterOption?
            get() = filterOption
            set(value) { filterOption = value }
        private val spinnerBg: Int = spinnerBgColor
        /**
         * Returns the spinner background colour given at construction.
         */
        override val optionCount: Int
            get() = spinnerBg

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LandingDataImpl) return false
            return lines == other.lines &&
                    allowedLines == other.allowedLines &&
                    tabMaintenanceSummary == other.tabMaintenanceSummary &&
                    pairedLineDetails == other.pairedLineDetails &&
                    selectedOption == other.selectedOption &&
                    spinnerBgColor == other.spinnerBgColor
        }

        /**
         * Uses the 31-multiplier scheme over the same six values that equals compares, with 0 for
         * null values; for example, a lines hash of 7 and a null allowedLines give 7 × 31 + 0 =
         * 217 after the second step.
         */
        override fun hashCode(): Int {
            var result = lines.hashCode()
            result = 31 * result + (allowedLines?.hashCode() ?: 0)
            result = 31 * result + (tabMaintenanceSummary?.hashCode() ?: 0)
            result = 31 * result + (pairedLineDetails.hashCode())
            result = 31 * result + (selectedOption?.hashCode() ?: 0)
            result = 31 * result + spinnerBgColor.hashCode()
            return result
        }

        override fun toString(): String {
            return "NextGenModelData(lines=$lines, allowedLines=$allowedLines, " +
                    "tabMaintenanceSummary=$tabMaintenanceSummary, pairedLineDetails=$pairedLineDetails, " +
                    "filterOption=${selectedOption}, spinnerBgColor=$spinnerBgColor)"
        }
    }

    interface LandingData : FilterOptionsModel {
        val allowedLines: Int?
        val tabMaintenanceSummary: TabMaintenanceSummary?
        val lineSummaries: List<LineSummary>
        /**
         * LandingDataImpl fills this list during its init block.
         */
        val pairedLineDetails: MutableList<Pair<LineSummary, String?>>
    }
}
