/*
 * Posts a partial payment toward the past-due balance, adding the model's payment instrument body
 * only when the billing info marks a new card.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.BillingInfo
import com.alnerel.myaccount.model.PartialPayment
import com.alnerel.myaccount.model.PaymentInstrumentPostBody

class SubmitChangePastDuePayment(private val model: ChangeRequestModel, private val amount: String) {

    suspend fun invoke(): Any? {
        val billingInfo: BillingInfo? = model.billingInfo
        // No billing info and a saved card both give null, so no card body is sent.
        val post: PaymentInstrumentPostBody? = if (null != billingInfo) {
            if (billingInfo.isNewCard) {
                model.paymentInstrumentPostBody
            } else {
                null
            }
        } else {
            null
        }
        // toFloat throws NumberFormatException on non-numeric text; "12.50" becomes 12.5f.
        val partialPayment = PartialPayment(amount.toFloat(), post)
        return model.apiClient.postPastDuePayment(partialPayment)
    }
}
