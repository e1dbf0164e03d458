/*
 * Turns a switch's checked changes into component events; the model is not read.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.view.SwitchBinder

class DoNotShowCheckPresenter(override val componentEventManager: ComponentEventManager)
    : EventEmittingComponentPresenter<SwitchBinder, ComponentModel> {

    override fun present(view: SwitchBinder, model: ComponentModel) {
        // Each toggle posts a new EnabledStateEvent carrying the new checked state, for example
        // false when the switch is unchecked.
        view.setCheckedChangeListener { checked -> componentEventManager.postEvent(EnabledStateEvent(checked)) }
    }
}
