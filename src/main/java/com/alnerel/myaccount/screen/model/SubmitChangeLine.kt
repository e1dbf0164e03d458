/*
 * Asks the model's API client to suspend the line identified by lineKey.
 */
package com.alnerel.myaccount.screen.model

class SubmitChangeLine(private val model: ChangeRequestModel, private val lineKey: String) {

    suspend fun invoke() = model.apiClient.suspendLine(lineKey)
}
