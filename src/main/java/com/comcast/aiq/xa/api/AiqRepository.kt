package com.comcast.aiq.xa.api

import com.comcast.aiq.xa.model.XaRequest
import com.comcast.aiq.xa.model.XaResponse
import io.reactivex.Observable

class AiqRepository(private val api: AiqApi) {

    /**
     * Posts one action; headers are added to the ones the client always sends.
     */
    fun processAction(headers: Map<String, String>, request: XaRequest): Observable<XaResponse> =
        api.processActionResult(headers, request)
}
