/*
 * Shows a message and an action label on a button component. Clicking the button records the
 * action's analytics name, then opens the action's URI key through the navigator.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.MessageModuleModel
import com.alnerel.myaccount.component.view.ButtonComponent
import com.alnerel.myaccount.utility.IntentNavigator

/**
 * The message module presenter to bind a message module model
 * to a button view.
 */
class MessageModulePresenter(
    private val analyticsDelegate: AnalyticsTracker,
    private val intentLauncher: IntentNavigator
) : ComponentPresenter<ButtonComponent, MessageModuleModel> {

    override fun present(view: ButtonComponent, model: MessageModuleModel) {
        view.setSubtitleText(model.message)
        view.setTitleText(model.action.text)
        // The action's analytics event is recorded before navigation starts; null is passed as the
        // second argument to openWebUriKey.
        view.setOnClick {
            analyticsDelegate.trackAction(model.action.analyticsAction)
            intentLauncher.openWebUriKey(model.action.uriKey, null)
        }
    }
}
