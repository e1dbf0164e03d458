/*
 * This makes the same call as SubmitChangeCancelPlanSwitch: lineKey and cancelScheduleReason go to
 * the client's cancelScheduledPlanSwitch.
 */
package com.alnerel.myaccount.screen.model

internal class SubmitChangeCancelPlanSwitchAgain(
    private val lineKey: String,
    private val cancelScheduleReason: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() =
        model.apiClient().cancelScheduledPlanSwitch(lineKey, cancelScheduleReason)
}
