/*
 * Wraps the suspendLine API call for one line key as a suspend callable.
 */
package com.alnerel.myaccount.screen.model

class SubmitLineLambda(private val lineKey: String, private val model: ChangeRequestModel)
{
    suspend operator fun invoke() = model.apiClient.suspendLine(lineKey = lineKey)
}
