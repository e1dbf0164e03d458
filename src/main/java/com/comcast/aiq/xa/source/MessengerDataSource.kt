package com.comcast.aiq.xa.source

import com.comcast.aiq.xa.api.AiqRepository
import com.comcast.aiq.xa.model.Action
import com.comcast.aiq.xa.model.XaRequest
import com.comcast.aiq.xa.model.XaResponse
import io.reactivex.Observable

/**
 * Builds the assistant's requests: every request carries the action, the session it belongs to and
 * the fixed affiliate and language.
 */
class MessengerDataSource(private val repository: AiqRepository) {

    fun sendAction(action: Action, sessionId: String, forceRefresh: Boolean, trackingId: String?): Observable<XaResponse> {
        val headers = if (trackingId != null) mapOf(TRACKING_ID to trackingId) else emptyMap()
        val request = XaRequest.create(action, forceRefresh.toString(), AFFILIATE, LANGUAGE, forceRefresh, sessionId)
        return repository.processAction(headers, request)
    }

    companion object {
        private const val TRACKING_ID = "x-convoy-tracking-id"
        private const val AFFILIATE = "exampleco"
        private const val LANGUAGE = "en-us"
    }
}
