/*
 * Creates a PaymentEntryPresenter whose model is built for the given payment type and optional
 * device key. It combines that model with navigation, resource, analytics and coroutine
 * collaborators held by the factory.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.PaymentEntryModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

class PaymentEntryPresenterFactory constructor(
        private val paymentEntryModelFactory: PaymentEntryModelFactory,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val intentLauncher: IntentNavigator,
        private val resourceProvider: AppResourceProviders,
        private val analyticsDelegate: AnalyticsTracker,
        private val scope: CoroutineLauncher
) {

    fun create(paymentType: String, deviceKey: String?): PaymentEntryPresenter {
        // A null deviceKey is passed unchanged to the model factory, unlike the null line key in
        // the GTP factory.
        return PaymentEntryPresenter(
                paymentEntryModelFactory.createPaymentEntryModel(paymentType, deviceKey),
                screenPresenterDelegate,
                intentLauncher,
                resourceProvider,
                analyticsDelegate,
                scope
        )
    }
}
