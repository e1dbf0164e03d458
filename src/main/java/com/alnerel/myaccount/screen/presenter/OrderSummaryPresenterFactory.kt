package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.auth.AuthCoordinator
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.screen.model.OrderSummaryModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

/**
 * Used to create an instance of the OrderSummaryPresenter, using consistent dependencies.
 * The order key is only available at creation time; without one no model is created.
 */
class OrderSummaryPresenterFactory(
    private val modelFactory: OrderSummaryModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val authDelegate: AuthCoordinator,
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val scope: CoroutineLauncher,
    private val analyticsDelegate: AnalyticsTracker
) {
    /**
     * A null orderKey skips createOrderSummaryModel and hands the presenter a null model. Any
     * non-null key creates a model. Callers passing null must expect the presenter to run without
     * one.
     */
    fun create(orderKey: String?) =
        OrderSummaryPresenter(
            orderKey?.let(modelFactory::createOrderSummaryModel),
            screenPresenterDelegate,
            authDelegate,
            resourceProvider,
            ruleSpacerComponentFactory,
            scope,
            analyticsDelegate
        )
}
