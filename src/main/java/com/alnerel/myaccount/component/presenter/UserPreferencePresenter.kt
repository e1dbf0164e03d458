/*
 * Binds an Action to a clickable item. present sets the first text from the action's
 * analyticsEvent field and installs a click handler. On each click the handler tracks the action's
 * footnote. NATIVE actions then call goBack on the navigator, while every other type is passed to
 * ActionOpener.open along with the navigator.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.component.view.ClickActionBinder
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.ActionOpener
import analytics.AnalyticsTracker

class UserPreferencePresenter(
    private val intentLauncher: IntentNavigator,
    private val analyticsDelegate: AnalyticsTracker
) : ComponentPresenter<ClickActionBinder, Action> {

    override fun present(view: ClickActionBinder, model: Action) {
        view.setFirstText(model.analyticsEvent)
        view.setClickAction {
            analyticsDelegate.trackAction(model.footnote)
            if (model.type == Action.Type.NATIVE) {
                intentLauncher.goBack()
            } else {
                ActionOpener.open(model, intentLauncher)
            }
        }
    }
}
