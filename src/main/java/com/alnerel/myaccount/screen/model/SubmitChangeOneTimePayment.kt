package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.PartialPayment

suspend fun ChangeRequestModel.submitChangeOneTimePayment(amount: String): Any {
    // The local copy lets the null check smart-cast the property.
    val billingInfo = billingInfo
    // A payment instrument is only sent along when a new card is being used
    val paymentInstrument = if (billingInfo != null && billingInfo.isNewCard) createPaymentInstrumentPostBody() else null
    val request = PartialPayment(
        amount = amount.toFloat(),
        paymentInstrument = paymentInstrument
    )
    return apiClient.postOneTimePayment(request)
}
