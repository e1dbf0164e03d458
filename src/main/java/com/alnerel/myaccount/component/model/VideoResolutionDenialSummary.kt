/*
 * Pairs a video-resolution denial code with a free-text reason; all five codes share the
 * VIDRESELIG prefix.
 */
package com.alnerel.myaccount.component.model

data class VideoResolutionDenialSummary(
    val code: ResolutionDenialCodeSummary,
    val reason: String
) {
    enum class ResolutionDenialCodeSummary {
        VIDRESELIG_INVALID_SEGMENT, VIDRESELIG_LINE_INACTIVE, VIDRESELIG_INVALID_DEVICE,
        VIDRESELIG_INVALID_RATEPLAN, VIDRESELIG_PENDING_ORDER
    }
}
