/*
 * Creates a review payment presenter whose model is built from the entered amount, the balance
 * due, the payment type and an optional device key. The factory holds the collaborators the
 * presenter needs beyond its model, including card mapping, deep link dispatching, intent
 * navigation, the hop message, submit template and token helpers, and remote config. It hands the
 * same instances to every presenter it creates.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.ReviewPaymentMethodModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.HopMessageFactory
import com.alnerel.myaccount.utility.HopSubmitTemplateFactory
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.TokenHolder

class ReviewPaymentMethodPresenterFactory(
    private val modelFactory: ReviewPaymentMethodModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val cardComponentFactory: CardComponentMapper,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val componentEventManager: ComponentEventManager,
    private val intentLauncher: IntentNavigator,
    private val hopScriptHelper: HopMessageFactory,
    private val hopSubmitFactory: HopSubmitTemplateFactory,
    private val hopTokenProvider: TokenHolder,
    private val remoteConfig: RemoteConfig
) {
    /**
     * All four arguments go to the model unchanged, so a null deviceKey reaches the model factory
     * as null. Both amounts are Float and are neither checked nor rounded here, so 25.5f entered
     * against a 40.0f balance is passed as is.
     */
    fun create(
        userInputAmount: Float,
        balanceDue: Float,
        paymentType: String,
        deviceKey: String?
    ) =
        ReviewPaymentMethodPresenter(
            modelFactory.createReviewPaymentMethodModel(
                userInputAmount,
                balanceDue,
                paymentType,
                deviceKey
            ),
            screenPresenterDelegate,
            cardComponentFactory,
            scope,
            resourceProvider,
            analyticsDelegate,
            deepLinkEventBus,
            componentEventManager,
            intentLauncher,
            hopScriptHelper,
            hopSubmitFactory,
            hopTokenProvider,
            remoteConfig
        )
}
