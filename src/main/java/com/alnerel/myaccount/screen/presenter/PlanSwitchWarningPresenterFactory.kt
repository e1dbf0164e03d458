/*
 * Builds a PlanSwitchWarningPresenter from a code and a line key, creating the warning model
 * through the model factory on each call. The presenter receives the shared delegate, resources,
 * analytics, navigator, coroutine launcher, deep link dispatcher and card mapper held by this
 * factory.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.PlanSwitchWarningModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator

class PlanSwitchWarningPresenterFactory(
    private val planSwitchWarningModelFactory: PlanSwitchWarningModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator,
    private val scope: CoroutineLauncher,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val cardComponentFactory: CardComponentMapper
) {
    fun createPresenter(code: String, lineKey: String): PlanSwitchWarningPresenter {
        // The model factory takes the line key before the code, the reverse of this method's
        // parameter order.
        return PlanSwitchWarningPresenter(
            planSwitchWarningModelFactory.createPlanSwitchWarningModel(lineKey, code),
            screenPresenterDelegate,
            resourceProvider,
            analyticsDelegate,
            intentLauncher,
            scope,
            deepLinkEventBus,
            cardComponentFactory
        )
    }
}
