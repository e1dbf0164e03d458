/*
 * Creates a PaymentSummaryPresenter and builds its PaymentSummaryModel only when a payment key is
 * given. The past-due key reaches the model factory only together with a payment key. With no
 * payment key, the presenter receives a null model and pastDueKey is ignored. The other ten
 * collaborators are passed through unchanged, including a ViewStateManager and a coroutine
 * launcher.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.PaymentSummaryModel
import com.alnerel.myaccount.screen.model.PaymentSummaryModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import viewstate.ViewStateManager

class PaymentSummaryPresenterFactory(
    private val modelFactory: PaymentSummaryModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val intentLauncher: IntentNavigator,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val analyticsDelegate: AnalyticsTracker,
    private val componentEventManager: ComponentEventManager,
    private val viewStateManager: ViewStateManager,
    private val scope: CoroutineLauncher
) {
    fun createPresenter(paymentKey: String?, pastDueKey: String?): PaymentSummaryPresenter {
        // Stays null unless a payment key is present, so the presenter's constructor takes a
        // nullable model.
        var paymentSummaryModel: PaymentSummaryModel? = null

        // Example: createPresenter("p1", null) builds a model from ("p1", null), while
        // createPresenter(null, "d1") builds none and drops "d1".
        if (null != paymentKey) {
            paymentSummaryModel = modelFactory.createPaymentSummaryModel(paymentKey, pastDueKey)
        }

        return PaymentSummaryPresenter(
            paymentSummaryModel,
            screenPresenterDelegate,
            intentLauncher,
            authDelegate,
            resourceProvider,
            ruleSpacerComponentFactory,
            analyticsDelegate,
            componentEventManager,
            viewStateManager,
            scope
        )
    }
}
