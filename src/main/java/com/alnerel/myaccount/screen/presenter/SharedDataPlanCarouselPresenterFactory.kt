/*
 * Builds shared data plan carousel presenters from one set of stored collaborators. Each call
 * creates a new model from the line key and carousel type, then gives the presenter that model,
 * the raw line key and the shared dependencies.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.SharedDataPlanCarouselModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

class SharedDataPlanCarouselPresenterFactory(
        private val sharedDataPlanCarouselModelFactory: SharedDataPlanCarouselModelFactory,
        private val scope: CoroutineLauncher,
        private val analyticsDelegate: AnalyticsTracker,
        private val ruleSpacerComponentFactory: RuleSpacerFactory,
        private val resourceProvider: AppResourceProviders,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val eventManager: ComponentEventManager,
        private val intentLauncher: IntentNavigator,
        private val cardComponentFactory: CardComponentMapper
) {

    /**
     * The line key may be null and is passed unchanged both to the model factory and to the
     * presenter. The carousel type cannot be null and goes only to the model factory, so it
     * reaches the presenter only through the model.
     */
    fun createSharedDataPlanCarouselPresenter(lineKey: String?, carouselType: String): SharedDataPlanCarouselPresenter {
        return SharedDataPlanCarouselPresenter(
                lineKey,
                sharedDataPlanCarouselModelFactory.createSharedDataPlanCarouselModel(lineKey, carouselType),
                scope,
                analyticsDelegate,
                ruleSpacerComponentFactory,
                resourceProvider,
                screenPresenterDelegate,
                eventManager,
                intentLauncher,
                cardComponentFactory
        )
    }

}
