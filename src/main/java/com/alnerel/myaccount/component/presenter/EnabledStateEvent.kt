/*
 * Event carrying a single isEnabled flag for its handlers.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class EnabledStateEvent(val isEnabled: Boolean) : ComponentEvent
