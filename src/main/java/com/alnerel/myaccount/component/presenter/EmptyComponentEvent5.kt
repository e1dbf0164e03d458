/*
 * Marker event with no fields or behaviour that only implements ComponentEvent.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class EmptyComponentEvent5 : ComponentEvent
