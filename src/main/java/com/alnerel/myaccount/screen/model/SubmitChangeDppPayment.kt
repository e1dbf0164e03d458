/*
 * invoke builds a PartialPayment from amount, the model's account id and an optional new payment
 * instrument, then posts it under devicePaymentKey.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.PartialPayment
import com.alnerel.myaccount.model.PaymentInstrumentPostBody

internal class SubmitChangeDppPayment(
    private val devicePaymentKey: String,
    private val amount: String,
    private val model: ChangeRequestModel
) {
    suspend fun invoke() = run {
        // This is null unless billing info exists and its isNewCard is true.
        val paymentBody: PaymentInstrumentPostBody? = model.currentBillingInfo()?.takeIf { it.isNewCard }?.let {
            model.paymentInstrumentBody()
        }
        model.apiClient().postDppPayment(
            devicePaymentKey = devicePaymentKey,
            body = PartialPayment(
                amount = amount.toFloat(),
                newPaymentInstrument = paymentBody,
                accountNumber = model.accountId()
            )
        )
    }
}
