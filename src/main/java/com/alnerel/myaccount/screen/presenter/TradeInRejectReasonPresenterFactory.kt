/*
 * Creates TradeInRejectReasonPresenter instances that combine one model injected into the factory
 * with rejection details supplied on each call.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.TradeInRejectReasonModel
import com.alnerel.myaccount.utility.CoroutineLauncher

/**
 * model is injected once, so every presenter this factory creates receives the same model
 * instance.
 */
class TradeInRejectReasonPresenterFactory(
        private val model: TradeInRejectReasonModel,
        private val screenPresenterDelegate: ScreenPresenterDelegate,
        private val resourceProvider: AppResourceProviders,
        private val scope: CoroutineLauncher,
        private val analyticsDelegate: AnalyticsTracker,
        private val cardComponentFactory: CardComponentMapper) {

    /**
     * The three strings are non-null and are passed after the shared dependencies, in the order
     * the presenter constructor expects. Nothing is checked or transformed here.
     */
    fun createRejectReasonPresenter(rejectionReason: String, trackingNumber: String,
                                    displayName: String): TradeInRejectReasonPresenter =
            TradeInRejectReasonPresenter(model, screenPresenterDelegate,
                                         resourceProvider, scope,
                                         analyticsDelegate, cardComponentFactory,
                                         rejectionReason, trackingNumber,
                                         displayName)
}
