/*
 * Binds a clickable row for one of two external destinations, chosen by the model's type: adding a
 * line opens the shop web, and device support opens the tracked troubleshooting web. Each click
 * records its analytics action before it navigates.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import config.RemoteConfig
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ExternalItemModel
import com.alnerel.myaccount.component.view.ClickableComponent2
import com.alnerel.myaccount.utility.IntentNavigator

class ExternalItemPresenter(
        private val analyticsDelegate: AnalyticsTracker,
        private val intentLauncher: IntentNavigator,
        private val remoteConfig: RemoteConfig,
        private val resourceProvider: AppResourceProviders
) : ComponentPresenter<ClickableComponent2, ExternalItemModel> {

    override fun present(view: ClickableComponent2, model: ExternalItemModel) {
        // Each handled type sets the text, click listener and icon together; any other type falls
        // to the empty branch and leaves whatever an earlier bind put on the view.
        when (model.type) {
            ExternalItemModel.Type.ADD_A_LINE-> {
                view.setSecondText(resourceProvider.strings.getAddALine())
                view.setClickListener {
                    analyticsDelegate.trackAction("clickAddALine")
                    intentLauncher.openShopWeb()
                }
                view.setFirstImage(resourceProvider.drawables.addIcon)
            }

            ExternalItemModel.Type.DEVICE_SUPPORT -> {
                view.setSecondText(resourceProvider.strings.getDeviceTroubleshooting())
                view.setClickListener {
                    analyticsDelegate.trackAction("clickDeviceTroubleshooting")
                    intentLauncher.openTrackedQelpWeb()
                }
                view.setFirstImage(resourceProvider.drawables.deviceBlueIcon)
            }

            else -> {
            }
        }
    }
}
