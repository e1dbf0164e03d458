/*
 * A component event carrying an Int position for whoever receives it.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class PositionEvent(val position : Int) : ComponentEvent
