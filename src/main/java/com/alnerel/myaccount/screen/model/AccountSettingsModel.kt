/*
 * Loads the account settings shown to the user by fetching account info, the payment instrument
 * and pending line transfers at the same time, then combining them into one state object.
 * AccountSettingsModel.loadData starts all three fetches on the injected launcher. It turns
 * payment-instrument failures into two flags, then awaits every result to build
 * LoadedAccountSettings. LoadedAccountSettings keeps the raw responses private and exposes the
 * AccountSettingsState fields derived from them.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.AccountLevel
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.BusinessRepresentativeContact
import com.alnerel.myaccount.model.LineTransferPending
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.model.toCreditCard
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.isErrorCode404
import com.alnerel.myaccount.utility.loadOptionalAsync
import com.alnerel.myaccount.webservice.DeprecatedApiException
import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.Logger

class AccountSettingsModel(
    private val apiClient: ApiClient,
    private val userSettingsManager: UserSettingsManager,
    private val scope: CoroutineLauncher
) {

    interface AccountSettingsState : ComponentModel {
        val firstName: String?
        val lastName: String?
        val idValue: String?
        val creditCard: CreditCard?
        val accountLevel: AccountLevel
        val businessRepresentativeContact: BusinessRepresentativeContact?
        val liabilityType: AccountInfo.LiabilityType?
        val hasPendingLineTransfers: Boolean
        /**
         * True when the payment-instrument fetch failed with an IOException or a 404 error.
         */
        val hasNoCardOnFile: Boolean
        /**
         * True when the payment-instrument response failed to parse with a JsonDataException.
         */
        val isCardInvalid: Boolean
    }

    data class LoadedAccountSettings(
        private val accountInfo: AccountInfo,
        private val paymentInstrument: PaymentInstrument?,
        private val lineTransferSessions: List<LineTransferPending>?,
        override val hasNoCardOnFile: Boolean,
        val isCommercialUser: Boolean,
        override val isCardInvalid: Boolean
    ) : AccountSettingsState {
        // Expose data to be consumed
        override val firstName = accountInfo.firstName
        override val lastName = accountInfo.lastName
        override val idValue = accountInfo.id?.value
        override val creditCard = paymentInstrument?.toCreditCard()
        override val accountLevel = accountInfo.level.toGeneric()
        override val liabilityType = accountInfo.liabilityType
        override val businessRepresentativeContact = accountInfo.authorizedBusinessRepresentativeContact
        /**
         * False when the session list is null or every session has no lines. For example, sessions
         * with lines [] and [x] give true.
         */
        override val hasPendingLineTransfers: Boolean =
            lineTransferSessions?.any { it.lines.isNotEmpty() == true } == true

        /**
         * Lists only the constructor values, not the derived overrides.
         */
        override fun toString(): String =
            "NextGenModelData(accountInfo=$accountInfo, paymentInstrument=$paymentInstrument, " +
                "lineTransferSessions=$lineTransferSessions, hasNoCardOnFile=$hasNoCardOnFile, " +
                "isCommercialUser=$isCommercialUser, isCardInvalid=$isCardInvalid)"
    }

    suspend fun loadData(forceNetwork: Boolean): AccountSettingsState = withContext(Dispatchers.IO) {
        //fetch required data for the model
        val coroutineContext = Dispatchers.IO
        // Any failure here is thrown from await() when LoadedAccountSettings is built.
        val accountInfoDeferred = scope.async { apiClient.getAccountInfo(forceNetwork) }

        // The payment coroutine writes these flags. They are read only after
        // paymentInstrumentDeferred.await(), because constructor arguments are evaluated left to
        // right, so the write always comes before the read.
        var hasNoCardOnFile = false
        var isCardInvalid = false
        val paymentInstrumentDeferred = scope.async(coroutineContext) {
            try {
                apiClient.getPaymentInstrument(forceNetwork)
            } catch (e: Exception) {
                // A DeprecatedApiException is rethrown and surfaces from await(). The 404 check
                // runs before the JsonDataException check. Every other failure leaves the card
                // null, sets at most one flag and lets the load continue.
                when (e) {
                    is DeprecatedApiException -> throw e
                    is IOException -> hasNoCardOnFile = true
                    else -> {
                        if (e.isErrorCode404()) hasNoCardOnFile = true
                        else if (e is JsonDataException) isCardInvalid = true
                        else Logger.d(e, "Returning null due to failure: ${e.message}")
                    }
                }
                null
            }
        }
        // A null result is accepted here, and hasPendingLineTransfers then reports false.
        val lineTransferPendingDeferred = scope.loadOptionalAsync { apiClient.getLineTransferPending(forceNetwork) }
        //create transient models with the data gathered

        LoadedAccountSettings(
            accountInfoDeferred.await(),
            paymentInstrumentDeferred.await(),
            lineTransferPendingDeferred.await(),
            hasNoCardOnFile,
            userSettingsManager.isCommercialUser(),
            isCardInvalid
        )
    }
}
