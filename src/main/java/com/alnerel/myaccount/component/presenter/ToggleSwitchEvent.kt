/*
 * A component event reporting which toggle switch type changed and its enabled state.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent
import com.alnerel.myaccount.component.model.ToggleSwitch

class ToggleSwitchEvent(val type: ToggleSwitch.Type, val isEnabled: Boolean) : ComponentEvent
