/*
 * invoke passes lineKey and cancelScheduleReason, in that order, to cancelScheduledPlanSwitch on
 * the model's API client.
 */
package com.alnerel.myaccount.screen.model

internal class SubmitChangeCancelPlanSwitch(
    private val lineKey: String,
    private val cancelScheduleReason: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().cancelScheduledPlanSwitch(lineKey, cancelScheduleReason)
}
