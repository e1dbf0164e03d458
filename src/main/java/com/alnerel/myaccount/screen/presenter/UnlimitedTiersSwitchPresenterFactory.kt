/*
 * Builds UnlimitedTiersSwitchPresenter instances for one line key. It requests the model from
 * UnlimitedTiersSwitchModelFactory and gives the presenter the same injected collaborators on
 * every call.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.UnlimitedTiersSwitchModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator
import javax.inject.Inject

class UnlimitedTiersSwitchPresenterFactory @Inject constructor(
    private val modelFactory: UnlimitedTiersSwitchModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val componentEventManager: ComponentEventManager,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val intentLauncher: IntentNavigator
) {
    /**
     * lineKey is used twice: once to build the model, and again as the presenter's final argument.
     */
    fun createPresenter(lineKey: String): UnlimitedTiersSwitchPresenter {
        // Arguments are positional, so this order must follow the presenter constructor's
        // parameter order. Reordering one side without the other can misassign values of the same
        // type.
        return UnlimitedTiersSwitchPresenter(
            modelFactory.createUnlimitedTiersSwitchModel(lineKey),
            screenPresenterDelegate,
            scope,
            resourceProvider,
            analyticsDelegate,
            cardComponentFactory,
            componentEventManager,
            deepLinkEventBus,
            intentLauncher,
            lineKey
        )
    }
}
