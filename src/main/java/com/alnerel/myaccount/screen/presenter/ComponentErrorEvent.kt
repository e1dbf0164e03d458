/*
 * Wraps a Throwable so an error can travel as a ComponentEvent.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.event.ComponentEvent

class ComponentErrorEvent(val throwable: Throwable) : ComponentEvent
