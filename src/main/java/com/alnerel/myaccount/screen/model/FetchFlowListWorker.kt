/*
 * Fills the shared change-request model with CMS flow data and screen-specific extras, then marks
 * its status as started. For line-level plan switches, the plan-switch data and its flow key are
 * fetched before the CMS content. The past-due total and device details are fetched afterward,
 * each only for its own screen type. Any failure other than cancellation is reported and fails the
 * model's loading result instead of propagating.
 */
package com.alnerel.myaccount.screen.model

import kotlin.coroutines.cancellation.CancellationException

class FetchFlowListWorker(
    private val model: ChangeRequestModel
) {
    suspend operator fun invoke() {
        try {
            if (model.screenType == ChangeRequestModel.ScreenType.LINE_LEVEL_PLAN_SWITCH) {
                val planSwitchModelData = model.getPlanSwitchModelData()
                model.planSwitchFlowUriKey = planSwitchModelData.planSwitchFlowUriKey
                model.planSwitchData = planSwitchModelData
            }

            // Get CMS data
            val cmsChangeRequest = model.apiClient.getChangeRequestFlowCms(model.cmsFlowKey)
            model.changeRequestFlowList = cmsChangeRequest

            if (model.screenType == ChangeRequestModel.ScreenType.PASTDUE_BILL_PAYMENT) {
                model.totalPastDue = model.apiClient.getPastDuePayment().totalPastDue
            }

            // Need to get device when screen type is ADDL_DEVICE_PAYMENT
            if (model.screenType == ChangeRequestModel.ScreenType.ADDL_DEVICE_PAYMENT) {
                model.device = model.fetchDevice()
            }
            // Reached only when every fetch above succeeded, so any failure skips this status
            // update.
            model.updateStatus("START")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Report the failure and fail the pending result
            model.errorTracker.trackNonFatal(
                e,
                "Error fetching data from Cms for ${model.screenType?.name} ${model.cmsFlowKey ?: ""}"
            )
            (model.loadingResult).completeExceptionally(IllegalStateException(e.message))
        }
    }
}
