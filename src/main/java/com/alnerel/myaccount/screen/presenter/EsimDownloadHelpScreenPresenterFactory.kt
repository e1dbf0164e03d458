/*
 * Builds EsimDownloadHelpScreenPresenter instances from stored collaborators. Each call gets a new
 * model from createModel, which takes no arguments, so every screen-specific value goes directly
 * to the presenter.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.component.model.RuleSpacerFactory
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.screen.model.EsimDownloadHelpModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher

class EsimDownloadHelpScreenPresenterFactory(
    private val modelFactory: EsimDownloadHelpModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val deepLinkEventBus: DeepLinkEventDispatcher,
    private val apiClient: ApiClient,
    private val ruleSpacerComponentFactory: RuleSpacerFactory
) {

    /**
     * The presenter takes lineKey, reasonCode, is5GCapable and deviceKey in that order after
     * apiClient, with ruleSpacerComponentFactory last, which differs from this method's parameter
     * order. Changing either signature must keep these positional arguments aligned, especially
     * the three String values that the compiler cannot tell apart.
     */
    fun create(
        is5GCapable: Boolean,
        lineKey: String,
        reasonCode: String,
        deviceKey: String
    ) =
        EsimDownloadHelpScreenPresenter(
            modelFactory.createModel(),
            screenPresenterDelegate,
            scope,
            resourceProvider,
            analyticsDelegate,
            cardComponentFactory,
            deepLinkEventBus,
            apiClient,
            lineKey,
            reasonCode,
            is5GCapable,
            deviceKey,
            ruleSpacerComponentFactory
        )
}
