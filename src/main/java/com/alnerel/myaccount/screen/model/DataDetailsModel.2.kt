/*
 * Gathers everything the data details view shows by starting requests in parallel on the model's
 * scope, each sent with a request date six months back. The account summary is awaited first,
 * because the line features request needs the selected line's summary found inside it. The other
 * requests keep running meanwhile and are awaited only when the result is built. Unlike the rest,
 * the account summary uses plain async rather than loadOptionalAsync.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.UsageRequestFormat
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import java.util.Calendar

/**
 * Loads everything the data details view shows. Usage is requested from six months back.
 */
suspend fun DataDetailsModel.loadData(forceNetwork: Boolean): DataDetailsModel.DataDetailsData {

    val usageFormatter = UsageRequestFormat()
    val calendar = Calendar.getInstance()
    // Calendar clamps the day of month, so the 31st moved back into a 30-day month becomes the
    // 30th.
    calendar.add(Calendar.MONTH, -6)
    val requestDate = usageFormatter.format(calendar.time)
    // A null lineKey throws IllegalArgumentException here, before any request starts.
    requireNotNull(lineKey) { "lineKey must not be null" }

    val planGroupsPromise = scope.async(Dispatchers.IO) {
        apiClient.getAccountSummary(requestDate, lineKey, forceNetwork)
    }
    val dataSaverStatusPromise = scope.loadOptionalAsync {
        apiClient.getDataSaverStatus(requestDate, lineKey, forceNetwork)
    }
    val heroPromise = scope.loadOptionalAsync {
        apiClient.getHeroBanner(requestDate, lineKey, forceNetwork)
    }
    val usageHistoryPromise = scope.loadOptionalAsync {
        apiClient.getUsageHistory(requestDate, lineKey, forceNetwork)
    }
    val dataPassesPromise = scope.loadOptionalAsync {
        apiClient.getDataPasses(requestDate, lineKey, forceNetwork)
    }
    val usageMetricsPromise = scope.loadOptionalAsync {
        apiClient.getUsage(requestDate, lineKey, forceNetwork)
    }
    val notificationsPromise = scope.loadOptionalAsync {
        apiClient.getNotifications(requestDate, lineKey, forceNetwork)
    }
    // Suspends only this coroutine, while the requests already started run on.
    val planGroups = planGroupsPromise.await().planGroups

    // The plan that holds the selected line, and that line's summary within it.
    val planGroup = planGroups.firstOrNull { plan -> plan.lines.any { it.id.value == lineId } }?.toSummary()
    // If no plan holds lineId, both values stay null, and that null is still passed to
    // getLineFeatures.
    val lineDetailSummary = planGroup?.lines?.firstOrNull { it.lineId == lineId }
    val lineFeaturesPromise = scope.loadOptionalAsync {
        apiClient.getLineFeatures(lineDetailSummary, requestDate, forceNetwork)
    }
    val accountInfoPromise = scope.loadOptionalAsync {
        apiClient.getAccountInfo(requestDate, lineKey, forceNetwork)
    }
    val videoResolutionPromise = scope.loadOptionalAsync {
        apiClient.getVideoResolution(requestDate, lineKey, forceNetwork)
    }

    // Each await suspends until its request ends, so the slowest request sets when this returns.
    return DataDetailsModel.DataDetailsData(
        planGroups,
        lineDetailSummary,
        usageHistoryPromise.await(),
        heroPromise.await(),
        usageMetricsPromise.await(),
        dataPassesPromise.await(),
        dataSaverStatusPromise.await(),
        accountNumber,
        lineKey,
        lineId,
        accountInfoPromise.await(),
        notificationsPromise.await(),
        lineFeaturesPromise.await(),
        videoResolutionPromise.await()
    )
}
