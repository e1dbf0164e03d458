/*
 * Creates a return details presenter, building its model from an order key when one is given and
 * passing null otherwise. It also passes the auth, user settings, spacer, event and coroutine
 * collaborators held by the factory.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.ReturnDetailsModelFactory
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher

class ReturnDetailsPresenterFactory(
    private val modelFactory: ReturnDetailsModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val componentEventManager: ComponentEventManager,
    private val userSettingsManager: UserSettingsManager,
    private val scope: CoroutineLauncher
) {

    /**
     * With a null orderKey, takeIf yields null, the model factory is not called and the presenter
     * receives a null model. The !! only runs after that check, so it cannot throw.
     */
    fun create(orderKey: String?) =
        ReturnDetailsPresenter(
            modelFactory.takeIf { orderKey != null }?.createReturnDetailsModel(orderKey!!),
            screenPresenterDelegate,
            authDelegate,
            resourceProvider,
            analyticsDelegate,
            ruleSpacerComponentFactory,
            componentEventManager,
            userSettingsManager,
            scope
        )
}
