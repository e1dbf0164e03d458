package com.comcast.aiq.xa.model

import app.analytics.AnalyticsReporter

/**
 * What the host app hands the SDK on every request: tokens, customer, channel, environment and the
 * optional action to start the conversation with.
 */
class HostData {
    var channel: String? = null
    var platform: String? = null
    var authToken: String? = null
    var idToken: String? = null
    var env: String? = null
    var isCacheEnabled: Boolean = false
    var analyticsCallback: AnalyticsReporter.AnalyticsCallback? = null
    var custGUID: String = ""
    var trackingId: String? = null
    var action: Action? = null
}
