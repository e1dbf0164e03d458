/*
 * Loads the saved payment instrument from ApiClient and exposes it as ModelData, a serializable
 * component model describing one credit card. NextGenModelData copies each card field from the
 * PaymentInstrument when it is built. loadData returns null when the instrument is missing (a 404)
 * or the network fails, and it rethrows every other error.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.utility.isErrorCode404
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.Serializable

class PaymentMethodModel(private val apiClient: ApiClient) {

    interface ModelData : ComponentModel, Serializable {
        val ccType: CreditCard.Type
        val ccLastFour: String
        val cardHolder: String
        val expirationDate: String
        val isExpired: Boolean
    }

    data class NextGenModelData(
        private val paymentInstrument: PaymentInstrument
    ) : ModelData {

        override val ccType: CreditCard.Type = paymentInstrument.ccType.toGeneric()
        override val ccLastFour: String = paymentInstrument.ccLastFour
        override val cardHolder: String = paymentInstrument.name
        override val expirationDate: String = paymentInstrument.expiresIn

        /**
         * The token is kept as a private field and is not exposed through ModelData.
         */
        private val token = paymentInstrument.token
        override val isExpired: Boolean = paymentInstrument.isExpired

    }

    suspend fun loadData(): ModelData? = withContext(Dispatchers.IO) {
        try {
            // Runs on the IO dispatcher, so callers may suspend from the main thread.
            NextGenModelData(apiClient.getPaymentInstrument(forceNetwork = false))

        } catch (e: Exception) {
            // Missing instrument or network failure yields no data; anything else propagates
            when {
                // Both cases mean there is no card to show, so the screen gets null instead of an
                // error.
                e.isErrorCode404() || e is IOException -> {
                    null
                }

                else -> {
                    throw e
                }
            }
        }
    }

}
