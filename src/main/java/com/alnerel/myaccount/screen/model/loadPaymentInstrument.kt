package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.utility.isErrorCode404
import java.io.IOException

/**
 * Null covers both a 404 and an I/O failure; callers cannot tell which.
 */
suspend fun PaymentSummaryModel.loadPaymentInstrument(forceNetwork: Boolean) = try {
        apiClient.getPaymentInstrument(forceNetwork)
} catch (e: Exception) {
        // These errors mean there is no payment instrument; anything else is rethrown
        if (e.isErrorCode404() || e is IOException) {
                null
        } else {
                throw e
        }
}
