package com.alnerel.myaccount.screen.model

/** Removes an add-on by its code from the given line. */
internal suspend fun ChangeRequestModel.removeAddOn(
    lineKey: String,
    planCode: String,
) = apiClient.removeAddOn(lineKey, planCode)
