/*
 * Wires the device activation button: a click records the fixed action "clickDeviceActivation" and
 * then opens the model's activationUrl as a web URL.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.ActivateDeviceModel
import com.alnerel.myaccount.component.view.ButtonBinder
import com.alnerel.myaccount.utility.IntentNavigator

internal class ActivateDevicePresenter(
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator
) : ComponentPresenter<ButtonBinder, ActivateDeviceModel> {

    override fun present(view: ButtonBinder, model: ActivateDeviceModel) {
        // Tracking runs before the URL is opened.
        view.bindClickBehavior {
            analyticsDelegate.trackAction("clickDeviceActivation")
            intentLauncher.openWebUrl(model.activationUrl)
        }
    }
}
