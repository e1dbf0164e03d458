package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.DataSaverState

/**
 * Turns off DataSaver for a specific line.
 */
internal suspend fun ChangeRequestModel.disableDataSaver(lineKey: String) =
    apiClient.changeDataSaverStatus(DataSaverState.OFF, lineKey)
