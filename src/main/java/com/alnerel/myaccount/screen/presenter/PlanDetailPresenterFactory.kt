/*
 * Creates plan detail presenters. Each pairs a model built from a plan code with the scheduler,
 * navigator, resources, analytics and card mapper that this factory holds for all of its
 * presenters.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.PlanInfoScreenModelFactory
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

class PlanDetailPresenterFactory internal constructor(
    private val planDetailModelFactory: PlanInfoScreenModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scheduler: PrimarySecondaryProvider,
    private val intentLauncher: IntentNavigator,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper
) {
    /**
     * Each call goes back to the model factory with the given code, so two calls with the same
     * code make two separate requests to that factory.
     */
    fun createPresenter(code: String): PlanDetailPresenter {
        return PlanDetailPresenter(
            planDetailModelFactory.createPlanInfoScreenModel(code),
            screenPresenterDelegate,
            scheduler,
            intentLauncher,
            resourceProvider,
            analyticsDelegate,
            cardComponentFactory
        )
    }
}
