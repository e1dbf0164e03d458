/*
 * Creates a TradeInCancelPresenter for one trade-in offer. It builds the model from the offer id
 * through TradeInDetailsModelFactory and hands over the held scope, resources, remote config,
 * navigator, delegate and event manager.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.TradeInDetailsModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import config.RemoteConfig

class TradeInCancelPresenterFactory(
    private val modelFactory: TradeInDetailsModelFactory,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val remoteConfig: RemoteConfig,
    private val intentLauncher: IntentNavigator,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val componentEventManager: ComponentEventManager
) {
    /**
     * The offer id is used twice, once to build the model and again as the presenter's last
     * argument, so the presenter gets the raw id as well as the model built from it.
     */
    fun createPresenter(tradeInOfferId: String): TradeInCancelPresenter {
        return TradeInCancelPresenter(
            modelFactory.createTradeInDetailsModel(tradeInOfferId),
            scope,
            resourceProvider,
            remoteConfig,
            intentLauncher,
            screenPresenterDelegate,
            componentEventManager,
            tradeInOfferId
        )
    }
}
