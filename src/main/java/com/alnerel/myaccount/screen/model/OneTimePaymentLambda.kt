/*
 * Builds a one-time payment from a string amount and posts it through the model's API client when
 * invoked.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.PartialPayment

class OneTimePaymentLambda(private val amount: String, private val model: ChangeRequestModel)
{
    /**
     * The amount is parsed with toFloat, so "12.50" becomes 12.5f, while non-numeric text throws
     * NumberFormatException before any request is sent.
     */
    suspend operator fun invoke() = model.apiClient.postOneTimePayment(partialPayment = PartialPayment(amount = amount.toFloat(),
                                                                                                       paymentInstrument = if (model.billingInfo?.isNewCard == true)
                                                                                                       {
                                                                                                         // A payment instrument is sent only when the billing
                                                                                                         // info marks a new card; null billing info counts as
                                                                                                         // not new.
                                                                                                         model.paymentInstrument
                                                                                                       }
                                                                                                       else
                                                                                                       {
                                                                                                         null
                                                                                                       }))
}
