/*
 * Builds the data for a payment-review screen in one suspend call. loadData rejects bad amounts,
 * fetches the stored payment instrument and picks the CMS entry whose codes match the payment type
 * and the card's state (none on file, expired, or valid). It then runs the remaining ApiClient
 * fetches as async jobs on the injected scope and joins them into a CreditCardEntryDetails and a
 * ModelData. The three mutable fields are never read or written by loadData; callers set them.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.BillingAddressEntryCardModel
import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.CreditCard
import com.alnerel.myaccount.component.model.NameEntryCardModel
import com.alnerel.myaccount.component.model.ToggleSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.CreditCardEntryDetails
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.model.PaymentSelectorCms
import com.alnerel.myaccount.model.PaymentType
import com.alnerel.myaccount.model.toCard
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.HopMessageFactory
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.TokenHolder
import com.alnerel.myaccount.utility.formatTwoDecimals
import config.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Constructor values are fixed per instance, so each loadData call refetches for the same amount,
 * type and device key; forceNetwork reaches every fetch except getHopUrl and getHopInit.
 */
class ReviewPaymentMethodModel(
    private val paymentAmount: Float,
    private val balanceDue: Float,
    private val paymentType: String,
    private val deviceKey: String?,
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver,
    private val hopScriptHelper: HopMessageFactory,
    private val scope: CoroutineLauncher,
    private val hopTokenProvider: TokenHolder,
    private val remoteConfig: RemoteConfig,
    private val userSettingsManager: UserSettingsManager
) {
    /**
     * Immutable result of one loadData call, combining the constructor inputs with the fetched and
     * transformed data.
     */
    data class ModelData(
        val paymentAmount: Float,
        val paymentType: String,
        val title: String,
        val analyticsEvent: String,
        val header: Card,
        val toggle: ToggleSummary,
        val paymentInstrument: PaymentInstrument?,
        val balanceDue: Float,
        val deviceKey: String,
        val creditCardEntryDetails: CreditCardEntryDetails
    ) {
        /**
         * Computed once when ModelData is built; with no payment instrument, CC_TYPE maps to the
         * text "null" (toString on a null receiver) while CC_LAST_FOUR maps to an empty string.
         */
        val substitutions = mapOf(
            Substitution.PAYMENT_AMOUNT.key to paymentAmount.formatTwoDecimals(),
            Substitution.DUE_AMOUNT.key to balanceDue.formatTwoDecimals(),
            Substitution.CC_TYPE.key to paymentInstrument?.ccType.toString(),
            Substitution.CC_LAST_FOUR.key to paymentInstrument?.ccLastFour.orEmpty(),
            Substitution.DEVICE_KEY.key to deviceKey
        )
    }

    /**
     * Stays null until a caller assigns it.
     */
    var selection: NameEntryCardModel? = null

    var option: BillingAddressEntryCardModel? = null

    var card: CreditCard? = null

    suspend fun loadData(
        forceNetwork: Boolean = false
    ): ModelData = when {
        // Both amount checks run before any network call and throw IllegalStateException; for
        // example, balanceDue 0f fails even when paymentAmount is positive.
        balanceDue <= 0 -> error("Invalid balance due provided.")
        paymentAmount <= 0 -> error("Invalid payment amount provided.")
        else -> {
            // A null result means no card on file, which selects the NO_CARD_ON_FILE codes below
            // and leaves billingAddress null later on.
            val paymentData: PaymentInstrument? = withContext(Dispatchers.IO) {
                apiClient.getPaymentInstrument(forceNetwork)
            }

            // Runs after the instrument fetch, so an empty type still costs that request.
            if (paymentType.isEmpty()) {
                error("Payment type is empty")
            }

            // Determine cmsType
            val cmsType: PaymentSelectorCms = apiClient.getPaymentSelectorCms(forceNetwork).firstOrNull {
                // valueOf throws IllegalArgumentException unless paymentType exactly names a
                // constant. It is evaluated inside the predicate, so an empty CMS list skips it
                // and ends in the "No matching" error instead.
                when (PaymentType.valueOf(paymentType)) {
                    PaymentType.PENDING_BILL ->
                        when {
                            // Checking null first lets paymentData smart-cast for isExpired; for
                            // example, PENDING_BILL with an expired card takes the first entry
                            // whose codes contain PENDING_BILL_EXPIRED_CARD.
                            paymentData == null -> it.codes.contains(PaymentSelectorCms.PaymentType.PENDING_BILL_NO_CARD_ON_FILE)
                            paymentData.isExpired -> it.codes.contains(PaymentSelectorCms.PaymentType.PENDING_BILL_EXPIRED_CARD)
                            else -> it.codes.contains(PaymentSelectorCms.PaymentType.PENDING_BILL)
                        }

                    PaymentType.PAST_DUE_BILL ->
                        when {
                            paymentData == null -> it.codes.contains(PaymentSelectorCms.PaymentType.PAST_DUE_BILL_NO_CARD_ON_FILE)
                            paymentData.isExpired -> it.codes.contains(PaymentSelectorCms.PaymentType.PAST_DUE_BILL_EXPIRED_CARD)
                            else -> it.codes.contains(PaymentSelectorCms.PaymentType.PAST_DUE_BILL)
                        }

                    PaymentType.DEVICE ->
                        when {
                            paymentData == null -> it.codes.contains(PaymentSelectorCms.PaymentType.DEVICE_NO_CARD_ON_FILE)
                            paymentData.isExpired -> it.codes.contains(PaymentSelectorCms.PaymentType.DEVICE_EXPIRED_CARD)
                            else -> it.codes.contains(PaymentSelectorCms.PaymentType.DEVICE)
                        }
                }
            } ?: error("No matching payment type found in codes")

            // Start fetching these in parallel
            val hopUrlDeferred = scope.async(Dispatchers.IO) {
                apiClient.getHopUrl()
            }
            val cpcUrlDeferred = scope.async(Dispatchers.IO) {
                apiClient.getCpcUrl(forceNetwork)
            }
            val hopInitDataDeferred = scope.async(Dispatchers.IO) {
                apiClient.getHopInit()
            }
            // The account-info job starts only after init data arrives, while the hop and cpc URL
            // jobs keep running; the template and response-code jobs then wait for account info.
            val hopInitData = hopInitDataDeferred.await()

            val accountInfoDeferred = scope.async(Dispatchers.IO) {
                apiClient.getAccountInfo(forceNetwork)
            }
            val accountInfo = accountInfoDeferred.await()
            val hopSubmitTemplateDeferred = scope.async(Dispatchers.IO) {
                apiClient.getHopSubmitTemplate(forceNetwork)
            }
            val hopResponseCodesDeferred = scope.async(Dispatchers.IO) {
                apiClient.getHopResponseCodes(forceNetwork)
            }

            // With cpc disabled, the init data is passed on unchanged. Otherwise the account ids,
            // tokens, user type and billing address are replaced, and the fraud-manager flag keeps
            // its fetched value.
            val transformedHopInitData = if (!remoteConfig.isCpcEnabled) {
                hopInitData
            } else {
                // copy keeps every other field of the fetched init data; enableFraudManager is
                // assigned its own fetched value.
                hopInitData.copy(
                    comcastCustomerGuid = accountInfo.custGuid,
                    barId = accountInfo.barId,
                    token = hopTokenProvider.token,
                    cimaUserToken = userSettingsManager.userSettings.authState?.accessToken,
                    account = accountInfo,
                    billingAddress = paymentData?.billingAddress,
                    userType = userSettingsManager.userSettings.userType,
                    enableFraudManager = hopInitData.enableFraudManager
                )
            }

            // Transform response data
            val header: Card = cmsType.headerCard.toCard(resourcesFinder)
            // Both header and toggle come from the same selected CMS entry, so they always match
            // its title and analytics event.
            val toggle = cmsType.toggle.toSummary(resourcesFinder)

            // Each await here suspends until its job finishes and rethrows that job's exception,
            // failing the whole load.
            val creditCardEntryDetails = CreditCardEntryDetails(
                hopUrl = hopUrlDeferred.await(),
                cpcUrl = cpcUrlDeferred.await(),
                hopInitScript = hopScriptHelper.buildInitMessage(transformedHopInitData),
                hopSubmitTemplate = hopSubmitTemplateDeferred.await(),
                hopInit = transformedHopInitData,
                accountInfo = accountInfo,
                responseCodes = hopResponseCodesDeferred.await(),
                currentAddress = paymentData?.billingAddress
            )

            // Return all, transformed, data together
            ModelData(
                paymentAmount = paymentAmount,
                paymentType = paymentType,
                title = cmsType.title,
                analyticsEvent = cmsType.analyticsEvent,
                header = header,
                toggle = toggle,
                paymentInstrument = paymentData,
                balanceDue = balanceDue,
                deviceKey = deviceKey.orEmpty(),
                creditCardEntryDetails = creditCardEntryDetails
            )
        }
    }
}
