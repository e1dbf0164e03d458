/*
 * Builds ADPWarningPresenter instances from a fixed set of collaborators held by the factory,
 * creating a new warning model for each call from the supplied device key.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.ADPWarningModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

class ADPWarningPresenterFactory internal constructor(
    private val additionalDPWarningModelFactory: ADPWarningModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val scope: CoroutineLauncher,
    private val cardComponentFactory: CardComponentMapper
) {
    /**
     * The device key is used twice, once to build the model and once passed directly to the
     * presenter, so the model and the presenter receive the same key.
     */
    fun create(deviceKey: String) =
        ADPWarningPresenter(
            additionalDPWarningModelFactory.createADPWarningModel(deviceKey),
            deviceKey,
            screenPresenterDelegate,
            resourceProvider,
            analyticsDelegate,
            intentLauncher,
            scope,
            cardComponentFactory
        )
}
