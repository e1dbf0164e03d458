/*
 * Loads suspend and cancel line details and picks the one summary that matches the line's derived
 * suspend state. loadData first requires the account state, line status and line key. It then
 * derives the state, through SuspendCancelState when the remote flag is on. Next it fetches the
 * consumer or business list on the IO dispatcher and maps each entry to a summary. The cards of
 * the first matching summary are returned as LoadedContent. The nested enums turn stored ordinals
 * back into values.
 */
package com.alnerel.myaccount.screen.model

import config.RemoteConfig
import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.SuspendCancelSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.SuspendCancelState
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspendCancelDetailsModel(
    private val accountState: AccountState?,
    private val lineStatus: LineStatus?,
    private val lineKey: String?,
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver,
    private val remoteConfig: RemoteConfig,
    private val userSettingsManager: UserSettingsManager,
    private val deviceKey: String
) {
    /**
     * Stays LEGACY until loadData runs, and whenever the suspend line types flag is off.
     */
    private var state: SuspendCancelSummary.State = SuspendCancelSummary.State.LEGACY

    suspend fun loadData(forceNetwork: Boolean): Content {
        // If any of the three is null, loadData throws IllegalStateException instead of returning
        // content, so callers must supply all three before loading.
        if (lineStatus == null || accountState == null || lineKey == null) {
            throw IllegalStateException("lineStatus or accountState or lineKey is null")
        }

        state = if (remoteConfig.isSuspendLineTypesEnabled)
            SuspendCancelState().get(accountState, lineStatus)
        else
            SuspendCancelSummary.State.LEGACY

        // Commercial users go to the business endpoint and everyone else to the standard one; both
        // calls run on Dispatchers.IO and pass forceNetwork through.
        val suspendCancelList =  if (!userSettingsManager.isCommercialUser()) {
            withContext(Dispatchers.IO) { apiClient.getSuspendCancelLineDetails(forceNetwork) }
        } else {
            withContext(Dispatchers.IO) { apiClient.getSuspendCancelLineDetailsBusiness(forceNetwork) }
        }

        val suspendCancelCms = suspendCancelList.map { it.toSummary(resourcesFinder) }
        // find keeps only the first summary whose suspendState equals the derived state; with no
        // match, the returned cards are null rather than empty.
        val suspendCancelSummary = suspendCancelCms.find { it.suspendState == state }

        return LoadedContent(lineKey, suspendCancelSummary?.cards, deviceKey)
    }

    interface Content : ComponentModel {
        val lineKey: String
        val cards: List<Card>?
        val deviceKey: String?
    }

    class LoadedContent(
        override val lineKey: String,
        override val cards: List<Card>?,
        override val deviceKey: String
    ) : Content

    enum class AccountState {
        ACTIVE,
        NON_PAY_SUSPENDED,
        HOTLINED,
        NOT_SUBSCRIBED,
        INACTIVE;

        companion object {
            /**
             * The map is keyed by ordinal, so fromOrdinal(1) gives NON_PAY_SUSPENDED and an
             * out-of-range value such as 5 gives null; reordering the entries changes every
             * mapping.
             */
            private val map = AccountState.values().associateBy(AccountState::ordinal)
            fun fromOrdinal(type: Int) = map[type]
        }
    }

    enum class LineStatus {
        ACTIVE,
        PENDING,
        SUSPENDED,
        DEACTIVATED;

        companion object {
            /**
             * This is the same ordinal lookup: fromOrdinal(2) gives SUSPENDED and fromOrdinal(4)
             * gives null.
             */
            private val map = values().associateBy(LineStatus::ordinal)
            fun fromOrdinal(type: Int) = map[type]
        }
    }
}
