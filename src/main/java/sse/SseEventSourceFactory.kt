/*
 * Creates an event stream for one account from a timeout, session and tracking ids, a listener for
 * its callbacks, and an optional event type.
 */
package sse

import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

interface SseEventSourceFactory {
    fun newEventSource(
        accountNumber: String,
        guid: String,
        timeOut: String,
        sessionId: String,
        trackingId: String,
        eventSourceListener: EventSourceListener,
        sseEventType: String?
    ): EventSource
}
