/*
 * Builds the device payments screen data. It fetches every line, picks the line and device whose
 * id key matches the given device key, and reads that device's payment plan. It then starts two
 * URL requests on the given launcher and awaits both into one ModelData.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.screen.presenter.DevicePaymentsPresenter
import com.alnerel.myaccount.utility.CoroutineLauncher
import kotlinx.coroutines.async

class DevicePaymentsModel(
        private val deviceKey: String,
        private val apiClient: ApiClient,
        private val scope: CoroutineLauncher) {

    suspend fun loadData(): DevicePaymentsPresenter.ModelData {
        val lines = apiClient.getLines()
        // The first line holding a device with this key wins, and the device is searched again
        // inside that line.
        val line = lines.firstOrNull { candidate ->
            candidate.devices.firstOrNull { it.id?.key == deviceKey } != null
        }
        val device = line?.devices?.firstOrNull { it.id?.key == deviceKey }
        // If no line, device or plan is found, this throws a NullPointerException.
        val devicePaymentPlan = device?.devicePaymentPlan!!

        // Both requests start before either is awaited, so they can run concurrently.
        val adpNewPaymentUrl =
            scope.async {
                apiClient.getAdpNewPaymentUrl(deviceKey = deviceKey, lineKey = line!!.id.key)
            }
        val adpWarningNewPaymentUrl =
            scope.async {
                apiClient.getAdpWarningNewPaymentUrl(deviceKey = deviceKey, lineKey = line!!.id.key)
            }

        // A null paymentsRemaining, paymentAmount or balance throws here, while dppKey and the
        // image URL may stay null.
        return DevicePaymentsPresenter.ModelData(
            paymentsRemaining = devicePaymentPlan.paymentsRemaining!!,
            monthlyPayment = devicePaymentPlan.paymentAmount?.toDouble()!!,
            balance = devicePaymentPlan.balance?.toDouble()!!,
            initialCost = devicePaymentPlan.total.toDouble(),
            deviceType = device.deviceType,
            deviceImagePath = device.productDetails.image?.url,
            dppKey = devicePaymentPlan.id?.key,
            subsidy = device.subsidy,
            deviceKey = deviceKey,
            adpNewPaymentUrl = adpNewPaymentUrl.await(),
            adpWarningNewPaymentUrl = adpWarningNewPaymentUrl.await()
        )
    }
}
