package com.comcast.aiq.xa.analytics

import app.analytics.AnalyticsReporter

/**
 * The chat's analytics events, sent to the host's callback (HostData.analyticsCallback).
 */
class AnalyticsTracker(callback: AnalyticsReporter.AnalyticsCallback) : AnalyticsReporter(callback)
