package com.comcast.aiq.xa.network

import sse.SseEventSourceFactory

/**
 * Opens the server-sent event stream of an account (the live-agent messages).
 */
interface EventSourceFactory : SseEventSourceFactory
