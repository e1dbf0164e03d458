package com.comcast.aiq.xa.callback

import com.comcast.aiq.xa.model.XaResponse

/**
 * Reads an assistant response handed to the messenger as JSON text (a saved conversation or a push).
 */
interface XaCallbacks {
    fun parseResponse(json: String): XaResponse?
}
