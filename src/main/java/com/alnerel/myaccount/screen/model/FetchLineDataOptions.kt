/*
 * Fetches CMS line data options and maps each one to a summary using the model's resourceFinder.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.toSummary

suspend fun fetchLineDataOptions(
    model: DataDetailsModel,
    forceNetwork: Boolean
) = model.apiClient.getLineDataOptionsCms(forceNetwork).map { it.toSummary(model.resourceFinder) }
