/*
 * Builds ChangeRequestModel instances by combining per-request values from the caller with four
 * dependencies held by the factory. The caller supplies twenty request values. The factory then
 * appends apiClient, scope, resourcesFinder and analyticsDelegate, so every model from one factory
 * shares those same instances.
 */
package com.alnerel.myaccount.screen.model

import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.BillingInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver

class ChangeRequestModelFactory(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver,
    private val analyticsDelegate: AnalyticsTracker
) {

    /**
     * Values are passed by position, not by name, and none is checked or defaulted. Many
     * neighbours share the type String?, so a reordered constructor would still compile with
     * swapped values. Only level, switchResolution and cancelScheduleReason must be non-null.
     */
    fun createChangeRequestModel(
        screenType: ChangeRequestModel.ScreenType?,
        lineKey: String?,
        code: String?,
        uriKey: String?,
        bucketId: String?,
        removalRequestCode: String?,
        dppKey: String?,
        deviceKey: String?,
        paymentAmount: Float?,
        billingInfo: BillingInfo?,
        level: String,
        imei: String?,
        transferSessionId: String?,
        paymentInstrumentDetails: PaymentInstrumentPostBody?,
        tokenResponseCode: String?,
        switchResolution: String,
        switchType: String?,
        cancelScheduleReason: String,
        isDowngrade: Boolean?,
        isPlanSwitchWithCancelDowngrade: Boolean?
    ): ChangeRequestModel =
        ChangeRequestModel(
            screenType,
            lineKey,
            code,
            uriKey,
            bucketId,
            removalRequestCode,
            dppKey,
            deviceKey,
            paymentAmount,
            billingInfo,
            level,
            imei,
            transferSessionId,
            paymentInstrumentDetails,
            tokenResponseCode,
            switchResolution,
            switchType,
            cancelScheduleReason,
            isDowngrade,
            isPlanSwitchWithCancelDowngrade,
            apiClient,
            scope,
            resourcesFinder,
            analyticsDelegate
        )
}
