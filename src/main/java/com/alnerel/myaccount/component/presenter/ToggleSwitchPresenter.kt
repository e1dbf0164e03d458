/*
 * Binds a toggle row to a ToggleSwitch model and reports each user change to analytics and as a
 * ToggleSwitchEvent carrying the model's type and new state.
 */
package com.alnerel.myaccount.component.presenter

import analytics.AnalyticsTracker
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.ToggleSwitch
import com.alnerel.myaccount.component.view.ToggleItemView

class ToggleSwitchPresenter(
    override val componentEventManager: ComponentEventManager,
    private val analyticsDelegate: AnalyticsTracker)
    : EventEmittingComponentPresenter<ToggleItemView, ToggleSwitch> {

    override fun present(view: ToggleItemView, model: ToggleSwitch) {
        // Clearing first means setting the model's state below cannot reach a listener left from
        // an earlier binding; the new listener is attached only after the state is set.
        view.clearCheckedListener()
        view.setSecondaryText(model.title)
        view.setPrimaryText(model.description)
        if (model.isChecked) {
            view.check()
        } else {
            view.uncheck()
        }
        view.setCheckedListener { isChecked ->
            analyticsDelegate.trackAction(model.analyticsAction, hashMapOf("isEnabled" to isChecked.toString()))
            componentEventManager.postEvent(ToggleSwitchEvent(model.type, isChecked))
        }
    }
}
