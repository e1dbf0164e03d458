package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.toSummary

/**
 * Options are not line-scoped; each entry is mapped through resourceFinder.
 */
internal suspend fun DataDetailsModel.loadLineDataOptions(forceNetwork: Boolean) = apiClient.getLineDataOptionsCms(forceNetwork)
    .map { api -> api.toSummary(resourceFinder) }
