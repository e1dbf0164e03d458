/*
 * Builds the balance-due data for the payment entry screen: it turns the stored payment type name
 * into a PaymentType and fetches the matching balance from ApiClient on the IO dispatcher.
 * Past-due and pending bills read account-level balances. Device payments look through the
 * account's lines for the device whose key matches. Any other type gets a zero balance. Missing
 * input or data ends in an IllegalStateException rather than a partial model.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.model.toSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentEntryModel(private val paymentType: String, private val deviceKey: String?, client: ApiClient) {
    private val apiClient = client

    suspend fun loadData(): BalanceDueModel = withContext(Dispatchers.IO) {
        // An empty name fails here with IllegalStateException, while a non-empty name that matches
        // no constant makes valueOf throw IllegalArgumentException instead.
        if (paymentType.isEmpty()) throw IllegalStateException("payment type is empty")

        // Shadows the constructor string, so every later use of paymentType inside the block is
        // the enum value.
        val paymentType = PaymentType.valueOf(paymentType)

        when (paymentType) {
            PaymentType.PAST_DUE_BILL -> {
                val pastDuePayment = apiClient.getPastDuePayment()

                BalanceDueModel(
                    paymentType = paymentType,
                    balanceAmount = pastDuePayment.paymentBalance,
                    billingCycle = null,
                    autoPayDate = null,
                    deviceKey = deviceKey
                )
            }
            PaymentType.PENDING_BILL -> {
                val pendingPayment = apiClient.getPendingBalancePayment()
                // Only the first transaction is used; an empty list gives null, and the balance
                // check below then throws.
                val recentPayment = pendingPayment.paymentTransactions.firstOrNull()?.toSummary()

                BalanceDueModel(
                    paymentType = paymentType,
                    balanceAmount = recentPayment?.amount ?: throw IllegalStateException("balance amount is null"),
                    billingCycle = recentPayment?.title,
                    autoPayDate = recentPayment?.date,
                    deviceKey = deviceKey
                )
            }
            PaymentType.DEVICE -> {
                // The key is the only way to pick the device out of the lines, so a null or empty
                // key is rejected before any network call.
                if (deviceKey.isNullOrEmpty()) throw IllegalStateException("Device key is empty")

                val lineResponse = apiClient.getLines()
                // The first line holding a device with this key is chosen; the device itself is
                // found again inside that line below.
                val deviceLine = lineResponse.find { line ->
                    line.devices.find { it.id?.key == deviceKey } != null
                }

                // This is null when no line matched, or when the device has no payment plan or
                // balance, and each of those cases throws.
                val balanceAmount =
                    deviceLine?.devices?.find { it.id?.key == deviceKey }?.devicePaymentPlan?.balance
                        ?: throw IllegalStateException(
                            "Device balance is null"
                        )

                BalanceDueModel(
                    paymentType = paymentType,
                    balanceAmount = balanceAmount,
                    billingCycle = null,
                    autoPayDate = null,
                    deviceKey = deviceKey
                )

            }
            else -> {
                // Types without a fetch rule still get a model, with a balance of zero.
                BalanceDueModel(
                    paymentType = paymentType,
                    balanceAmount = 0F,
                    billingCycle = null,
                    autoPayDate = null,
                    deviceKey = deviceKey
                )
            }
        }
    }
}
