/*
 * A ComponentEvent that carries one integer position and nothing else.
 */
package com.alnerel.myaccount.component.view

import com.dalnenex.blueprint.event.ComponentEvent

class PositionEvent(val position: Int) : ComponentEvent
