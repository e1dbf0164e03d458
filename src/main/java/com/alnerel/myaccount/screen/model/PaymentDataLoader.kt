package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.utility.isErrorCode404
import java.io.IOException

// Yields null for 404-type errors and I/O failures; any other exception is rethrown.
suspend fun loadPaymentData(
    apiClient: ApiClient,
    forceNetwork: Boolean
): PaymentInstrument? = try {
    apiClient.getPaymentInstrument(forceNetwork)
} catch (exception: Exception) {
    // Both cases collapse to null, so callers cannot tell a missing instrument from a failed
    // connection.
    if (isErrorCode404(exception) || exception is IOException) null else throw exception
}
