/*
 * invoke passes code and lineKey to switchPlan on the model's API client and returns its result.
 */
package com.alnerel.myaccount.screen.model

internal class SubmitChangeSwitchPlan(
    private val code: String,
    private val lineKey: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().switchPlan(code, lineKey)
}
