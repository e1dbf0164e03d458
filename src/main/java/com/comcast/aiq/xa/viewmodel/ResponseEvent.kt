package com.comcast.aiq.xa.viewmodel

import app.ui.util.ContentHolder
import com.comcast.aiq.xa.model.XaResponse

/**
 * Wraps a response of the assistant (from a request or from the event stream) for the view model.
 */
fun XaResponse.toResponseEvent(): ContentHolder<XaResponse> = ContentHolder(this)
