/*
 * Builds the data for a device details screen from ApiClient, scoped by the device key, line key
 * and line value given at construction. getModelData fetches account info and line summaries in
 * parallel on the IO dispatcher and folds them, with allowed lines and subsidy, into a
 * DeviceModelData exposed as DeviceDetailsData. The other suspend methods each fetch one extra
 * piece on demand: compatibility, activation, trade-in, mismatch, CMS content or pending
 * transfers. None needs another to run first; the constructor values are the only shared state.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.AccountLevel
import com.alnerel.myaccount.component.model.ByodExchangeCmsSummary
import com.alnerel.myaccount.component.model.DeviceDetailsItemModel
import com.alnerel.myaccount.component.model.DeviceDetailsItemType
import com.alnerel.myaccount.component.model.DeviceLineTransferDetailsSummary
import com.alnerel.myaccount.component.model.DeviceMismatchSummaryCms
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.DeviceTipsBannerCmsSummary
import com.alnerel.myaccount.component.model.LineDevicesSummary
import com.alnerel.myaccount.component.model.LineStatus
import com.alnerel.myaccount.component.model.LineSummary
import com.alnerel.myaccount.component.model.PairedLineSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ActivationStatus
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.DeviceLineTransferDetails
import com.alnerel.myaccount.model.DeviceMismatchCms
import com.alnerel.myaccount.model.LineTransferPending
import com.alnerel.myaccount.model.NetworkCompatibility
import com.alnerel.myaccount.model.Subsidy
import com.alnerel.myaccount.model.TradeInOfferIdResponse
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The line key gates the calls that need it: they return null or throw when it is missing.
 */
