/*
 * Asks the model's API client to switch data saver off for one line, returning the client's
 * result.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.DataSaverState

class SubmitChangeDataSaverOff(
    private val model: ChangeRequestModel,
    private val lineKey: String
) {

    suspend fun invoke() = model.apiClient.changeDataSaverStatus(DataSaverState.OFF, lineKey)
}
