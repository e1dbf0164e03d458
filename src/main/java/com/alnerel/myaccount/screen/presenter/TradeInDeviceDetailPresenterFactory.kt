/*
 * Creates a detail presenter around a possibly null trade-in card model, supplying the shared
 * resources and analytics tracker. A null model yields a generic title and no components.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TradeInDeviceCardModel

class TradeInDeviceDetailPresenterFactory(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker
) {
    fun createPresenter(tradeInDeviceCardModel: TradeInDeviceCardModel?) =
        TradeInDeviceDetailPresenter(resourceProvider, analyticsDelegate, tradeInDeviceCardModel)
}
