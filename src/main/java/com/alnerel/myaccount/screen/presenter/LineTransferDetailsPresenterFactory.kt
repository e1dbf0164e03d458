/*
 * Builds LineTransferDetailsPresenter instances by requesting a model for a given state and
 * transfer session and pairing it with collaborators injected into this factory once.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.LineTransferDetailsModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import javax.inject.Inject

/**
 * Every presenter made by this factory shares these same instances.
 */
class LineTransferDetailsPresenterFactory @Inject constructor(
    private val modelFactory: LineTransferDetailsModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper,
    private val remoteConfig: RemoteConfig
) {
    /**
     * transferSessionId goes both to the model factory and straight to the presenter, so both see
     * the same session; state reaches only the model factory.
     */
    fun createPresenter(state: String, transferSessionId: String) = LineTransferDetailsPresenter(
        model = modelFactory.createLineTransferDetailsModel(state, transferSessionId),
        screenPresenterDelegate = screenPresenterDelegate,
        scope = scope,
        resourceProvider = resourceProvider,
        analyticsDelegate = analyticsDelegate,
        cardComponentFactory = cardComponentFactory,
        remoteConfig = remoteConfig,
        transferSessionId = transferSessionId
    )
}
