/*
 * A component event that carries the tab option it concerns.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent
import com.alnerel.myaccount.model.TabOption

class TabOptionEvent(val tabOption: TabOption) : ComponentEvent
