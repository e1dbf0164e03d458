/*
 * Shows the detail screen for one trade-in device. present sets the background, titles the screen
 * with the device's display name or a generic title, and shows the device card as the only
 * component. resume records the page view under the devices section before presenting, so each
 * resume redraws the screen.
 */
package com.alnerel.myaccount.screen.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.model.Component
import com.dalnenex.blueprint.presenter.ScreenPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.TradeInDeviceCardModel

class TradeInDeviceDetailPresenter(
    private val resourceProvider: AppResourceProviders,
    private val analyticsDelegate: AnalyticsTracker,
    private val tradeInDeviceCardModel: TradeInDeviceCardModel?
) : ScreenPresenter<ToolbarScreenView> {

    private lateinit var screenView: ToolbarScreenView

    override fun attachView(screenView: ToolbarScreenView) {
        this.screenView = screenView
        screenView.setRefreshEnabled(false)
    }

    /**
     * Requires attachView first because screenView is lateinit.
     */
    override fun present() {
        screenView.setBackgroundColor(resourceProvider.colors.getSystemBackgroundColor())

        tradeInDeviceCardModel?.displayName?.let {
            // The generic title is used when the model or its display name is null.
            screenView.setTitle(
                resourceProvider.strings.getDisplayNameTradeInDevice(
                    it
                )
            )
        } ?: screenView.setTitle(resourceProvider.strings.getTradeInDevice())

        val components = mutableListOf<Component>()
        // A null model leaves the list empty, so the view receives no components.
        tradeInDeviceCardModel?.let {
            components.add(Component(it, R.layout.trade_in_device_details_card))
        }
        screenView.updateComponents(components)
    }

    fun resume() {
        analyticsDelegate.setSection("devices")
        analyticsDelegate.setSubsection("tradeInDeviceDetail")
        analyticsDelegate.trackPageView()
        present()
    }
}
