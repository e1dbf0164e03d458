/*
 * Turns deep-link events into steps of a change-request flow and into screen navigation. The flow
 * lives in two public properties, changeRequestModel and flowState, which must be set before
 * events arrive; while flowState is null, no link changes the flow. onEvent returns true only when
 * it has moved the flow's state forward. DISMISS and BILLING_LANDING may navigate, but they still
 * return false. The state strings "START" and "IN_PROGRESS" are the only values compared against.
 */
package com.alnerel.myaccount.utility

import android.app.Activity.RESULT_OK
import com.alnerel.myaccount.component.model.ChangeRequestStateModel
import com.alnerel.myaccount.screen.model.ChangeRequestModel
import com.alnerel.myaccount.screen.model.ChangeRequestModel.ScreenType
import config.RemoteConfig

class DeepLinkRouter(
    private val remoteConfig: RemoteConfig,
    private val intentLauncher: IntentNavigator
) : EventListener {

    var changeRequestModel: ChangeRequestModel? = null
    var flowState: ChangeRequestStateModel? = null

    override fun onEvent(event: DeepLinkEvent, analyticsAction: String?): Boolean {
        when (event.deepLink) {
            DeepLink.SUSPEND_LINE,
            DeepLink.LINE_LEVEL_PLAN_SWITCH_CONFIRMATION,
            DeepLink.ACCOUNT_LEVEL_PLAN_SWITCH,
            DeepLink.DATA_SAVER_ENABLE_START,
            DeepLink.DATA_SAVER_DISABLE_START,
            DeepLink.ADD_ON_ADD,
            DeepLink.ADD_ON_REMOVE,
            DeepLink.ADD_ON_CANCEL_REMOVAL,
            DeepLink.ONETIME_PAYMENT_START,
            DeepLink.RETRY_PAYMENT_START,
            DeepLink.ADDL_DEVICE_PAYMENT_CONFIRM,
            DeepLink.NETWORK_FEATURE_ALIGNMENT_START,
            DeepLink.ADD_GTP_FLOW,
            DeepLink.REMOVE_GTP_FLOW -> {
                // A start link restarts a flow only when some state already exists. For example, a
                // state of "IN_PROGRESS" is set back to "START" and the call returns true, while a
                // null state or a null flowState returns false.
                return if (flowState?.state != null) {
                    changeRequestModel?.updateStateOrError(FLOW_START)
                    true
                } else {
                    false
                }
            }
            DeepLink.DATA_SAVER_ENABLE_IN_PROGRESS,
            DeepLink.DATA_SAVER_DISABLE_IN_PROGRESS,
            DeepLink.CHANGE_REQUEST_IN_PROGRESS,
            DeepLink.LINE_LEVEL_PLAN_SWITCH_IN_PROGRESS,
            DeepLink.ACCOUNT_LEVEL_PLAN_SWITCH_IN_PROGRESS -> {
                // In-progress links act only on a flow at "START". Any other state falls through
                // to the final return false.
                if (flowState?.state == FLOW_START) {
                    changeRequestModel?.updateStateOrError(FLOW_IN_PROGRESS)
                    changeRequestModel?.submitChange()
                    return true
                }
            }
            DeepLink.VIDEO_RESOLUTION_TOGGLE -> {
                // Unlike the other in-progress links, the toggle advances from any non-null state,
                // not only from "START".
                flowState?.state?.let {
                    changeRequestModel?.updateStateOrError(FLOW_IN_PROGRESS)
                    changeRequestModel?.submitChange()
                    return true
                }
            }
            DeepLink.DISMISS -> {
                if (flowState?.state == FLOW_START) {
                    // Dismissing at "START" finishes with result code 750 for the three payment
                    // screens and simply goes back for all others. At any other state, DISMISS
                    // does nothing.
                    if (changeRequestModel?.screenType == ScreenType.PASTDUE_BILL_PAYMENT ||
                        changeRequestModel?.screenType == ScreenType.PENDING_BILL_PAYMENT ||
                        changeRequestModel?.screenType == ScreenType.ADDL_DEVICE_PAYMENT
                    ) {
                        intentLauncher.setResultAndFinish(REQUEST_CODE_PENDING_BILL_PAYMENT)
                    } else {
                        intentLauncher.goBack()
                    }
                }
            }
            // This runs whatever the flow state is, and the call still returns false.
            DeepLink.BILLING_LANDING -> {
                intentLauncher.setResultAndFinish(RESULT_OK)
            }
            else -> Unit
        }
        // Every branch that did not advance the flow ends here, including the navigation-only
        // links.
        return false
    }

    companion object {
        private const val FLOW_START = "START"
        private const val FLOW_IN_PROGRESS = "IN_PROGRESS"
        private const val REQUEST_CODE_PENDING_BILL_PAYMENT = 750
    }
}
