/*
 * Builds an OrderDetailsPresenter from an optional order key, passing along the delegates and
 * helpers this factory holds. When a key is given, the model factory makes a new order details
 * model for it. When the key is null, no model is made and the presenter receives null in its
 * place.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.OrderDetailsModelFactory
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.CoroutineLauncher

class OrderDetailsPresenterFactory(private val modelFactory: OrderDetailsModelFactory,
                                   private val screenPresenterDelegate: ScreenPresenterDelegate,
                                   private val authDelegate: AuthCoordinator,
                                   private val resourceProvider: AppResourceProviders,
                                   private val ruleSpacerComponentFactory: RuleSpacerFactory,
                                   private val analyticsDelegate: AnalyticsTracker,
                                   private val scope: CoroutineLauncher,
                                   private val componentEventManager: ComponentEventManager,
                                   private val userSettingsManager: UserSettingsManager) {

    fun createOrderDetailsPresenter(orderKey: String?) : OrderDetailsPresenter {
        // The ?.let skips createOrderDetailsModel for a null key, so for example "A1" yields a
        // model while null yields null.
        val orderDetailsModel = orderKey?.let { modelFactory.createOrderDetailsModel(it) }
        // The model is the only value made per call; every other argument is the same instance
        // injected into this factory, so all presenters built here share them.
        return OrderDetailsPresenter(
                orderDetailsModel,
                screenPresenterDelegate,
                authDelegate,
                resourceProvider,
                ruleSpacerComponentFactory,
                analyticsDelegate,
                scope,
                componentEventManager,
                userSettingsManager
        )
    }
}
