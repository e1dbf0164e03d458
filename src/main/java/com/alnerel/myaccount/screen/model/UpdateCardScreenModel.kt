/*
 * Builds the card update screen's data in one pass. load first fetches the card on file, since the
 * CMS choice and the payment form's init data both depend on it. It then starts seven requests
 * concurrently and awaits them while assembling Data. The CMS entry is picked by no card, an
 * expired card or an ordinary card. Its cards get the card type and last four digits substituted
 * in. updatePaymentInstrument posts a new card separately, on the IO dispatcher.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.CreditCardEntryDetails
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.model.PaymentInstrumentPostBody
import com.alnerel.myaccount.model.UpdateCardCms
import com.alnerel.myaccount.model.toCard
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.HopMessageFactory
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isErrorCode404
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Loads what the card update screen needs: the CMS content chosen by the state of the card on
 * file, and the hosted payment form's data. Saves the new card.
 */
class UpdateCardScreenModel(
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver,
    private val hopScriptHelper: HopMessageFactory
) {

    /**
     * paymentInstrument is null when there is no card on file.
     */
    data class Data(
        val title: String,
        val trackingName: String,
        val cards: List<Card>,
        val substitutions: Map<String, String>,
        val ccEntryDetails: CreditCardEntryDetails,
        val paymentInstrument: PaymentInstrument?
    )

    suspend fun load(forceNetwork: Boolean): Data = withContext(Dispatchers.IO) {
        /**
         * Must finish before the other requests start; null here means no card on file, whether
         * from a 404, an I/O error or unparsable JSON.
         */
        val paymentData = loadPaymentData(forceNetwork)
        /**
         * Null is tested first, so isExpired is only read on a real instrument. For example, no
         * card gives NO_CARD_ON_FILE, an expired card gives EXPIRED_CARD, and any other card gives
         * BAU.
         */
        val cmsCode = when {
            paymentData == null -> UpdateCardCms.Code.NO_CARD_ON_FILE
            paymentData.isExpired -> UpdateCardCms.Code.EXPIRED_CARD
            else -> UpdateCardCms.Code.BAU
        }

        // Everything else only depends on the card on file, so it loads concurrently
        val cms = scope.async(Dispatchers.IO) { loadUpdateCardCms(forceNetwork, cmsCode) }
        val hopUrl = scope.async(Dispatchers.IO) { loadHopUrl(forceNetwork) }
        val cpcUrl = scope.async(Dispatchers.IO) { loadCpcUrl(forceNetwork) }
        /**
         * The init request takes the card's token, or null when there is no card, and does not use
         * forceNetwork.
         */
        val hopInit = scope.async(Dispatchers.IO) { loadHopInitData(paymentData) }
        val accountInfo = scope.async(Dispatchers.IO) { loadAccountInfo(forceNetwork) }
        val hopSubmitTemplate = scope.async(Dispatchers.IO) { loadHopSubmitTemplate(forceNetwork) }
        val hopResponseCodes = scope.async(Dispatchers.IO) { loadHopResponseCodes(forceNetwork) }

        /**
         * With no card on file, both the type and the last four digits map to empty strings.
         */
        val substitutions = mapOf(
            Substitution.CC_TYPE.key to paymentData?.ccType?.name.orEmpty(),
            Substitution.CC_LAST_FOUR.key to paymentData?.ccLastFour.orEmpty()
        )
        /**
         * These two are awaited first because the init script and the card list are built from
         * them; the rest are awaited inside the constructor call, and any request's exception
         * surfaces at its await.
         */
        val hopInitData = hopInit.await()
        val updateCardCms = cms.await()

        /**
         * currentAddress comes from the card on file and is null without one.
         */
        Data(
            title = updateCardCms.title,
            trackingName = updateCardCms.analyticsEvent,
            cards = updateCardCms.cards.map { it.toCard(resourcesFinder, substitutions) },
            substitutions = substitutions,
            ccEntryDetails = CreditCardEntryDetails(
                hopUrl = hopUrl.await(),
                cpcUrl = cpcUrl.await(),
                hopInitScript = hopScriptHelper.buildInitMessage(hopInitData),
                hopSubmitTemplate = hopSubmitTemplate.await(),
                hopInit = hopInitData,
                accountInfo = accountInfo.await(),
                responseCodes = hopResponseCodes.await(),
                currentAddress = paymentData?.billingAddress
            ),
            paymentInstrument = paymentData
        )
    }

    /**
     * The client's result is returned unchanged, and its failures are not caught here.
     */
    suspend fun updatePaymentInstrument(body: PaymentInstrumentPostBody) = withContext(Dispatchers.IO) {
        apiClient.updatePaymentInstrument(body)
    }

    private suspend fun loadAccountInfo(forceNetwork: Boolean) =
        apiClient.getAccountInfo(forceNetwork)

    private suspend fun loadCpcUrl(forceNetwork: Boolean) =
        apiClient.getCpcUrl(forceNetwork)

    private suspend fun loadHopInitData(paymentData: PaymentInstrument?) =
        apiClient.getHopInit(paymentData?.token)

    private suspend fun loadHopResponseCodes(forceNetwork: Boolean) =
        apiClient.getHopResponseCodes(forceNetwork)

    private suspend fun loadHopSubmitTemplate(forceNetwork: Boolean) =
        apiClient.getHopSubmitTemplate(forceNetwork)

    private suspend fun loadHopUrl(forceNetwork: Boolean) =
        apiClient.getHopUrl(forceNetwork)

    /**
     * Missing, unreachable or unparsable payment data is treated as no payment instrument.
     */
    private suspend fun loadPaymentData(forceNetwork: Boolean): PaymentInstrument? =
        try {
            apiClient.getPaymentInstrument(forceNetwork)
        } catch (exception: Exception) {
            // JsonDataException is tolerated as well, unlike the 404 and I/O handling in the
            // payment summary loader. Any other exception is rethrown and fails load.
            if (exception.isErrorCode404() || exception is IOException || exception is JsonDataException) {
                null
            } else {
                throw exception
            }
        }

    /**
     * first throws NoSuchElementException when no CMS entry lists the code, which fails load.
     */
    private suspend fun loadUpdateCardCms(
        forceNetwork: Boolean,
        cmsCode: UpdateCardCms.Code
    ) = apiClient.getUpdateCardCmsList(forceNetwork).first { cmsCode in it.codes }
}
