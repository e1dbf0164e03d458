/*
 * This makes the same call as SubmitChangeSwitchPlan: code and lineKey go to switchPlan on the
 * model's API client.
 */
package com.alnerel.myaccount.screen.model

internal class SubmitChangeSwitchPlanAgain(
    private val code: String,
    private val lineKey: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().switchPlan(code, lineKey)
}
