// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.event

/**
 * Carries the events that rows post to the listeners registered on it (usually the screen
 * presenters, between their resume and pause).
 */
class ComponentEventManager {

    private val registered = LinkedHashSet<ComponentEventListener>()

    val listeners: Collection<ComponentEventListener>
        get() = registered.toList()

    fun registerListener(listener: ComponentEventListener) {
        registered.add(listener)
    }

    fun unregisterListener(listener: ComponentEventListener) {
        registered.remove(listener)
    }

    /** Hands the event to each listener in the order they registered, until one handles it. */
    fun postEvent(event: ComponentEvent) {
        for (listener in registered.toList()) {
            if (listener.onComponentEvent(event)) return
        }
    }
}
