package com.alnerel.myaccount.utility

class DeepLinkEventDispatcher(private var defaultListener: EventListener? = null) {
    private val listeners: MutableList<EventListener> = mutableListOf()

    /**
     * send event to listeners
     * Dispatcher will send events in the order listeners are added. The first listener that returns
     * true will abort the propagation and the rest of listeners in the stack will not receive the event
     * @param [event] The [DeepLinkEvent] to be dispatched
     */
    fun dispatch(event: DeepLinkEvent, source: String? = null) {
        (listeners.toList()).forEach {
            if (it.onEvent(event, source)) {
                return
            }
        }
        // The default listener runs only when no registered listener consumed the event.
        defaultListener?.onEvent(event, source)
    }

    /**
     * Subscribe to receive deepLink events
     * @param [deepLinkEventListener] Any class that implements [EventListener]
     */
    fun addListener(deepLinkEventListener: EventListener, isDefault: Boolean = false) {
        // A default listener replaces the previous one and is kept outside the list. Duplicate
        // regular listeners are ignored.
        if (isDefault) {
            defaultListener = deepLinkEventListener
        } else if (listeners.contains(deepLinkEventListener).not()) {
            listeners.add(deepLinkEventListener)
        }
    }

    /**
     * Remove a DeepLinkEventListener from the Dispatcher
     * @param [deepLinkEventListener] Any class that implements [EventListener]
     */
    fun removeListener(deepLinkEventListener: EventListener) {
        // Removing the current default clears only the default slot.
        if (defaultListener == deepLinkEventListener) {
            defaultListener = null
        } else if (listeners.contains(deepLinkEventListener)) {
            listeners.remove(deepLinkEventListener)
        }
    }
}
