/*
 * Builds TradeInWhatsNextPresenter instances. Only state is used to obtain the model, while the
 * name, device and date strings go straight to the presenter alongside the shared injected
 * collaborators.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.CardComponentMapper
import com.alnerel.myaccount.screen.model.TradeInWhatsNextModelFactory
import com.alnerel.myaccount.utility.CoroutineLauncher
import javax.inject.Inject

class TradeInWhatsNextPresenterFactory @Inject constructor(
    private val modelFactory: TradeInWhatsNextModelFactory,
    private val screenPresenterDelegate: ScreenPresenterDelegate,
    private val scope: CoroutineLauncher,
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val cardComponentFactory: CardComponentMapper
) {
    /**
     * fmipDeadlineDate, rmaExpirationDate and shippingLabelUrl may be null and are forwarded
     * without checks, while the signature requires displayName and deviceModel to be non-null. All
     * arguments are named, so reordering presenter parameters can't silently swap these strings.
     */
    fun createPresenter(
        state: String,
        displayName: String,
        deviceModel: String,
        fmipDeadlineDate: String?,
        rmaExpirationDate: String?,
        shippingLabelUrl: String?
    ) = TradeInWhatsNextPresenter(
        model = modelFactory.createTradeInWhatsNextModel(state),
        screenPresenterDelegate = screenPresenterDelegate,
        resourceProvider = resourceProvider,
        scope = scope,
        analyticsDelegate = analyticsDelegate,
        cardComponentFactory = cardComponentFactory,
        displayName = displayName,
        deviceModel = deviceModel,
        fmipDeadlineDate = fmipDeadlineDate,
        rmaExpirationDate = rmaExpirationDate,
        shippingLabelUrl = shippingLabelUrl
    )
}
