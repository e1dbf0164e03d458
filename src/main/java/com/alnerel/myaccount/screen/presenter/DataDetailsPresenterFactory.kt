/*
 * Builds DataDetailsPresenter instances. Each call asks DataDetailsModelFactory for a model keyed
 * by lineKey and lineValue, then pairs it with collaborators injected once into this factory.
 * Because those collaborators are fields, every presenter built by one factory instance shares the
 * same delegate, tracker, scope and settings objects, while a model is requested anew on each
 * call.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.DataDetailsModelFactory
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator
import javax.inject.Inject

/**
 * Constructed by dependency injection; these fields are only forwarded, so a new presenter
 * dependency means adding a field here and passing it below.
 */
class DataDetailsPresenterFactory @Inject constructor(
    private val modelFactory: DataDetailsModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val cardComponentFactory: CardComponentMapper,
    private val analyticsDelegate: AnalyticsTracker,
    private val remoteConfig: RemoteConfig,
    private val intentLauncher: IntentNavigator,
    private val componentEventManager: ComponentEventManager,
    private val scope: CoroutineLauncher,
    private val userSettingsManager: UserSettingsManager
) {
    /**
     * Both keys may be null; they go to the model factory unchanged.
     */
    fun createPresenter(lineKey: String?, lineValue: String?) =
        DataDetailsPresenter(
            model = modelFactory.createDataDetailsModel(lineKey, lineValue),
            screenPresenterDelegate = screenPresenterDelegate,
            authDelegate = authDelegate,
            resourceProvider = resourceProvider,
            ruleSpacerComponentFactory = ruleSpacerComponentFactory,
            cardComponentFactory = cardComponentFactory,
            analyticsDelegate = analyticsDelegate,
            remoteConfig = remoteConfig,
            intentLauncher = intentLauncher,
            componentEventManager = componentEventManager,
            scope = scope,
            userSettingsManager = userSettingsManager
        )
}
