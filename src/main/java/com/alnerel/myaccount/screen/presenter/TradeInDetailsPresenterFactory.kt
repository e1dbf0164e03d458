/*
 * Builds trade-in details presenters. Each call creates a details model for an offer and joins it
 * with the shared coroutine launcher, resources, spacer factory, navigator and event manager.
 */
package com.alnerel.myaccount.screen.presenter

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.TradeInDetailsModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import com.dalnenex.blueprint.event.ComponentEventManager

class TradeInDetailsPresenterFactory(
    private val modelFactory: TradeInDetailsModelFactory,
    private val scope: CoroutineLauncher,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val intentLauncher: IntentNavigator,
    private val componentEventManager: ComponentEventManager
) {

    /**
     * The offer id is used twice: once to create the model and again passed straight to the
     * presenter. The display name goes only to the presenter.
     */
    fun createPresenter(offerId: String, displayName: String): TradeInDetailsPresenter {
        return TradeInDetailsPresenter(
            modelFactory.createTradeInDetailsModel(offerId),
            scope,
            screenPresenterDelegate,
            resourceProvider,
            ruleSpacerComponentFactory,
            intentLauncher,
            offerId,
            displayName,
            componentEventManager
        )
    }
}
