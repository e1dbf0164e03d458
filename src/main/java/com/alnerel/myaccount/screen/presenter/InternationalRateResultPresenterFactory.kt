/*
 * Builds international rate result presenters. Each call asks the model factory for a model keyed
 * by the country, search type and line, then hands that model and this factory's shared
 * collaborators to a new presenter.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.InternationalRateResultModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher

class InternationalRateResultPresenterFactory internal constructor(
    private val internationalRateResultModelFactory: InternationalRateResultModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper
) {
    /**
     * The argument order differs from the model factory's, which takes countryId, searchType,
     * lineKey. The search type is also passed straight to the presenter.
     */
    fun createPresenter(lineKey: String, countryId: String, searchType: String) =
        InternationalRateResultPresenter(
            internationalRateResultModelFactory.createInternationalRateResultModel(countryId, searchType, lineKey),
            screenPresenterDelegate,
            scope,
            resourceProvider,
            analyticsDelegate,
            cardComponentFactory,
            searchType
        )
}
