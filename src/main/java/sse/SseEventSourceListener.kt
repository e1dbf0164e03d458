/*
 * Feeds server-sent events from one stream into the view model. Each event hides the waiting
 * indicator and is parsed as JSON into a response that is posted to the view model. A failure
 * sends the fallback intent when one was given. Failure, close and a parse error all end in
 * closeSource, which marks the connection inactive and cancels the stream.
 */
package sse

import com.comcast.aiq.xa.model.XaResponse
import com.comcast.aiq.xa.viewmodel.WaitingIndicatorEvent
import com.comcast.aiq.xa.viewmodel.XaViewModel
import com.comcast.aiq.xa.viewmodel.toResponseEvent
import com.squareup.moshi.Moshi
import logging.Logger
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class SseEventSourceListener(
    private val moshi: Moshi,
    private val viewModel: XaViewModel,
    private val sseFallbackIntent: String?,
    private val sseTrackingId: String
) : EventSourceListener() {

    private val tag = "SSEEventSourceListener"

    override fun onFailure(eventSource: EventSource, throwable: Throwable?, response: Response?) {
        Logger.debug("$tag: onFailure-- throwable:$throwable response:$response, close connection with trackingId:$sseTrackingId")
        // A null fallback intent skips this step; otherwise the intent is sent tagged with this
        // stream's tracking id.
        sseFallbackIntent?.let { intent -> viewModel.sendFallbackIntent(intent, sseTrackingId) }
        closeSource(eventSource)
    }

    override fun onClosed(eventSource: EventSource) {
        Logger.debug("$tag: onClosed")
        viewModel.waitingIndicatorEvent().postValue(WaitingIndicatorEvent.HIDE)
        closeSource(eventSource)
    }

    override fun onOpen(eventSource: EventSource, response: Response) {
        super.onOpen(eventSource, response)
        Logger.debug("$tag: onOpen--$response")
    }

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        super.onEvent(eventSource, id, type, data)
        Logger.debug("$tag: onEvent-- data:$data, id:$id type:$type")
        viewModel.waitingIndicatorEvent().postValue(WaitingIndicatorEvent.HIDE)

        try {
            // When fromJson returns null nothing is posted and the stream stays open; malformed
            // data throws and is handled below.
            val response = XaResponse.jsonAdapter(moshi).fromJson(data)
            response?.run {
                viewModel.responseEvent().postValue(this.toResponseEvent())
            }
        } catch (e: Exception) {
            closeSource(eventSource)
            Logger.error("$tag: onEvent, Exception Stack: ${e.stackTraceToString()}")
        }
    }

    private fun closeSource(eventSource: EventSource) {
        // The view model's connection flag is cleared before the stream is cancelled, on every
        // path that ends the stream.
        viewModel.setSseConnectionActive(false)
        eventSource.cancel()
    }
}
