/*
 * Creates a payment presenter for one device by building its model from the device key. It pairs
 * that model with the navigation, resource, analytics and coroutine collaborators given to the
 * factory.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.MakeAdditionalPaymentModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

class MakeAdditionalPaymentPresenterFactory(
    private val modelFactory: MakeAdditionalPaymentModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher
) {
    /**
     * Each call builds a fresh model, while the collaborators are shared across every presenter
     * this factory creates.
     */
    fun create(deviceKey: String) =
        MakeAdditionalPaymentPresenter(
            modelFactory.createMakeAdditionalPaymentModel(deviceKey),
            screenPresenterDelegate,
            intentLauncher,
            resourceProvider,
            analyticsDelegate,
            scope
        )
}
