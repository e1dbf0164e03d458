package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.DataSaverState

/**
 * Turns on DataSaver for a specific line.
 */
internal suspend fun ChangeRequestModel.enableDataSaver(lineKey: String) =
    apiClient.changeDataSaverStatus(DataSaverState.ON, lineKey)
