package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.model.toSummary

/**
 * A null summary or a null status leaves isInactive false, so the line is treated as active.
 */
internal suspend fun DataDetailsModel.loadLineOtherServices(lineDetailSummary: LineDetailSummary?, forceNetwork: Boolean): List<LineOtherServicesSummary> {
    // A line that is deactivated, suspended or pending counts as inactive
    val isInactive = lineDetailSummary?.status?.let { currentStatus ->
        currentStatus == LineDetailSummary.LineStatus.DEACTIVATED
            || currentStatus == LineDetailSummary.LineStatus.SUSPENDED
            || currentStatus == LineDetailSummary.LineStatus.PENDING
    } ?: false

    // Both flags are Booleans, so swapping forceNetwork and isInactive would still compile.
    return apiClient.getLineOtherServicesCms(forceNetwork, isInactive)
        .map { api ->
            api.toSummary(resourceFinder)
        }
}
