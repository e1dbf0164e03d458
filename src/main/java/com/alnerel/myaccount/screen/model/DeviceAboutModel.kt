/*
 * Builds the view model for one device's about screen by loading account info, the line identified
 * by lineKey and pending line transfers, then combining them in NextGenModelData. getModelData
 * starts the account and line loads as async jobs on the launcher, awaits the transfer load, and
 * then awaits both jobs. In both jobs a DeprecatedApiException propagates, while any other failure
 * becomes None. setDisplayName sends the rename and then reloads everything from the network.
 */
package com.alnerel.myaccount.screen.model

import app.option.Option
import app.option.getOrNull
import app.option.getOrThrow
import app.option.isSome
import app.option.toOption
import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.LineSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.DisplayName
import com.alnerel.myaccount.model.LineTransferPending
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.loadOptionalAsync
import com.alnerel.myaccount.webservice.DeprecatedApiException
import kotlinx.coroutines.async
import logging.Logger

class DeviceAboutModel(
    private val deviceKey: String,
    private val lineKey: String,
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher
) {
    /**
     * Derives every screen field once, when it is constructed, from the loaded results. Only
     * editedName can change afterwards.
     */
    data class NextGenModelData(
        private val accountInfo: Option<AccountInfo>,
        private val lineSummary: Option<LineSummary>,
        private val deviceKey: String,
        private val lineTransferSessions: List<LineTransferPending>?
    ) : DeviceAboutViewModel {
        /**
         * With no line summary the name is an empty string rather than null.
         */
        override val lineName = if (lineSummary.isSome()) lineSummary.getOrThrow().displayName else ""
        /**
         * Null when there is no summary or its lineNumber is null or empty, otherwise the
         * lineNumber.
         */
        override val nickname = if (lineSummary?.isSome() == false || lineSummary.getOrThrow().lineNumber.isNullOrEmpty()) null else lineSummary?.getOrThrow()?.lineNumber
        override val accountId = accountInfo?.getOrNull()?.id?.value
        /**
         * first throws if the summary has no device with deviceKey. With no summary the result is
         * null.
         */
        override val deviceSummary = lineSummary.getOrNull()?.devices?.first { it.deviceKey == deviceKey }
        override var editedName: CharSequence = lineName
        /**
         * True when any session lists a line whose lineId equals the device's deviceValue. Null
         * sessions, lists or entries count as no match.
         */
        override val isTransferPending = lineTransferSessions?.any { session -> session?.lines?.any { it?.lineId == deviceSummary?.deviceValue } == true } == true
    }

    interface DeviceAboutViewModel : ComponentModel {
        val lineName: CharSequence
        val nickname: String?
        val accountId: String?
        val deviceSummary: DeviceSummary?
        var editedName: CharSequence
        val isTransferPending: Boolean
    }

    suspend fun getModelData(
        forceNetwork: Boolean = false
    ): DeviceAboutViewModel {
        val accountInfoExtraction = scope.async {
            // Deprecated API errors propagate; any other failure yields None
            try {
                apiClient.getAccountInfo().toOption()
            } catch (e: Exception) {
                if (e is DeprecatedApiException) {
                    // Rethrowing makes the job fail, so the later await in getModelData rethrows
                    // instead of returning None.
                    throw DeprecatedApiException()
                }
                Logger.d(e, "Returning Optional.None due to failure: ${e.message}")
                Option.None
            }
        }
        val lineExtraction = scope.async {
            try {
                apiClient.getLines(forceNetwork).toOption()
            } catch (e: Exception) {
                if (e is DeprecatedApiException) {
                    throw DeprecatedApiException()
                }
                Logger.d(e, "Returning Optional.None due to failure: ${e.message}")
                Option.None
            }.getOrNull()
                ?.let { lines ->
                    lines.first { it.id.key == lineKey }.let { it.toSummary(lines.indexOf(it)) }
                }?.toOption() ?: Option.None
        }
        val lineTransferPending = scope.loadOptionalAsync {
              apiClient.getLineTransferPending(forceNetwork)
        }.await()
        return NextGenModelData(accountInfoExtraction.await(), lineExtraction.await(), deviceKey, lineTransferPending)
    }

    suspend fun setDisplayName(
            displayName: DisplayName
    ): DeviceAboutViewModel {
        // The rename is sent first, then the data is reloaded with forceNetwork set, so it carries
        // the new name.
        apiClient.setDisplayName(lineKey, displayName)
        return getModelData(true)
    }
}
