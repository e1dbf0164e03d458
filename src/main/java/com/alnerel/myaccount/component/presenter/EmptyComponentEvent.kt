/*
 * Declares a ComponentEvent type that carries no data or behavior.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class EmptyComponentEvent : ComponentEvent
