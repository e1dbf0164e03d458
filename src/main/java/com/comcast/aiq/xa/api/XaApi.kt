/*
 * Retrofit interface with two POSTs to the same processAction path, each sending caller-supplied
 * headers and an optional XaRequest body; they differ only in how the reply is returned.
 */
package com.comcast.aiq.xa.api

import com.comcast.aiq.xa.model.XaRequest
import com.comcast.aiq.xa.model.XaResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface XaApi {
    /**
     * Wrapping the reply in Response keeps the HTTP status and headers, and leaves the body
     * untyped.
     */
    @POST("/api/presentation/processAction")
    fun processAction(
        @HeaderMap headerAction: Map<String, String>,
        @Body body: XaRequest?
    ): Observable<Response<Any>>

    /**
     * Emits the body converted to XaResponse; non-2xx replies arrive as stream errors instead.
     */
    @POST("/api/presentation/processAction")
    fun processActionResult(
        @HeaderMap headerAction: Map<String, String>,
        @Body body: XaRequest?
    ): Observable<XaResponse>

}
