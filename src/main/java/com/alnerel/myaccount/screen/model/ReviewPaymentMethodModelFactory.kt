/*
 * Builds ReviewPaymentMethodModel instances from four per-payment values plus seven dependencies
 * held by the factory. Every model from one factory therefore shares the same client, launcher,
 * token holder, remote config and settings manager.
 */
package com.alnerel.myaccount.screen.model

import config.RemoteConfig
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.HopMessageFactory
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.TokenHolder

class ReviewPaymentMethodModelFactory(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver,
    private val hopScriptHelper: HopMessageFactory,
    private val scope: CoroutineLauncher,
    private val hopTokenProvider:  TokenHolder,
    private val remoteConfig: RemoteConfig,
    private val userSettingsManager: UserSettingsManager
) {

    /**
     * Values are passed by position. userInputAmount and balanceDue are both Float, so swapping
     * them still compiles but gives the model the wrong amounts. Only deviceKey may be null.
     */
    fun createReviewPaymentMethodModel(
        userInputAmount: Float,
        balanceDue: Float,
        paymentType: String,
        deviceKey: String?
    ) = ReviewPaymentMethodModel(
        userInputAmount,
        balanceDue,
        paymentType,
        deviceKey,
        apiClient,
        resourcesFinder,
        hopScriptHelper,
        scope,
        hopTokenProvider,
        remoteConfig,
        userSettingsManager
    )
}
