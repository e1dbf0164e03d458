/*
 * Builds an InternationalTravelPresenter for one line. It creates the model from the line key
 * through the model factory at call time and passes along the shared delegate, coroutine launcher,
 * resources, analytics and component factories. Each call gives a new presenter and model, while
 * the injected collaborators are the same instances for all of them.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.InternationalTravelModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class InternationalTravelPresenterFactory internal constructor(
    private val internationalTravelModelFactory: InternationalTravelModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val ruleSpacerComponentFactory: RuleSpacerFactory
) {
    fun createPresenter(lineKey: String): InternationalTravelPresenter {
        return InternationalTravelPresenter(
            internationalTravelModelFactory.createInternationalTravelModel(lineKey),
            screenPresenterDelegate,
            scope,
            resourceProvider,
            analyticsDelegate,
            cardComponentFactory,
            ruleSpacerComponentFactory
        )
    }
}
