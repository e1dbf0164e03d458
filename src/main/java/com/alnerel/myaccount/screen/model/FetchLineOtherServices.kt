/*
 * Fetches CMS other-services entries, telling the apiClient whether the line counts as inactive,
 * then maps each entry to a summary through the model's resourceFinder.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.model.toSummary

suspend fun fetchLineOtherServices(
    model: DataDetailsModel,
    forceNetwork: Boolean,
    lineDetailSummary: LineDetailSummary?
) = model.apiClient.getLineOtherServicesCms(forceNetwork,
        // Lines that are not active get a different set of services
        lineDetailSummary?.lineStatus?.let {
            // A null summary or status falls back to false, so it counts as active; only
            // DEACTIVATED, SUSPENDED or PENDING give true.
            it == LineDetailSummary.LineStatus.DEACTIVATED ||
            it == LineDetailSummary.LineStatus.SUSPENDED ||
            it == LineDetailSummary.LineStatus.PENDING
        } ?: false
    ).map { it.toSummary(model.resourceFinder) }
