/*
 * Holds whether resolution can be toggled, the current HIGH or LOW setting, and optional denial
 * reasons.
 */
package com.alnerel.myaccount.component.model

data class VideoResolutionSummary(
    val toggleEligibility: Boolean,
    val currentResolution: CurrentResolutionSummary?,
    val denialReasons: List<VideoResolutionDenialSummary>?
) {
    enum class CurrentResolutionSummary {
        HIGH, LOW
    }
}
