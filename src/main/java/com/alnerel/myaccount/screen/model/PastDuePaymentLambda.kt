/*
 * Builds a past-due payment from a string amount and posts it through the model's API client when
 * invoked.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.PartialPayment

class PastDuePaymentLambda(private val amount: String, private val model: ChangeRequestModel)
{
    /**
     * toFloat runs on each invocation, so an amount such as "30" becomes 30.0f, and unparseable
     * text throws instead of posting.
     */
    suspend operator fun invoke() = model.apiClient.postPastDuePayment(partialPayment = PartialPayment(amount = amount.toFloat(),
                                                                                                        paymentInstrument = if (model.billingInfo?.isNewCard == true)
                                                                                                        {
                                                                                                          // The model's payment instrument is attached only
                                                                                                          // for a new card; a null billingInfo or isNewCard
                                                                                                          // sends null.
                                                                                                          model.paymentInstrument
                                                                                                        }
                                                                                                        else
                                                                                                        {
                                                                                                          null
                                                                                                        }))
}