class DeviceDetailsModel(
    private val deviceKey: String?,
    private val lineKey: String?,
    private val lineValue: String?,
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver
) {
    /**
     * Allowed lines and subsidy are fetched one after another while the two async calls run.
     * Arguments are evaluated left to right, so allowed lines is requested after the summaries
     * arrive, and subsidy after account info.
     */
    suspend fun getModelData(forceNetwork: Boolean): DeviceDetailsData {
        return withContext(Dispatchers.IO) {
            val accountInfo = async {
                apiClient.getAccountInfo(forceNetwork)
            }
            val linesSummaries = async {
                apiClient.getLineSummaries(forceNetwork)
            }

            // Repeated awaits return the one fetched list. A null list gives no line, no paired
            // lines, no watch line and a size of 0. The first smart watch line is also passed on
            // as the source of paired devices.
            DeviceModelData(
                linesSummaries.await()?.firstOrNull { it.lineValue == lineValue },
                linesSummaries.await()?.filter { it.isSmartWatchLine }?.map { summary ->
                    summary.toPairedLineSummary()
                } ?: emptyList(),
                deviceKey,
                linesSummaries.await()?.size ?: 0,
                apiClient.getAllowedLines(forceNetwork).allowedLines,
                accountInfo.await(),
                apiClient.getSubsidyForLine(lineValue, forceNetwork),
                linesSummaries.await()?.firstOrNull { it.isSmartWatchLine }
            )
        }
    }

    /**
     * If either the line key or the IMEI is null, the call throws IllegalStateException before any
     * request is made.
     */
    suspend fun checkDeviceCompatibility(imei: String?, forceNetwork: Boolean): NetworkCompatibility {
        return withContext(Dispatchers.IO) {
            if (lineKey != null && imei != null) {
                apiClient.getNetworkCompatibility(lineKey, imei, forceNetwork)
            } else throw IllegalStateException("LineKey: $lineKey or Imei: $imei is null")
        }
    }

    /**
     * Returns null without a request when no line key was given.
     */
    suspend fun getActivationStatus(forceNetwork: Boolean): ActivationStatus? {
        return withContext(Dispatchers.IO) {
            lineKey?.let {
                apiClient.getActivationStatus(it, forceNetwork)
            }
        }
    }

    /**
     * Uses the keys passed in, not the ones the model holds.
     */
    suspend fun getDeviceDetailsUrl(deviceKey: String?, lineValue: String?): String {
        return withContext(Dispatchers.IO) {
            apiClient.getDeviceDetailsUrl(deviceKey, lineValue)
        }
    }

    suspend fun getTradeInOfferData(forceNetwork: Boolean, offerId: String?): TradeInOfferIdResponse? =
        scope.async(Dispatchers.IO) {
            apiClient.getTradeInOfferId(offerId, forceNetwork)
        }.await()

    /**
     * Returns null when no line key is set. Otherwise CMS content and the line's devices load
     * together, and a null result stays null inside DeviceMismatch.
     */
    suspend fun getMismatchedDevice(forceNetwork: Boolean): DeviceMismatch? =
        lineKey?.let {
            val deviceMismatchCms: Deferred<DeviceMismatchCms?> = scope.loadOptionalAsync {
                apiClient.getDeviceMismatchCms(forceNetwork)
            }
            val lineDevices = scope.loadOptionalAsync {
                apiClient.getLineDevices(it, forceNetwork)
            }
            DeviceMismatch(lineDevices.await()?.toSummary(), deviceMismatchCms.await()?.toSummary(resourcesFinder))
        }

    /**
     * A null load passes through as null; otherwise each entry is converted, with icons resolved
     * by resourcesFinder.
     */
    suspend fun getDeviceTipsBannerCms(forceNetwork: Boolean): List<DeviceTipsBannerCmsSummary>? {
        return scope.loadOptionalAsync {
            apiClient.getDeviceTipsBannerCms(forceNetwork)
        }.await()?.map { summary ->
            summary.toSummary(resourcesFinder)
        }
    }

    suspend fun getByodExchangeCms(forceNetwork: Boolean): List<ByodExchangeCmsSummary>? {
        return scope.loadOptionalAsync {
            apiClient.getByodExchangeDeviceCms(forceNetwork)
        }.await()?.map { summary ->
            summary.toSummary(resourcesFinder)
        }
    }
    /**
     * Both lists are requested at once. The first details entry whose state name equals
     * DEVICE_DETAIL's string form is converted. With no match or an empty list, the CMS summary is
     * null, but pending transfers are still returned.
     */
    suspend fun loadLineTransferPendingData(forceNetwork: Boolean): LineTransferPendingModelData {
        val lineTransferPending: Deferred<List<LineTransferPending>?> = scope.async(Dispatchers.IO) {
            apiClient.getLineTransferPending(forceNetwork)
        }
        val deviceLineTransferDetails: Deferred<List<DeviceLineTransferDetails>> = scope.async(Dispatchers.IO) {
            apiClient.getDeviceLineTransferDetailsCms(forceNetwork)
        }
        val details: DeviceLineTransferDetails? = deviceLineTransferDetails.await().firstOrNull { lineTransferDetails ->
            lineTransferDetails.state.name == DeviceLineTransferDetails.State.DEVICE_DETAIL.toString()
        }
        val deviceLineTransferDetailsCms: DeviceLineTransferDetailsSummary? = details?.toSummary(resourcesFinder)

        return LineTransferPendingModelData(lineTransferPending.await(), deviceLineTransferDetailsCms)
    }


    /**
     * Read-only view of one line and device as the details screen consumes it.
     */
    interface DeviceDetailsData : ComponentModel {
        val state: AccountInfo.State
        val authGuid: String
        val isByodExchange: Boolean
        val isSingleLine: Boolean
        val level: AccountLevel
        val isMismatched: Boolean
        val key: String?
        val value: String?
        val pairedDevices: List<DeviceDetailsItemModel>
        val lineId: String?
        val allowedLines: Int
        val pairedLines: List<PairedLineSummary>?
        val tradeinOfferId: String?
        val lineStatus: LineStatus?
        val deviceSummary: DeviceSummary?
        val lineDetail: String?
    }

    /**
     * Snapshot built by getModelData. Most fields are derived once at construction; authGuid,
     * pairedLines, pairedDevices and tradeinOfferId are getters evaluated on each read.
     */
    class DeviceModelData(
        private val lineSummary: LineSummary?,
        private val pairedLine: List<PairedLineSummary>?,
        private val deviceKey: String?,
        private val linesSize: Int,
        override val allowedLines: Int,
        private val accountInfo: AccountInfo,
        private val subsidy: Subsidy?,
        private val pairedLineSummary: LineSummary?
    ) : DeviceDetailsData {

        override val lineId: String? = lineSummary?.displayName
        override val key: String? = lineSummary?.lineKey
        override val lineStatus: LineStatus? = lineSummary?.status
        override val value: String? = lineSummary?.lineValue
        override val lineDetail: String? = lineSummary?.lineNumber
        /**
         * True only for exactly one line: a size of 1 gives true, while 0 from a missing list, or
         * 2 or more, gives false.
         */
        override val isSingleLine: Boolean = linesSize == 1
        override val state: AccountInfo.State = accountInfo.state
        /**
         * A null authGuid reads as an empty string.
         */
        override val authGuid: String
            get() = accountInfo.authGuid.orEmpty()
        override val level: AccountLevel = accountInfo.level.toGeneric()
        override val pairedLines: List<PairedLineSummary>?
            get() = pairedLine
        /**
         * first throws NoSuchElementException when the line has devices but none matches
         * deviceKey. No line, or no device list, yields null.
         */
        override val deviceSummary: DeviceSummary? = lineSummary?.devices?.first { it.deviceKey == deviceKey }
        override val isMismatched: Boolean = deviceSummary?.is5GCapable == true
        /**
         * No device summary gives false.
         */
        override val isByodExchange: Boolean = deviceSummary?.status == DeviceSummary.Status.BYOD_EXCHANGE
        override val pairedDevices: List<DeviceDetailsItemModel>
            get() = buildPairedDevices()
        override val tradeinOfferId: String?
            get() = subsidy?.tradeinOfferId


        /**
         * Each device on the watch line becomes a PAIRED_DEVICES item with the watch line's key,
         * value and number, but the selected line's state and status. With no watch line or no
         * device list, the result is an empty list. A new list is built on every read.
         */
        private fun buildPairedDevices(): List<DeviceDetailsItemModel> {
            return pairedLineSummary
                ?.let { pairedLineSummary ->
                    pairedLineSummary.devices
                        ?.map { device ->
                            DeviceDetailsItemModel(
                                DeviceDetailsItemType.PAIRED_DEVICES,
                                device,
                                state,
                                lineStatus,
                                pairedLineSummary.lineKey,
                                pairedLineSummary.lineValue,
                                lineNumber = pairedLineSummary.lineNumber
                            )
                        }
                } ?: listOf()
        }

        /**
         * Compares all eight constructor values, the same ones hashCode uses, so equal API data
         * gives equal snapshots.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is DeviceModelData -> false
            else -> lineSummary == other.lineSummary &&
                pairedLine == other.pairedLine &&
                deviceKey == other.deviceKey &&
                linesSize == other.linesSize &&
                allowedLines == other.allowedLines &&
                accountInfo == other.accountInfo &&
                subsidy == other.subsidy &&
                pairedLineSummary == other.pairedLineSummary
        }

        /**
         * Null values contribute 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode() =
            ((((((lineSummary.hashCode() * 31 +
                pairedLine.hashCode()) * 31 +
                deviceKey.hashCode()) * 31 +
                linesSize.hashCode()) * 31 +
                allowedLines.hashCode()) * 31 +
                accountInfo.hashCode()) * 31 +
                subsidy.hashCode()) * 31 +
                pairedLineSummary.hashCode()

        override fun toString(): String =
            "NextGenModelData(" +
                "lineSummary=$lineSummary, " +
                "pairedLine=$pairedLine, " +
                "deviceKey=$deviceKey, " +
                "linesSize=$linesSize, " +
                "allowedLines=$allowedLines, " +
                "accountInfo=$accountInfo, " +
                "subsidy=$subsidy, " +
                "pairedLineSummary=$pairedLineSummary" +
                ")"
    }
    /**
     * Either part is null when its source returned nothing.
     */
    data class DeviceMismatch(
        val lineDevices: LineDevicesSummary? = null,
        val deviceMismatchSummaryCms: DeviceMismatchSummaryCms? = null
    )
    /**
     * Pending transfers stay raw; the details CMS is converted, and either may be null.
     */
    data class LineTransferPendingModelData(
        val lineTransfer: List<LineTransferPending>?,
        val deviceLineTransferDetails: DeviceLineTransferDetailsSummary?
    )
}
