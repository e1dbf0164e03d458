/*
 * Builds ADPPaymentSelectorPresenter instances: the constructor holds the shared collaborators
 * once, and each create call asks ADPPaymentSelectorModelFactory for a fresh model from the device
 * key. It then passes that model and the stored collaborators to the presenter constructor in a
 * fixed positional order.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.ADPPaymentSelectorModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

class ADPPaymentSelectorPresenterFactory internal constructor(
    private val adpPaymentSelectorModelFactory: ADPPaymentSelectorModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val intentLauncher: IntentNavigator,
    private val cardComponentFactory: CardComponentMapper,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val componentEventManager: ComponentEventManager
) {
    /**
     * The device key may be null and is forwarded as given to createPaymentSelectorModel. Only the
     * model differs between calls, since every other argument is the same stored instance.
     */
    fun create(deviceKey: String?) =
        ADPPaymentSelectorPresenter(
            adpPaymentSelectorModelFactory.createPaymentSelectorModel(deviceKey),
            screenPresenterDelegate,
            resourceProvider,
            analyticsDelegate,
            scope,
            intentLauncher,
            cardComponentFactory,
            ruleSpacerComponentFactory,
            componentEventManager
        )
}
