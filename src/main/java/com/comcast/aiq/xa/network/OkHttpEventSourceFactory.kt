/*
 * Passes every SseEventSourceFactory call to an OkHttpSseEventSourceFactory made from a new
 * builder of client and baseUrl.
 */
package com.comcast.aiq.xa.network

import okhttp3.OkHttpClient
import sse.OkHttpSseEventSourceFactory
import sse.SseEventSourceFactory

class OkHttpEventSourceFactory(client: OkHttpClient, baseUrl: String) : EventSourceFactory,
    SseEventSourceFactory by OkHttpSseEventSourceFactory(client.newBuilder(), baseUrl)
