/*
 * Builds PayAsYouGoPresenter instances; a single PayAsYouGoModel supplied at construction is
 * shared by every presenter this factory creates, rather than a new model per call.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.PayAsYouGoModel
import com.alnerel.myaccount.utility.CoroutineLauncher

class PayAsYouGoPresenterFactory(
    private val payAsYouGoModel: PayAsYouGoModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val scope: CoroutineLauncher,
    private val cardComponentFactory: CardComponentMapper
) {
    /**
     * The line key is the only per-call value and is passed last to the presenter, after the
     * stored collaborators.
     */
    fun create(lineKey: String) =
        PayAsYouGoPresenter(
            payAsYouGoModel,
            screenPresenterDelegate,
            resourceProvider,
            analyticsDelegate,
            scope,
            cardComponentFactory,
            lineKey
        )
}
