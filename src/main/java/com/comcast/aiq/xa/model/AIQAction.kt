package com.comcast.aiq.xa.model

/**
 * A selected action as analytics reports it.
 */
data class AIQAction(val title: String, val type: AIQEventType?)
