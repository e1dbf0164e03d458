/*
 * Wires the three buttons of a trade-in cancel prompt and never reads the model. The first button
 * posts a TradeInCancelEvent and then tracks an action. The second and third buttons each track
 * their own action and close the screen through setResultAndFinish, so the two differ only in the
 * analytics name.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.view.ButtonsBinder
import com.alnerel.myaccount.utility.IntentNavigator
import events.TradeInCancelEvent

class TradeInCancelViewPresenter(
        private val intentLauncher: IntentNavigator,
        private val analyticsDelegate: AnalyticsTracker,
        override val componentEventManager: ComponentEventManager)
    : EventEmittingComponentPresenter<ButtonsBinder, ComponentModel> {

    override fun present(view: ButtonsBinder, model: ComponentModel) {
        view.setFirstClick{
            // Unlike the other two buttons, this one does not call setResultAndFinish.
            componentEventManager.postEvent(TradeInCancelEvent())
            analyticsDelegate.trackAction("clickYesCancelTradeIn")
        }
        view.setSecondClick{
            analyticsDelegate.trackAction("clickKeepItTradeIn")
            intentLauncher.setResultAndFinish()
        }
        view.setThirdClick{
            analyticsDelegate.trackAction("clickCloseViewTradeIn")
            intentLauncher.setResultAndFinish()
        }
    }
}
