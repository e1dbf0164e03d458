package com.alnerel.myaccount.screen.model

/** Adds an add-on by its code to the given line. */
internal suspend fun ChangeRequestModel.addAddOn(
    lineKey: String,
    planCode: String,
) = apiClient.addAddOn(lineKey, planCode)
