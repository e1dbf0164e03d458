/*
 * Loads the CMS flow list for the current screen type and adds the data that some screen types
 * need, then starts the flow. The resolution-toggle screen goes to in-progress processing instead.
 * Any exception is logged and reported through the error callback.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.PlanSwitchModelData
import com.alnerel.myaccount.model.Device

internal suspend fun ChangeRequestModel.fetchChangeRequestFlowListBody() {
    try {
        // Both plan-switch screens resolve their data and flow key before the CMS lookup below.
        if (screenType == ChangeRequestModel.ScreenType.LINE_LEVEL_PLAN_SWITCH || screenType == ChangeRequestModel.ScreenType.CANCEL_SCHEDULED_PLAN_SWITCH) {
            val planSwitchData: PlanSwitchModelData = getPlanSwitchModelData()
            setFlowUrleKey(planSwitchData.planSwitchFlowUriKey)
            setPlanSwitchModelData(planSwitchData)
        }

        val changeRequestFlowCms = changeRequestFlowListDataSource
            .getChangeRequestFlowCms(flowUri)

        setChangeRequestFlowList(changeRequestFlowCms)

        if (screenType == ChangeRequestModel.ScreenType.PASTDUE_BILL_PAYMENT) {
            setTotalBillDue(changeRequestFlowListDataSource.getPastDuePayment().totalPastDue)
        }

        if (screenType == ChangeRequestModel.ScreenType.ADDL_DEVICE_PAYMENT) {
            val device: Device = fetchAdditionalDevice()
            setAdditionalDevice(device)
        }

        if (screenType == ChangeRequestModel.ScreenType.VIDEO_SWITCH_RESOLUTION_TOGGLE_FLOW) {
            setChangeRequestStatus("IN_PROGRESS")
            belowFlowCMSProcessing()
            // Returning here skips the START state update.
            return
        }

        updateFlowState("START")

    } catch (exception: Exception) {
        analyticsTracker.trackNonFatal(
            exception,
            "Error fetching data from Cms for ${screenType?.name} ${flowUri ?: ""}"
        )
        // Only the message is passed on; the full exception goes to the tracker.
        changeRequestCallback.onError(IllegalStateException(exception.message))
    }
}
