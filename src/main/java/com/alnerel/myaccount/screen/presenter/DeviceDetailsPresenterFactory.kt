/*
 * Builds a device details presenter on demand, sharing the same set of collaborators across every
 * presenter it creates. Each call to the factory method first asks the model factory for a new
 * model built from the device key and line key/value, then passes that model, the stored
 * dependencies and the line key to the presenter.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.DeviceDetailsModelFactory
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator

class DeviceDetailsPresenterFactory(
    private val modelFactory: DeviceDetailsModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val cardComponentFactory: CardComponentMapper,
    private val remoteConfig: RemoteConfig,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val intentLauncher: IntentNavigator,
    private val userSettingsManager: UserSettingsManager
) {

    /**
     * Each call creates a new model and presenter. Null keys are handed to the model factory
     * unchanged, with no checks here.
     */
    fun createDeviceDetailsPresenter(deviceKey: String?, lineKey: String?, lineValue: String?): DeviceDetailsPresenter {
        // The line key reaches the presenter twice: once inside the model and once as its own
        // argument.
        return DeviceDetailsPresenter(
            modelFactory.createDeviceDetailsModel(deviceKey, lineKey, lineValue),
            screenPresenterDelegate,
            authDelegate,
            resourceProvider,
            ruleSpacerComponentFactory,
            analyticsDelegate,
            scope,
            cardComponentFactory,
            remoteConfig,
            deepLinkEventBus,
            intentLauncher,
            lineKey,
            userSettingsManager
        )
    }
}
