/*
 * Creates a LevelMoveEligibilityErrorInfoPresenter for a given error code, pairing a freshly built
 * model with dependencies that the factory holds.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.LevelMoveEligibilityErrorInfoModelFactory
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

class LevelMoveEligibilityErrorInfoPresenterFactory(
    private val levelMoveEligibilityInfoModelFactory: LevelMoveEligibilityErrorInfoModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val cardComponentFactory: CardComponentMapper
) {
    /**
     * Each call builds a new model from code, which may be null and is passed through unchanged.
     * The model then goes to the presenter with the shared screen delegate, analytics tracker,
     * coroutine launcher, resource provider, intent navigator and card mapper. They are passed in
     * that positional order, which must match the presenter's constructor.
     */
    fun createErrorInfoPresenter(code: String?): LevelMoveEligibilityErrorInfoPresenter =
        LevelMoveEligibilityErrorInfoPresenter(levelMoveEligibilityInfoModelFactory.createLevelMoveEligibilityErrorInfoModel(code),
                                               screenPresenterDelegate,
                                               analyticsDelegate,
                                               scope,
                                               resourceProvider,
                                               intentLauncher,
                                               cardComponentFactory)

}
