/*
 * Loads what an additional device payment needs by fetching the payment instrument and the
 * account's lines through the API client, then describing the one device that matches the device
 * key. loadData starts both requests before awaiting either. NextGenModelData computes every field
 * once, at construction, from those two results. Device fields are null, or zero for the balance,
 * when no line holds a device with that key.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.BillingInfo
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.Line
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.model.toCreditCard
import com.alnerel.myaccount.model.toPaymentInstrumentPostBody
import com.alnerel.myaccount.utility.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MakeAdditionalPaymentModel(
    private val apiClient: ApiClient,
    private val deviceKey: String,
    private val scope: CoroutineLauncher
) {

    interface PaymentModelData : ComponentModel {
        val deviceKey: String
        val brand: String?
        val remainingBalance: Float
        val model: String?
        val lineKey: String?
        val paymentPlanKey: String?
        val creditCard: CreditCard
        val billingInfo: BillingInfo
        val paymentInstrumentPostBody: PaymentInstrumentPostBody
    }

    data class NextGenModelData(
        override val deviceKey: String,
        private val paymentInstrument: PaymentInstrument,
        private val lines: List<Line>
    ) : PaymentModelData {

        // The line that holds the device with the given key, and that device itself
        private val line = lines.firstOrNull { it.devices.any { it.id?.key == deviceKey } }
        /**
         * Searches only the line already chosen, so if several lines or devices share the key, the
         * first match wins.
         */
        private val device = line?.devices?.firstOrNull { it.id?.key == deviceKey }

        override val lineKey = line?.id?.key
        override val brand = device?.productDetails?.brand
        override val model = device?.productDetails?.model
        /**
         * Falls back to 0 when there is no matching device or it has no payment plan.
         */
        override val remainingBalance = device?.devicePaymentPlan?.balance ?: 0F
        override val creditCard = paymentInstrument.toCreditCard()
        override val paymentPlanKey = device?.devicePaymentPlan?.id?.key
        override val billingInfo = BillingInfo(paymentInstrument.toCreditCard())
        override val paymentInstrumentPostBody = paymentInstrument.toPaymentInstrumentPostBody()
    }

    suspend fun loadData(): PaymentModelData = withContext(Dispatchers.Default) {
        // Both requests are started here and awaited only below, so neither waits for the other to
        // finish before starting.
        val paymentInstrumentDeferred = scope.async {
            apiClient.getPaymentInstrument()
        }
        val linesDeferred = scope.async {
            apiClient.getLines()
        }

        // await rethrows a failure from either request, so loadData throws instead of returning
        // partial data.
        NextGenModelData(
            deviceKey = deviceKey,
            paymentInstrument = paymentInstrumentDeferred.await(),
            lines = linesDeferred.await()
        )
    }

}
