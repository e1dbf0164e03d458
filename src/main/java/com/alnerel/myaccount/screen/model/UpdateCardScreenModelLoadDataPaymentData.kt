package com.alnerel.myaccount.screen.model

import com.squareup.moshi.JsonDataException
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.utility.isErrorCode404
import java.io.IOException

/**
 * Any other failure propagates, and coroutine cancellation is not an IOException, so it is
 * rethrown too.
 */
internal suspend fun UpdateCardScreenModel.loadPaymentData(forceNetwork: Boolean): PaymentInstrument? =
    try {
        apiClient.getPaymentInstrument(forceNetwork)
    } catch (exception: Exception) {
        // Missing, unreachable or unparsable payment data is treated as no payment instrument.
        if (exception.isErrorCode404() || exception is IOException || exception is JsonDataException) {
            null
        } else {
            throw exception
        }
    }
