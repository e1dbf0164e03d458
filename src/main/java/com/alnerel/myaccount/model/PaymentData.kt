package com.alnerel.myaccount.model

import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.utility.isErrorCode404
import java.io.IOException

/**
 * Null can mean a 404 or an I/O failure, so callers cannot tell these apart.
 */
internal suspend fun UpdateCardScreenModel.paymentData(forceNetwork: Boolean): PaymentInstrument? =
    try {
        apiClient.getPaymentInstrument(forceNetwork)
    } catch (exception: Exception) {
        // A 404 or an I/O failure yields no instrument; anything else is rethrown
        if (exception.isErrorCode404() || exception is IOException) null else throw exception
    }
