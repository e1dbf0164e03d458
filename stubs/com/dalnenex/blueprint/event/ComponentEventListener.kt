// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.event

interface ComponentEventListener {
    /** Returns true when the event was handled, which ends its delivery. */
    fun onComponentEvent(componentEvent: ComponentEvent): Boolean
}
