/*
 * Holds one search model and its collaborators, so a caller gets a rate search presenter by
 * supplying only the search type and line details on each call.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.InternationalRateSearchModel
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IntentNavigator

/**
 * Creates a rate search presenter for a given search type and line.
 */
class InternationalRateSearchPresenterFactory(
    private val model: InternationalRateSearchModel,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val resourceProvider: AppResourceProviders,
    private val intentLauncher: IntentNavigator,
    private val scope: CoroutineLauncher,
    private val analyticsDelegate: AnalyticsTracker,
    private val remoteConfig: RemoteConfig
) {
    /**
     * No model is created here: every presenter from this factory receives the same model
     * instance. The three nullable arguments are passed through unchanged, with no null check in
     * this factory.
     */
    fun createPresenter(searchType: String?, lineKey: String?, lineValue: String?) =
        InternationalRateSearchPresenter(
            model,
            screenPresenterDelegate,
            resourceProvider,
            intentLauncher,
            scope,
            analyticsDelegate,
            remoteConfig,
            searchType,
            lineKey,
            lineValue)
            
}
