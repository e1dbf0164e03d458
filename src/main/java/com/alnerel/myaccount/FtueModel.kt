/*
 * Fetches account info and the list of first-run entries from the API, and publishes the entry
 * matching a requested code through the updates channel. refreshCode runs its lookup in a launched
 * job and sends either the matching summary or null when the code is ERROR, nothing matches, or
 * loading fails.
 */
package com.alnerel.myaccount

import com.squareup.moshi.Moshi
import com.alnerel.myaccount.component.model.FtueModelSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.Ftue
import com.alnerel.myaccount.model.MspErrorModel
import com.alnerel.myaccount.model.toLevelString
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.isJobInactive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class FtueModel(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver,
    private val scope: CoroutineLauncher,
    private val moshi: Moshi
) {
    /**
     * isSubscribed is true for every account state except NOT_SUBSCRIBED.
     */
    data class ModelData(val isSubscribed: Boolean, val accountLevel: String, val custGuid: String?)

    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send in refreshCode
     * suspends its job until a receiver takes the value.
     */
    val updates: Channel<FtueModelSummary?> = Channel()
    private var code: Ftue.Code? = null
    private var selectedFtue: FtueModelSummary? = null
    private var job: Job? = null

    fun initCode() {
        if (code == null)
            refreshCode(Ftue.Code.LOGIN)
    }

    /**
     * Returns false when the error body carries the NON_PRIMARY_USER code.
     */
    suspend fun isPrimaryUser(error: HttpException) = withContext(Dispatchers.IO) {
        // Starts as true, so a missing response, a missing error body or a body that parses to
        // null all leave the user counted as primary.
        var isPrimaryUser = true
        error.response()?.errorBody()?.string()
            ?.apply {
                isPrimaryUser =
                    (moshi.adapter(MspErrorModel::class.java).fromJson(this)?.code == "NON_PRIMARY_USER").not()
            }
        return@withContext isPrimaryUser
    }

    suspend fun loadAccountInfo(): ModelData =
        withContext(Dispatchers.IO) {
            return@withContext apiClient.getAccountInfo().let {
                ModelData(
                    it.state != AccountInfo.State.NOT_SUBSCRIBED,
                    it.level.toLevelString(),
                    it.custGuid
                )
            }
        }

    /**
     * Only the network call runs on IO; the mapping to summaries runs on the caller's dispatcher.
     */
    suspend fun loadFtue() =
        withContext(Dispatchers.IO) { apiClient.getFtue() }.map { ftue -> ftue.toSummary(resourcesFinder) }

    fun refreshCode(code: Ftue.Code) {
        // A new job starts only when isJobInactive reports the current one inactive; otherwise the
        // request is dropped, not queued.
        if (job.isJobInactive()) {
            job = scope.launch {
                try {
                    // For LOGIN, the first summary whose codes include LOGIN is chosen; if none
                    // does, NoSuchElementException is thrown and caught below.
                    when (code) {
                        Ftue.Code.ERROR -> throw IllegalStateException(
                            "Error fetching ftue.json"
                        )
                        else -> loadFtue().find { ft -> ft.codes.contains(code) }
                            ?: throw NoSuchElementException("No object found matching $code in ftue.json")
                    }.apply {
                        selectedFtue = this
                    }

                    selectedFtue?.also { updates.send(it) }
                } catch (fallbackToHardCodeException: Exception) {
                    // Every exception, both the ones thrown above and failures from loading, ends
                    // with null sent to receivers in place of a summary.
                    updates.send(null)
                }
            }
        }
    }
}
