/*
 * Opens server-sent-event streams with OkHttp. Each call builds the URL, adds session and tracking
 * headers, and sets the read timeout on the shared client builder. It then builds a new client and
 * starts the stream with the given listener. The builder is held for the factory's lifetime, so a
 * call's timeout stays on it until the next call changes it.
 */
package sse

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class OkHttpSseEventSourceFactory(
    private val okHttpClient: OkHttpClient.Builder,
    private val sseBaseUrl: String
) : SseEventSourceFactory {

    override fun newEventSource(
        accountNumber: String,
        guid: String,
        timeOut: String,
        sessionId: String,
        trackingId: String,
        eventSourceListener: EventSourceListener,
        sseEventType: String?
    ): EventSource {
        val requestBuilder = Request
            .Builder()
            .url(buildUrl(accountNumber, timeOut, sseEventType))
            .addHeader("X-Convoy-Session-ID", sessionId)
            .addHeader("x-convoy-tracking-id", trackingId)

        // timeOut is read as milliseconds; a non-numeric value makes toLong throw before any
        // connection is made.
        okHttpClient.readTimeout(timeOut.toLong(), TimeUnit.MILLISECONDS)
        return EventSources.createFactory(okHttpClient.build()).newEventSource(requestBuilder.build(), eventSourceListener)
    }

    /**
     * Builds up the url and respects the SSE event type if sent
     */
    private fun buildUrl(accountNumber: String, timeout: String, sseEventType: String?): String {
        // A null or empty event type leaves out the eventType parameter; the account number is
        // appended straight onto sseBaseUrl.
        return if (sseEventType.isNullOrEmpty()) {
            "$sseBaseUrl$accountNumber?$TIMEEOUT_SSE_PARAM=$timeout"
        } else {
            "$sseBaseUrl$accountNumber?$TIMEEOUT_SSE_PARAM=$timeout&$EVENT_TYPE=$sseEventType"
        }
    }

    companion object {
        private const val TIMEEOUT_SSE_PARAM = "timeout"
        private const val EVENT_TYPE = "eventType"
    }
}
